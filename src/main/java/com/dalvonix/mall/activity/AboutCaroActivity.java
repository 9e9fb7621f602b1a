/*
 * Backs an about screen. On start it requests share link data from the server and shows the app
 * version, each tappable row opens a web page by file name with a title, and the share row opens a
 * board limited to two WEIXIN targets. The url and title fields link the request to the share
 * path. A share tapped before the request has succeeded shows a toast and requests again instead
 * of sharing. Activity results are forwarded to the share API.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.ShareBean;
import com.dalvonix.mall.delegate.AboutCaroActivityViewDelegate;
import com.dalvonix.mall.util.AppTools;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AboutCaroActivity extends BaseActivityPresenter<AboutCaroActivityViewDelegate> {

    public static void launch(Context context) {
        launch(AboutCaroActivity.class, context);
    }


    @Override
    protected Class<AboutCaroActivityViewDelegate> getDelegateClass() {
        return AboutCaroActivityViewDelegate.class;
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        // Starts the request as the screen binds, ahead of any share tap.
        getUrl();
        viewDelegate.showVersion(AppTools.getVersionName());
    }


    @OnClick(R.id.falv)
    public void mFalvWeb() {
        // Each of these rows passes an HTML file name and a page title to UserWebViewActivity.
        UserWebViewActivity.launch(this,"FLSM.html","法律声明");
    }

    @OnClick(R.id.gongshi)
    public void mGongShi() {
        AboutImageViewActivity.launch(this);
    }

    @OnClick(R.id.yonghu)
    public void mYonghuWeb() {
        UserWebViewActivity.launch(this,"KLSH.html","用户协议");
    }

    @OnClick(R.id.yinsi)
    public void mYinsiWeb() {
        UserWebViewActivity.launch(this,"KLYS.html","隐私政策");
    }

    @OnClick(R.id.yjsj)
    public void mYiJianShouJi() {
        UserWebViewActivity.launch(this,"GKYJZJ.html","意见收集");
    }

    @OnClick(R.id.gzbg)
    public void mGuiZeBianGeng() {
        UserWebViewActivity.launch(this,"PTGZBGGS.html","变更公示");
    }

    @OnClick(R.id.cfgs)
    public void mChuFaGongShi() {
        UserWebViewActivity.launch(this,"WGSJCFGS.html","违规商家公示");
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success is announced only for the two WEIXIN platforms, and a result from any other
            // platform shows nothing; errors and cancels always show a toast.
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                showToast("分享成功");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败，再试一次");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            showToast("您取消了分享");
        }
    };

    /**
     * On success this stores the link and the description text. Until then url stays null, which
     * onShare treats as not ready. Failure handling is left to NormalSubscriber.
     */
    private void getUrl() {
        apiService.getShareUser()
                .compose(RxHttpUtil.applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataResponse<ShareBean>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<ShareBean> shareBeanHttpDataResponse) {
                        url = shareBeanHttpDataResponse.getData().getUrl();
                        title = shareBeanHttpDataResponse.getData().getTitle();
                    }
                });
    }

    /**
     * Written by the request callback and read by the share board click; a null url means the link
     * has not arrived yet.
     */
    String url;
    String title;

    @OnClick(R.id.rl_share)
    public void onShare() {
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // A missing link aborts this share and retries the request, so the user
                        // must tap a platform again once it succeeds.
                        if (url == null) {
                            showToast("分享链接获取中，请稍后再试");
                            getUrl();
                            return;
                        }
                        UMWeb web = new UMWeb(url);
                        web.setTitle("凯洛生活");//标题
                        web.setDescription(title); //描述
                        web.setThumb(new UMImage(AboutCaroActivity.this, R.mipmap.ic_launcher));  //缩略图
                        // A second ShareAction sends straight to the chosen platform and reports
                        // through umShareListener.
                        new ShareAction(AboutCaroActivity.this)
                        .withMedia(web)
                        .setPlatform(share_media)
                        .setCallback(umShareListener)
                        .share();
                    }
                })
                .open();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share API after the base class has seen it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
