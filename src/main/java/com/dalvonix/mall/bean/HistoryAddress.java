/*
 * Realm model for one previously used delivery address, holding four strings with plain accessors.
 * It declares no primary key, so copyToRealmOrUpdate cannot be used with it, and inserting the
 * same address twice yields two rows.
 */
package com.dalvonix.mall.bean;

import io.realm.RealmObject;

/**
 * Description  : 历史收货地址
 */
public class HistoryAddress extends RealmObject {
    private String address;
    private String phoneNum;
    private String place;
    private String receiver;

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
