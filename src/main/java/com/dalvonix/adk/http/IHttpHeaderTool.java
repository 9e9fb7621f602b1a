/*
 * Supplies HTTP headers as a name-to-value map, and holds shared header-name constants for
 * implementations.
 */
package com.dalvonix.adk.http;

import java.util.Map;

public interface IHttpHeaderTool {
    String PP_USER_ID = "pp-userid";
    String PP_CODE = "pp-code";
    String PP_OS = "pp-os";
    String PP_VERSION = "pp-version";
    String PP_TIME = "pp-time";

    Map<String, String> getHeaderMap();
}
