/*
 * Screen delegate for searching stores by name, with a search box, a frame around it and a result
 * list. initWidget titles the page, focuses the search box and gives the list a vertical layout
 * with dividers. Results are shown one of two ways. showStoreList builds a fresh adapter around a
 * given list on each call. setAdapter installs an adapter owned by the caller and adds an
 * empty-state message.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.Store;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchBizActivityViewDelegate extends BaseViewDelegate {
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_search_biz;
    }

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.fl_search)
    FrameLayout mFlSearch;
    @BindView(R.id.rv_biz)
    RecyclerView mRvBiz;


    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("搜索商家");
        mEtSearch.requestFocus();
        mRvBiz.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvBiz.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration
                .VERTICAL));
    }

    /**
     * Replaces any earlier adapter on every call and sets no empty view, so an empty list simply
     * shows no rows.
     */
    public void showStoreList(List<Store> stores) {
        BaseQuickAdapter<Store, BaseViewHolder> storeAdapter = new
                BaseQuickAdapter<Store, BaseViewHolder>(R.layout
                .rv_item_biz_info, stores) {
            @Override
            protected void convert(BaseViewHolder helper, Store item) {
                 // Each row shows the name, then province, city and district joined by hyphens,
                 // such as "A-B-C", then the address and phone.
                 helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_province, item
                        .getProvince() + "-" + item.getCity() + "-" + item.getDistrict()).setText
                        (R.id.tv_address_detail, item.getAddress()).setText(R.id.tv_phone, item
                        .getPhone());
            }
        };
        mRvBiz.setAdapter(storeAdapter);
    }

    public void setAdapter(BaseQuickAdapter<Store, BaseViewHolder> mStoreListAdapter) {
        mRvBiz.setAdapter(mStoreListAdapter);
        // Called after setAdapter, so the helper receives the list with this adapter already in
        // place.
        setRecyclerViewEmptyView(mRvBiz,"找不到商家，换个名称试试");
    }
}
