package com.dalvonix.mall.bean;

/**
 * RxBus event: the province, city and district picked in SearchAreaActivity (doc is null at city
 * level).
 */
public class AreaSelectedEvent {

    private Area province;
    private Area city;
    private Area doc;

    public AreaSelectedEvent(Area province, Area city, Area doc) {
        this.province = province;
        this.city = city;
        this.doc = doc;
    }

    public Area getProvince() {
        return province;
    }

    public Area getCity() {
        return city;
    }

    public Area getDoc() {
        return doc;
    }
}
