/*
 * Shows a start-up advertisement and then moves on. It picks the first stored ad whose open and
 * close times include the current time and loads its image. A countdown with a skip button starts
 * only once the image is ready, while no current ad or a failed load skips at once. Countdown end,
 * skip tap, back press and load failure all go through skip, which navigates once to MainActivity
 * or BizSelectionActivity depending on the launch extra and then finishes.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dalvonix.mall.R;
import com.dalvonix.mall.app.AppConfig;
import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.AppAdPage;
import com.dalvonix.mall.bean.AppAdPageWrapper;
import com.dalvonix.mall.bean.BaseDataVersion;

import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;

public class AdPageActivity extends BaseActivityPresenter implements View.OnClickListener {
    @BindView(R.id.iv_ad)
    ImageView mIvAd;
    @BindView(R.id.btn_skip)
    TextView mBtnSkip;
    private int mSecond = 3;
    private Unbinder mBind;

    private CountDownTimer mCountDownTimer;
    private boolean isHomepageEnabled;

    private boolean isSkip;

    public static void launch(Context context) {
        launch(AdPageActivity.class, context);
    }
    /**
     * Passes the flag under the same key that onCreate reads; the one-argument launch leaves it
     * out, so the flag reads false.
     */
    public static void launch(Context context,boolean isHomepageEnabled) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("homepageEnabled",isHomepageEnabled);
        launch(AdPageActivity.class, context,extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_ad_page);
        mBind = ButterKnife.bind(this);
        isHomepageEnabled = getIntent().getBooleanExtra("homepageEnabled", false);
        initView();
    }

    private void initView() {
        mBtnSkip = findViewById(R.id.btn_skip);
        // The timer must exist before showAdImage runs, because showAdImage may call skip at once
        // and skip cancels this timer. With 4000 ms and 1000 ms ticks the label reads 3, 2, 1, and
        // the mSecond > 0 guard stops any later tick from changing it.
        mCountDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mSecond > 0 && mBtnSkip != null) {
                    mBtnSkip.setText(getString(R.string.skip_guide, mSecond));
                }
                mSecond--;

            }

            @Override
            public void onFinish() {
                // Timer end is treated like a skip tap; onClick ignores its view, so null is
                // accepted.
                onClick(null);
            }
        };

        showAdImage();
    }

    private void startTimer() {
        mCountDownTimer.start();
        mBtnSkip.setVisibility(View.VISIBLE);
    }

    /**
     * 获取当前有效的广告图片地址
     */
    private String getAdImgUrl() {
        // A missing wrapper or an empty list gives null. Both bounds are inclusive and list order
        // decides: with now at 2000 and an ad open from 1000 to 2000, that ad is taken even if a
        // later one also matches.
        BaseDataVersion baseDataVersion = mRealm.where(BaseDataVersion.class).findFirst();
        AppAdPageWrapper appAdPageWrapper  = baseDataVersion.getAppAdPageWrapper();
        if (appAdPageWrapper != null){
            RealmList<AppAdPage> list = appAdPageWrapper.getList();
            if (list != null&&list.size() >0) {
                long timeMillis = System.currentTimeMillis();
                for (AppAdPage appAdPage : list) {
                    if (timeMillis >= appAdPage.getTimeOpen()&&timeMillis <= appAdPage.getTimeClose()){
                        return   appAdPage.getImgUrl();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 展示广告图片
     */
    private void showAdImage() {
        String adImgUrl = getAdImgUrl();
        if (adImgUrl == null) {
            skip();
            return;
        }
        // The stored path is appended to AppConfig.IMAGE_ROOT_URL to form the full image address.
        String mAdImgUrl = AppConfig.IMAGE_ROOT_URL + adImgUrl;
        Glide.with(this)
                .load(mAdImgUrl)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))               //设置缓存全部缓存
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks leaves Glide's normal handling in
                        // place, so on success the image is still set into mIvAd.
                        skip();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The countdown starts only when the image is ready, so a slow load does
                        // not eat into the display time.
                        startTimer();
                        return false;
                    }
                })
                .into(mIvAd);
    }

    @Override
    @OnClick(R.id.btn_skip)
    public void onClick(View v) {
        skip();

    }

    @Override
    public void onBackPressed() {
        // Back press takes the same navigation path as the skip button rather than just closing
        // the ad.
        skip();
    }

    /**
     * 跳过引导页
     */
    private void skip() {
        //取消倒计时
        mCountDownTimer.cancel();
        // isSkip makes navigation happen once even if the timer, a tap and a load failure all
        // reach here; the cancel above does no harm when repeated.
        if (!isSkip) {
            isSkip = true;
            if (isHomepageEnabled) {
                MainActivity.launch(this);
            } else {
                BizSelectionActivity.launch(this);
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBind != null) {
            mBind.unbind();
        }
    }

    @Override
    protected Class getDelegateClass() {
        // No delegate is used; the layout is set directly in onCreate.
        return null;
    }
}
