/*
 * Fetches a text value for the fixed key "LJHBSYGZ" when the activity binds its listeners, and
 * puts the returned strkey into the delegate's rule TextView. The request is made only once per
 * bind, with no retry or refresh path here.
 */
package com.dalvonix.mall.activity;

import android.content.Context;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.DefaultInfo;
import com.dalvonix.mall.delegate.RedPacketRuleActivityViewDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RedPacketRuleActivity extends BaseActivityPresenter<RedPacketRuleActivityViewDelegate> {
    @Override
    protected Class<RedPacketRuleActivityViewDelegate> getDelegateClass() {
        return RedPacketRuleActivityViewDelegate.class;
    }

    public static void launch(Context context) {
        launch(RedPacketRuleActivity.class,context);
    }
    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        apiService.queryByPyvalue("LJHBSYGZ")
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataResponse<DefaultInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<DefaultInfo> s) {
                        // getData() must be non-null. The returned string replaces whatever the
                        // TextView showed.
                        String str = s.getData().getStrkey();
                        viewDelegate.getRule_tv().setText(str);
                    }
                });
    }

}
