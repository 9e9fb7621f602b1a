/*
 * Sets up the shop-search screen: a search box that takes focus on start, a StereoView configured
 * at init, and a vertical list of shops where tapping a child view inside an item opens that
 * shop's detail page. The caller supplies the list adapter through setAdapter and reaches the
 * views through the getters.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.activity.NewBusinessDetailActivity;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.bean.StoreListBean;
import com.dalvonix.mall.view.StereoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class PopularSearchActivityViewDelegate extends BaseViewDelegate {
    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.stereoView1)
    StereoView stereoView ;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.rv_biz)
    RecyclerView mRvBiz;
    @BindView(R.id.realm_clear)
    ImageView rmClear;
    @BindView(R.id.clear_search)
    ImageView clearSearch;
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_popular_search;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // Focus goes to the search box as soon as the widgets are ready, so typing can begin at
        // once.
        searchContent.requestFocus();
        mRvBiz.setLayoutManager(new LinearLayoutManager(getActivity()));

        stereoView.setStartScreen(1);
        stereoView.setCan3D(true);
        stereoView.setAngle(90);

        // Fires for clicks on child views inside an item, not on the item as a whole. The item at
        // position is cast to StoreListBean, and its id and name are passed with a null last
        // argument.
        mRvBiz.addOnItemTouchListener(new OnItemChildClickListener() {

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转商家详情
                NewBusinessDetailActivity.launch(getActivity(), ((StoreListBean) adapter.getItem(position)).getStoreId(),((StoreListBean) adapter.getItem(position)).getStoreName(),null);
            }
        });
    }

    public StereoView getStereoView() {
        return stereoView;
    }

    public ImageView getRmClear() {
        return rmClear;
    }

    /**
     * The empty-view text, telling the user no shop matched and to try another name, is set after
     * the adapter is attached.
     */
    public void setAdapter(BaseQuickAdapter<StoreListBean, BaseViewHolder> storeListAdapter) {
        mRvBiz.setAdapter(storeListAdapter);
        setRecyclerViewEmptyView(mRvBiz,"找不到商家，换个名称试试");
    }

    public ImageView getClearSearch() {
        return clearSearch;
    }

    public RecyclerView getmRvBiz() {
        return mRvBiz;
    }

    public EditText getSearchContent() {
        return searchContent;
    }
}
