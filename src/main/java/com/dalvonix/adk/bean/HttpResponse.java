package com.dalvonix.adk.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope shared by every api reply: a status code and a message. The payload-carrying replies
 * (HttpDataResponse, HttpDataListResponse, HttpData, HttpDataRedPackerListResponse) extend it.
 */
public class HttpResponse {
    /**
     * 0 is success (CaroApplication sets ProgressSubscriber's success code to it); any other value
     * is a business error described by errMsg.
     */
    @Expose
    @SerializedName("errCode")
    private int errCode;
    @Expose
    @SerializedName("errMsg")
    private String errMsg;

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
