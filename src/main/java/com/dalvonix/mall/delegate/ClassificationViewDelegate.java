/*
 * Category browser delegate: it inflates fragment_classification and holds two lists. typeRl is a
 * vertical list that showBrands fills. categoryRl is a three-column vertical staggered grid that
 * showItems fills. getCategoryRl exposes the grid so the caller can attach listeners or scroll it.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.CategoryAdapter;
import com.dalvonix.mall.adapter.ItemAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;

public class ClassificationViewDelegate extends BaseViewDelegate {

    @BindView(R.id.type_rl)
    RecyclerView typeRl;
    @BindView(R.id.category_rl)
    RecyclerView categoryRl;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_classification;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        typeRl.setLayoutManager(new LinearLayoutManager(getActivityBinded()));
        categoryRl.setLayoutManager(new LinearLayoutManager(getActivityBinded()));
        categoryRl.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    }

    /**
     * Replaces whatever adapter the category list had, so each call swaps in the given
     * CategoryAdapter.
     */
    public void showBrands(CategoryAdapter categoryAdapter) {
        typeRl.setAdapter(categoryAdapter);
    }

    /**
     * The empty view is set after the adapter, so a category with no items shows the base class's
     * empty-state view in the grid.
     */
    public void showItems(ItemAdapter itemAdapter) {
        categoryRl.setAdapter(itemAdapter);
        setRecyclerViewEmptyView(categoryRl);
    }

    public RecyclerView getCategoryRl() {
        return categoryRl;
    }
}
