package com.dalvonix.adk.http;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The socket factory and trust manager that https requests use, handed to CaroAdk.init. A client
 * built while CaroAdk holds one trusts what its trust manager accepts.
 */
public class HttpsTrust {
    private final SSLSocketFactory mSslSocketFactory;
    private final X509TrustManager mTrustManager;

    public HttpsTrust(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        mSslSocketFactory = sslSocketFactory;
        mTrustManager = trustManager;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return mSslSocketFactory;
    }

    public X509TrustManager getTrustManager() {
        return mTrustManager;
    }
}
