/*
 * Contract that PageGridAdapter calls to create and bind cells; bind, click and long-click
 * positions index the full data list, not the page.
 */
package com.dalvonix.mall.view.MorePageView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 分页网格的格子由调用方创建和填充；点击、长按时报告格子在整个数据里的位置。
 */
public interface PageCallBack {

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    void onItemClickListener(View view, int position);

    void onItemLongClickListener(View view, int position);
}
