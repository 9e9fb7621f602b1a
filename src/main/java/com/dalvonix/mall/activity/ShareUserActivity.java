/*
 * Runs a share-invite screen. bindEventListener starts four requests that do not wait on each
 * other. The first fetches banners of type 21, downloads the first picture only to measure it, and
 * passes its path and size to the view delegate. The second fetches rule text into the content
 * view. The last two fill the url and title fields. The share button opens a board limited to
 * WEIXIN_CIRCLE and WEIXIN, but only once url has arrived; picking a platform shares a web card
 * built from url and title, and umShareListener reports the outcome by toast.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvonix.adk.bean.HttpDataListResponse;
import com.dalvonix.adk.bean.HttpDataResponse;
import com.dalvonix.adk.http.NormalSubscriber;
import com.dalvonix.adk.http.RxHttpUtil;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.Banner;
import com.dalvonix.mall.bean.DefaultInfo;
import com.dalvonix.mall.delegate.ShareUserActivityViewDelegate;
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

public class ShareUserActivity extends BaseActivityPresenter<ShareUserActivityViewDelegate> {

    /**
     * Starts this screen through the inherited launch helper, with no extras.
     */
    public static void launch(Context context) {
        launch(ShareUserActivity.class, context);
    }

    @Override
    protected Class<ShareUserActivityViewDelegate> getDelegateClass() {
        return ShareUserActivityViewDelegate.class;
    }


    @Override
    protected void bindEventListener() {
        // The three requests below are subscribed one after another, but their replies can arrive
        // in any order.
        super.bindEventListener();
        getBannerNewUser();
        getRule();
        getUrl();

    }

    private void getRule() {
        // The strkey of this lookup becomes the rule text shown in the delegate's content view.
        apiService.queryByPyvalue("FXHYGZ")
                .compose(RxHttpUtil.<HttpDataResponse<DefaultInfo>>applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataResponse<DefaultInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<DefaultInfo> defaultInfo) {
                        String key = defaultInfo.getData().getStrkey();
                        viewDelegate.getContent().setText(key);

                    }
                });
    }

    /**
     * Holds the share link from the YQHH lookup; it stays null until that reply arrives, and
     * share() does nothing while it is null.
     */
    String url;

    private void getUrl() {
        apiService.queryByPyvalue("YQHH")
                .compose(RxHttpUtil.<HttpDataResponse<DefaultInfo>>applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataResponse<DefaultInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<DefaultInfo> defaultInfo) {
                        // Only stored here; nothing is shown, so the share button quietly waits
                        // until this value exists.
                        url = defaultInfo.getData().getStrkey();

                    }
                });
        // A separate request whose reply fills title; the two lookups in getUrl finish in either
        // order.
        apiService.queryByPyvalue("YQHYNR")
                .compose(RxHttpUtil.<HttpDataResponse<DefaultInfo>>applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataResponse<DefaultInfo>>(this) {
                    @Override
                    public void onNextResult(HttpDataResponse<DefaultInfo> defaultInfo) {
                        title = defaultInfo.getData().getStrkey();

                    }
                });
    }

    private void getBannerNewUser() {
        // Banners of type 21 supply the picture at the top of this screen.
        apiService.getBannersForType(21)
                .compose(RxHttpUtil.<HttpDataListResponse<Banner>>applyUnitaryTransformer(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new NormalSubscriber<HttpDataListResponse<Banner>>(this) {
                    @Override
                    public void onNextResult(final HttpDataListResponse<Banner> bannerHttpDataListResponse) {
                        // An empty banner list leaves the image untouched; only the first banner
                        // is ever used.
                        if (bannerHttpDataListResponse.getDataList().size() > 0) {
                            // The full address is IMAGE_ROOT_URL joined with picUrl, and the
                            // bitmap is loaded only to read its pixel size.
                            Glide.with(ShareUserActivity.this)
                                    .asBitmap().load(AppConfig.IMAGE_ROOT_URL + bannerHttpDataListResponse.getDataList().get(0).getPicUrl())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            int width = resource.getWidth();
                                            int height = resource.getHeight();
                                            // The delegate gets the relative picUrl, not the
                                            // bitmap, plus the measured size; for example, a 750
                                            // by 300 picture passes 750 and 300.
                                            viewDelegate.setImage(bannerHttpDataListResponse.getDataList().get(0).getPicUrl(), width, height);
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Linked to share_button by ShareUserActivity_ViewBinding.
     */
    @OnClick(R.id.share_button)
    public void share() {
        if (url != null) {
            // This first ShareAction only opens the board; the second one, built inside the click
            // callback, sends the share to the chosen platform.
            new ShareAction(this)
                    .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // The card is built at click time, so it uses whatever url and title
                            // hold at that moment.
                            UMWeb web = new UMWeb(url);
                            web.setTitle("示例商城");//标题
                            web.setDescription(title);//描述
                            // The thumbnail is always the launcher icon from resources.
                            web.setThumb(new UMImage(ShareUserActivity.this, R.mipmap.ic_launcher));
                            new ShareAction(ShareUserActivity.this)
                                    .withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(umShareListener)
                                    .share();
                        }
                    })
                    .open();
        }

    }


    /**
     * Description text from the YQHYNR lookup; if that reply has not come back yet, the card is
     * shared with a null description.
     */
    String title;

    /**
     * One listener instance is reused for every share started from this screen.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A success toast appears only for the two platforms offered on the board.
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                showToast("分享成功");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败，再试一次");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("您取消了分享");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result also goes to UMShareAPI, after the base class has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
