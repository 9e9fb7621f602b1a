/*
 * Screen whose content comes from `EnjoyLifeViewDelegate`. `launch` starts it with no extras, and
 * `bindEventListener` wires the delegate's apply view so that a tap calls the delegate's
 * `getPopup`. The `onCreate` override only calls super.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.EnjoyLifeViewDelegate;

public class EnjoyLifeActivity extends BaseActivityPresenter<EnjoyLifeViewDelegate> {
    public static void launch(Context context){
        launch(EnjoyLifeActivity.class,context);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected Class<EnjoyLifeViewDelegate> getDelegateClass() {
        return EnjoyLifeViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        viewDelegate.getApplyTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewDelegate.getPopup();
            }
        });
    }
}
