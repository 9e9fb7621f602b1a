/*
 * Store search screen delegate: it inflates activity_classification_search, styles the
 * pull-to-refresh spinner and sets up the store list, where tapping a row's child view opens that
 * store's detail screen. The caller supplies the store adapter through setAdapter. It uses the
 * getters to wire the search box, the clear button and the refresh gesture, and calls
 * hideRefreshing when a load finishes.
 */
package com.dalvonix.mall.delegate;

import android.support.v4.widget.SwipeRefreshLayout;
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
import com.dalvonix.mall.bean.Store;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class ClassificationSearchDelegate extends BaseViewDelegate {

    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.rv_biz)
    RecyclerView mRvBiz;
    @BindView(R.id.circle_rl)
    SwipeRefreshLayout circleRl;
    @BindView(R.id.clear_search)
    ImageView clearSearch;
    @BindView(R.id.search_content)
    EditText mSearch_content;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_classification_search;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        circleRl.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorAccent));
        // The spinner scales in while travelling from 175 to 300 pixels below the top of the
        // layout.
        circleRl.setProgressViewOffset(true, 175, 300);
        mRvBiz.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only views that the adapter registered as clickable children trigger this callback. The
        // item at the position must be a Store, or the casts throw ClassCastException.
        mRvBiz.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewBusinessDetailActivity.launch(getActivity(), ((Store) adapter.getItem(position)).getId(), ((Store) adapter.getItem(position)).getName(), null);

            }
        });
    }


    public SwipeRefreshLayout getCircleRl() {
        return circleRl;
    }

    public void hideRefreshing() {
        circleRl.setRefreshing(false);
    }

    /**
     * The empty-state message is set after the adapter is attached, so a search that finds no
     * stores shows the hint text instead of an empty list.
     */
    public void setAdapter(BaseQuickAdapter<Store, BaseViewHolder> storeListAdapter) {
        mRvBiz.setAdapter(storeListAdapter);
        setRecyclerViewEmptyView(mRvBiz, "找不到商家，换个名称试试");
    }

    public RecyclerView getmRvBiz() {
        return mRvBiz;
    }

    public ImageView getClearSearch() {
        return clearSearch;
    }

    public EditText getSearchContent() {
        return mSearch_content;
    }
}
