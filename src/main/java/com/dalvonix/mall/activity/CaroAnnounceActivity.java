/*
 * Lists notice and policy entries whose clicks are bound through @OnClick. Each web entry opens
 * UserWebViewActivity with a page file name and a title. The 'gongshi' entry opens
 * AboutImageViewActivity instead.
 */
package com.dalvonix.mall.activity;

import android.content.Context;

import butterknife.OnClick;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.CaroAnnounceActivityViewDelegate;

public class CaroAnnounceActivity extends BaseActivityPresenter<CaroAnnounceActivityViewDelegate> {

    public static void launch(Context c) {
        launch(CaroAnnounceActivity.class, c);
    }

    @Override
    protected Class<CaroAnnounceActivityViewDelegate> getDelegateClass() {
        return CaroAnnounceActivityViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
    }

    /**
     * Every web entry follows this pattern, and only the page file name and the title shown
     * differ.
     */
    @OnClick(R.id.falv)
    public void mFalvWeb() {
        UserWebViewActivity.launch(this, "FLSM.html", "法律声明");
    }

    @OnClick(R.id.gongshi)
    public void mGongShi() {
        // The only entry that opens an image screen instead of a web page.
        AboutImageViewActivity.launch(this);
    }

    @OnClick(R.id.yonghu)
    public void mYonghuWeb() {
        UserWebViewActivity.launch(this, "KLSH.html", "用户协议");
    }

    @OnClick(R.id.yinsi)
    public void mYinsiWeb() {
        UserWebViewActivity.launch(this, "KLYS.html", "隐私政策");
    }

    @OnClick(R.id.yjsj)
    public void mYiJianShouJi() {
        UserWebViewActivity.launch(this, "GKYJZJ.html", "意见收集");
    }

    @OnClick(R.id.gzbg)
    public void mGuiZeBianGeng() {
        UserWebViewActivity.launch(this, "PTGZBGGS.html", "变更公示");
    }

    @OnClick(R.id.cfgs)
    public void mChuFaGongShi() {
        UserWebViewActivity.launch(this, "WGSJCFGS.html", "违规商家公示");
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
