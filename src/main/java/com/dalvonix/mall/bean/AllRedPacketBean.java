package com.dalvonix.mall.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of red-packet records with the balance and the in and out totals (fen).
 */
public class AllRedPacketBean {

    @Expose
    @SerializedName("balance")
    private double balance;
    @Expose
    @SerializedName("in")
    private double in;
    @Expose
    @SerializedName("out")
    private double out;
    @Expose
    @SerializedName("list")
    private List<RedPacketBean> list;

    public double getBalance() {
        return balance;
    }

    public double getIn() {
        return in;
    }

    public double getOut() {
        return out;
    }

    public List<RedPacketBean> getList() {
        return list;
    }
}
