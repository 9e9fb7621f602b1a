package com.dalvonix.adk.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Red-packet page reply: one object under "result" (balance, totals and the page's list) plus the
 * paging numbers. hasNextPage is a number here (RedPacketDetailActivity ends its load-more when it
 * reads 1).
 */
public class HttpDataRedPackerListResponse<T> extends HttpResponse {
    @Expose
    @SerializedName("result")
    private T result;
    @Expose
    @SerializedName("pageNumber")
    private int pageNumber;
    @Expose
    @SerializedName("hasNextPage")
    private int hasNextPage;

    public T getResult() {
        return result;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getHasNextPage() {
        return hasNextPage;
    }
}
