/*
 * Shows a titled vertical list of common questions whose adapter the caller supplies once
 * initWidget has set the layout manager.
 */
package com.dalvonix.mall.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.adapter.QuestionAdapter;
import com.dalvonix.mall.base.BaseViewDelegate;

public class QuestionActivityViewDelegate extends BaseViewDelegate{
    @BindView(R.id.question_list)
    RecyclerView questionList;
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("常见问题");
        questionList.setLayoutManager(new LinearLayoutManager(getActivityBinded() ));
    }

    /**
     * Call after initWidget, which gives the list its layout manager; the adapter only supplies
     * the items.
     */
    public void setQuestionListAdapter(QuestionAdapter adapter){
        questionList.setAdapter(adapter);
    }
}
