/*
 * Holds the single list view of a bonus point fragment, set up as a vertical list with dividers.
 * The owner installs a BonusPointAdapter through setAdapter and can ask getEmptyView for a fresh
 * empty placeholder.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.BonusPointAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;

public class BonusPointFragmentViewDelegate extends BaseViewDelegate {
    @BindView(R.id.rv_items)
    RecyclerView mRvBonusPoint;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_simple_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mRvBonusPoint.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvBonusPoint.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    public void setAdapter(BonusPointAdapter bonusPointAdapter) {
        mRvBonusPoint.setAdapter(bonusPointAdapter);
    }

    /**
     * Each call inflates a new view. The list's parent supplies its layout parameters, but
     * attachToRoot false leaves the view unattached, so the caller must place it.
     */
    public View getEmptyView() {
        return getActivity().getLayoutInflater().inflate(R.layout.view_common_empty, (ViewGroup) mRvBonusPoint.getParent
                (), false);
    }
}
