package com.dalvonix.mall.enums;

/**
 * Kinds of places on the address picker, one tab each; the type is the word searched for nearby.
 */
public enum PlaceTypeEnum {

    ALL("全部"),

    RESIDENTIAL("小区"),

    BUILDING("写字楼"),

    SCHOOL("学校");

    private String type;

    PlaceTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
