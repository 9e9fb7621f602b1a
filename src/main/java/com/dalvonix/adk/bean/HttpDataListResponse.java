/*
 * Gson model for a paged list reply. Besides the HttpResponse fields, it binds the JSON result
 * array to a List of T, keeps pageNumber and hasNextPage as the strings that were sent, and holds
 * the nested Pager block.
 */
package com.dalvonix.adk.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpDataListResponse<T> extends HttpResponse {
    @Expose
    @SerializedName("result")
    private List<T> dataList;
    @Expose
    @SerializedName("pageNumber")
    private String pageNumber;
    @Expose
    @SerializedName("hasNextPage")
    private String hasNextPage;
    @Expose
    private Pager pager;

    public List<T> getDataList() {
        return dataList;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(String hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
