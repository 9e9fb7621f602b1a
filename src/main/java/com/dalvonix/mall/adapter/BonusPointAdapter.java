/*
 * Renders a bonus point record per row: weekday and month-day of creation, points change, source
 * name and resulting balance.
 */
package com.dalvonix.mall.adapter;

import com.dalvonix.adk.util.ArithUtils;
import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.BonusPoint;
import com.dalvonix.mall.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BonusPointAdapter extends BaseQuickAdapter<BonusPoint, BaseViewHolder> {

    public BonusPointAdapter(List<BonusPoint> data) {
        super(R.layout.item_bonus_point, data);
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, BonusPoint item) {
        // The same creation time is formatted twice with two TimeUtils patterns, once as a weekday
        // and once as month-day, into separate views.
        viewHolder.setText(R.id.tv_week, TimeUtils.getTime(item.getCreateTime(),TimeUtils.DATE_FORMAT_EEEE))
                .setText(R.id.tv_date, TimeUtils.getTime(item.getCreateTime(), TimeUtils.DATE_FORMAT_MM_DD))
                .setText(R.id.tv_bonus_point_diff, String.valueOf(ArithUtils.convertLongNumToStr(item.getPointsDiff().intValue())))
                .setText(R.id.tv_bonus_point_from, item.getSourceName())
                .setText(R.id.tv_bonus_point_left, String.valueOf(item.getPointsNew()));
    }

}
