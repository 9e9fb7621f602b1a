package com.dalvonix.mall.util;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries a map through an Intent or Bundle; its values must be Serializable too.
 */
public class SerializableMap implements Serializable {
    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
