/*
 * Supplies signature parameters as a map of names to values.
 */
package com.dalvonix.adk.http;

import java.util.Map;

/**
 * 签名接口
 */
public interface ISignTool {
    Map<String, String> getSignMap();
}
