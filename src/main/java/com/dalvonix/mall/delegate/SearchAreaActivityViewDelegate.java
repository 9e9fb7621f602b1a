/*
 * Screen delegate for picking a region from three lists: provinces, cities and a third list named
 * mRvDoc. initWidget gives each RecyclerView a vertical layout manager. After that, the caller
 * installs an AreaAdapter per list through the three setters and can remove the third list with
 * hideDocList.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.AreaAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;

public class SearchAreaActivityViewDelegate extends BaseViewDelegate {

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_search_area;
    }

    @BindView(R.id.rv_province)
    RecyclerView mRvProvince;
    @BindView(R.id.rv_city)
    RecyclerView mRvCity;
    @BindView(R.id.rv_doc)
    RecyclerView mRvDoc;


    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("选择省市区县");
        // Each list needs its own layout manager; a RecyclerView without one shows no items.
        mRvProvince.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDoc.setLayoutManager(new LinearLayoutManager(getActivity()));

    }


    public void setProvinceAdapter(AreaAdapter provinceAdapter){
        mRvProvince.setAdapter(provinceAdapter);
    }

    public void setCityAdapter(AreaAdapter mCityAdapter){
        mRvCity.setAdapter(mCityAdapter);
    }

    public void setDocAdapter(AreaAdapter mDocAdapter){
        mRvDoc.setAdapter(mDocAdapter);
    }

    public void hideDocList(){
        // GONE rather than INVISIBLE, so the list also gives up its space in the layout.
        mRvDoc.setVisibility(View.GONE);
    }
}
