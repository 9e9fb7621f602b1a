package com.dalvonix.mall.enums;

/**
 * Gender as the profile screen shows it (the radio button texts) and as the server stores it (sex).
 */
public enum GenderEnum {

    UNKNOWN("未知", 0L),

    MALE("男", 1L),

    FEMALE("女", 2L);

    private String desc;
    private long value;

    GenderEnum(String desc, long value) {
        this.desc = desc;
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    /**
     * Looks a constant up by its label; any label that is not "男" or "女" gives UNKNOWN.
     */
    public static GenderEnum getEnum(String desc) {
        for (GenderEnum gender : values()) {
            if (gender.desc.equals(desc)) {
                return gender;
            }
        }
        return UNKNOWN;
    }
}
