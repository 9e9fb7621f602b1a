/*
 * Screen delegate for searching addresses, with a search box, a current-city label and a list of
 * Baidu map PoiInfo results. initWidget builds a single place adapter with no initial data and an
 * empty view, and attaches it to the list. Later searches only swap its data through showPlaces,
 * so initWidget must have run first. showCurCity writes the city name into its label.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.City;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchPlaceActivityViewDelegate extends BaseViewDelegate {
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_search_place;
    }

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.rv_places)
    RecyclerView mRvPlaces;
    //地址列表适配器
    private BaseQuickAdapter<PoiInfo,BaseViewHolder> mPlaceAdapter;
    //城市列表适配器
    private BaseQuickAdapter<City,BaseViewHolder> mCityAdapter;
    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("查找地址");
        mRvPlaces.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvPlaces.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration
                .VERTICAL));
        // Passing null as the data starts the adapter with no items, so the empty view shows until
        // the first results arrive.
        mPlaceAdapter = new BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout
                .item_location_search, null) {
            @Override
            protected void convert(BaseViewHolder viewHolder, PoiInfo item) {
                // Each row shows the POI name and its address, read straight from PoiInfo's public
                // fields.
                viewHolder.setText(R.id.tv_place,item.name);
                viewHolder.setText(R.id.tv_place_detail,item.address);
            }
        };
        // getEmptyView needs mRvPlaces already bound, since it inflates against that list's
        // parent.
        mPlaceAdapter.setEmptyView(getEmptyView());
        mRvPlaces.setAdapter(mPlaceAdapter);
    }

    public void showPlaces(List<PoiInfo> infos){
        // Replaces the adapter's whole data set. An empty or null list brings the empty view back.
        mPlaceAdapter.setNewData(infos);
    }

    public View getEmptyView(){
        // Inflated with the list's parent for layout params but attachToRoot false, so the view
        // goes to the adapter rather than being added to that parent.
        return getActivity().getLayoutInflater().inflate(R.layout
                        .loading_layout_empty, (ViewGroup) mRvPlaces.getParent(),
                false);
    }
    public void showCurCity(String currentCity) {
        mTvCity.setText(currentCity);
    }
}
