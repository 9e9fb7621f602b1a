package com.dalvonix.mall.app;

/**
 * Addresses and keys the app is built with.
 * <p>
 * The server root comes from the system property {@code mall.server} (for example
 * "http://127.0.0.1:18080/"); without it the app talks to a server on this machine's loopback.
 * Every api path and every image path is relative to that root.
 */
public class AppConfig {
    /**
     * Name of the setting that holds the server root.
     */
    public static final String SERVER_PROPERTY = "mall.server";

    /**
     * Root of the api, always ending in "/" as Retrofit needs.
     */
    public static final String SERVER_ROOT = withSlash(System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:18080/"));

    /**
     * Image paths sent by the server are appended to this root.
     */
    public static final String IMAGE_ROOT_URL = SERVER_ROOT + "images/";

    /**
     * WeChat open platform app id (payment and login).
     */
    public static final String WX_APP_ID = "wx0000000000000000";

    /**
     * Bugly crash report app id.
     */
    public static final String BUGLY_APP_ID = "0000000000";

    private AppConfig() {
    }

    private static String withSlash(String root) {
        return root.endsWith("/") ? root : root + "/";
    }
}
