/*
 * Binds each string array to one row, with element 0 as the question and element 1 as the answer,
 * so every array needs at least two elements.
 */
package com.dalvonix.mall.adapter;

import com.dalvonix.mall.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Common questions, one row per {question, answer} pair.
 */
public class QuestionAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {

    public QuestionAdapter(List<String[]> data) {
        super(R.layout.item_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String[] item) {
        helper.setText(R.id.tv_question, item[0])
                .setText(R.id.tv_answer, item[1]);
    }
}
