/*
 * Static holder for network settings that other code reads through its public fields: server
 * domains, sign tool, HTTPS trust and header tool. Every init overload ends in the four-argument
 * one, which assigns all four fields. A shorter overload therefore sets the fields it omits to
 * null, and a second init replaces the first.
 */
package com.dalvonix.adk;

import com.dalvonix.adk.http.HttpsTrust;
import com.dalvonix.adk.http.IHttpHeaderTool;
import com.dalvonix.adk.http.ISignTool;

import java.util.List;

public class CaroAdk {
    public static List<String> sServers;
    public static ISignTool sSignTool;
    public static HttpsTrust sHttpsTrust;
    public static IHttpHeaderTool sHttpHeaderTool;

    /**
     * No instances; all state is static.
     */
    private CaroAdk() {
    }

    public static void init(List<String> serverDomains) {
        init(serverDomains, null, null, null);
    }

    public static void init(List<String> serverDomains, ISignTool signTool) {
        init(serverDomains, signTool, null);
    }

    public static void init(List<String> serverDomains, ISignTool signTool, HttpsTrust httpsTrust) {
        init(serverDomains, signTool, httpsTrust, null);
    }

    public static void init(List<String> serverDomains, HttpsTrust httpsTrust, IHttpHeaderTool httpHeaderTool) {
        init(serverDomains, null, httpsTrust, httpHeaderTool);
    }

    public static void init(List<String> serverDomains, ISignTool signTool, HttpsTrust httpsTrust, IHttpHeaderTool httpHeaderTool) {
        sServers = serverDomains;
        sSignTool = signTool;
        sHttpsTrust = httpsTrust;
        sHttpHeaderTool = httpHeaderTool;
    }
}
