/*
 * A LatLng posted on the bus goes to the reverse geocoder; its result either fills the delegate's
 * list directly or starts a city search whose result fills it. Each tab creates its own geocoder
 * and place search in bindEventListener and registers on RxBus there. onDestroyView unregisters
 * before destroying both searchers, so no centre arrives once they are gone. The tab's type string
 * serves both as the search keyword and as the marker of the "all" tab.
 */
package com.dalvonix.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.dalvonix.adk.util.RxBus;
import com.dalvonix.mall.base.BaseFragmentPresenter;
import com.dalvonix.mall.delegate.FragmentPlaceSelectionViewDelegate;
import com.dalvonix.mall.enums.PlaceTypeEnum;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;

/**
 * One place-type tab of the map picker. Each map centre posted on RxBus is reverse-geocoded: the
 * "all" tab lists the places near it, the other tabs search their type in the centre's city.
 * Tapping a place ends the host screen with that place as its result.
 */
public class FragmentPlaceSelection extends BaseFragmentPresenter<FragmentPlaceSelectionViewDelegate>
        implements OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {
    private static final String ARG_PLACE_TYPE = "arg_place_type";

    private String mType;
    private GeoCoder mGeoCoder;
    private PoiSearch mPoiSearch;

    public static FragmentPlaceSelection newInstance(String type) {
        FragmentPlaceSelection fragment = new FragmentPlaceSelection();
        Bundle args = new Bundle();
        args.putString(ARG_PLACE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragmentPlaceSelectionViewDelegate> getDelegateClass() {
        return FragmentPlaceSelectionViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        // onGetReverseGeoCodeResult compares this value with the string of PlaceTypeEnum.ALL, so
        // it must be set before the bus registration below.
        mType = getArguments().getString(ARG_PLACE_TYPE);
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(this);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        viewDelegate.getPlaceAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returned straight to the host as AddressPlaceSelectionActivity returns a
                // searched place ("data" extra). A GetPoiInfoEvent on the bus would also close
                // other registered screens such as AddressSelectionActivity.
                Intent intent = new Intent();
                // The cast expects PoiInfo items; the lists given to showPlaces come from
                // getPoiList or getAllPoi.
                intent.putExtra("data", (PoiInfo) adapter.getItem(position));
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        // Registered last, after both searchers exist, because an incoming centre uses mGeoCoder
        // at once.
        RxBus.getInstance().register(this);
    }

    /**
     * Receives any LatLng posted on the bus, so every registered tab starts its own lookup for the
     * same centre. Results come back asynchronously through the listeners set in
     * bindEventListener.
     */
    @Subscribe
    public void onMapCentre(LatLng centre) {
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(centre));
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // Without a result or address detail the current list is left as it is, since the city
        // below comes from the address detail.
        if (result == null || result.getAddressDetail() == null) {
            return;
        }
        // The "all" tab shows the places the geocoder returned around the centre, with no second
        // search. A "学校" tab instead searches the keyword 学校 in the centre's city, getting at most
        // 20 places on the first page.
        if (PlaceTypeEnum.ALL.getType().equals(mType)) {
            viewDelegate.showPlaces(result.getPoiList());
        } else {
            mPoiSearch.searchInCity(new PoiCitySearchOption()
                    .city(result.getAddressDetail().city)
                    .keyword(mType)
                    .pageCapacity(20));
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // Shows the first page of the city search started above; each new centre replaces the list
        // again.
        viewDelegate.showPlaces(result.getAllPoi());
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {
    }

    @Override
    public void onDestroyView() {
        // Unregistering first keeps a late bus event from reaching a destroyed geocoder.
        RxBus.getInstance().unregister(this);
        mGeoCoder.destroy();
        mPoiSearch.destroy();
        super.onDestroyView();
    }
}
