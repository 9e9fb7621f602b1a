/*
 * Event object bundling a Baidu Map POI search result: the chosen PoiInfo, the full candidate
 * list, a province name and an int zip. It holds no logic; the constructor sets all four values,
 * and the setters can replace them.
 */
package com.dalvonix.mall.bean;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * Description  : 百度地图Poi事件
 */
public class GetPoiInfoEvent {

    private int mZip;
    private String mProvince;
    private PoiInfo mPoiInfoSelected;
    private List<PoiInfo> mPoiInfoList;

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show
     * through getPoiInfoList.
     */
    public GetPoiInfoEvent(int zip, String province, PoiInfo poiInfoSelected, List<PoiInfo> poiInfoList) {
        mZip=zip;
        mProvince = province;
        mPoiInfoSelected = poiInfoSelected;
        mPoiInfoList = poiInfoList;
    }

    public PoiInfo getPoiInfoSelected() {
        return mPoiInfoSelected;
    }

    public void setPoiInfoSelected(PoiInfo poiInfoSelected) {
        mPoiInfoSelected = poiInfoSelected;
    }

    public List<PoiInfo> getPoiInfoList() {
        return mPoiInfoList;
    }

    public void setPoiInfoList(List<PoiInfo> poiInfoList) {
        mPoiInfoList = poiInfoList;
    }

    public int getZip() {
        return mZip;
    }

    public void setZip(int zip) {
        mZip = zip;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

}
