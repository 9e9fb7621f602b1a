/*
 * Shows a fixed FAQ list: each row of QUESTIONS is a question with its answer, and initViewData
 * wraps the rows in a list and hands them to QuestionAdapter.
 */
package com.dalvonix.mall.activity;

import android.content.Context;

import com.dalvonix.mall.adapter.QuestionAdapter;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.QuestionActivityViewDelegate;

import java.util.Arrays;

/**
 * Common questions (FAQ). No server call gives them, so the app carries the list.
 */
public class QuestionActivity extends BaseActivityPresenter<QuestionActivityViewDelegate> {
    /**
     * Each inner array is a pair, with the question at index 0 and the answer at index 1.
     */
    private static final String[][] QUESTIONS = {
            {"如何下单？", "进入店铺选好商品加入购物车，点击去结算，确认收货地址后提交订单并完成支付。"},
            {"支持哪些支付方式？", "支持微信支付和支付宝支付，可在确认订单页选择。"},
            {"优惠券怎么用？", "在确认订单页点击优惠券，选择一张可用的优惠券即可抵扣。"},
            {"礼品卡如何兑换？", "在“我的”-“礼品卡”中选择一张礼品卡，填写收货地址后即可兑换卡内商品。"}
    };

    public static void launch(Context context) {
        launch(QuestionActivity.class, context);
    }

    @Override
    protected Class<QuestionActivityViewDelegate> getDelegateClass() {
        return QuestionActivityViewDelegate.class;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Arrays.asList returns a fixed-size view of QUESTIONS, so adding or removing through that
        // list throws UnsupportedOperationException.
        viewDelegate.setQuestionListAdapter(new QuestionAdapter(Arrays.asList(QUESTIONS)));
    }
}
