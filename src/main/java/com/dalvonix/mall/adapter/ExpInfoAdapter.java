/*
 * Lists parcel tracking entries as a timeline, each showing a remark and its time.
 */
package com.dalvonix.mall.adapter;

import android.view.View;

import com.dalvonix.mall.R;
import com.dalvonix.mall.bean.ExpTrack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExpInfoAdapter extends BaseQuickAdapter<ExpTrack, BaseViewHolder> {

    public ExpInfoAdapter(List<ExpTrack> data) {
        super(R.layout.rv_item_exp_info, data);
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, ExpTrack item) {
        viewHolder.setText(R.id.tv_track_info, item.getRemark())
                .setText(R.id.tv_time, item.getDatetime());

        // The first row hides its top connector line so the timeline starts at the first entry,
        // and INVISIBLE keeps its space. The else branch restores the line on holders recycled
        // from position 0.
        if(viewHolder.getAdapterPosition()==0){
            viewHolder.getView(R.id.tvTopLine).setVisibility(View.INVISIBLE);
        }else {
            viewHolder.setVisible(R.id.tvTopLine,true);
        }
    }


}
