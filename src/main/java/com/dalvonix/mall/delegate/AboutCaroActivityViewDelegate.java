/*
 * Drives the about screen: a WebView page inside a sliding-up panel, an animation on the drag
 * handle, and a version label the caller fills through showVersion. initWidget starts the handle
 * animation and registers a panel listener. That listener stops the animation once the panel is
 * expanded, and removeAll undoes both steps.
 */
package com.dalvonix.mall.delegate;

import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.view.slidingpanel.SlidingUpPanelLayout;

public class AboutCaroActivityViewDelegate extends BaseViewDelegate {

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mLayout;
    @BindView(R.id.dragView)
    FrameLayout to_pre_ll;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * Kept in a field so removeAll can unregister the same instance that initWidget added.
     */
    SlidingUpPanelLayout.PanelSlideListener panelSlideListener;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_about_caro;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The cast requires up_anim_white to have a set as its root element; a single animation
        // there would throw ClassCastException.
        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.up_anim_white);
        to_pre_ll.startAnimation(animationSet);
        setTitle("关于我们");
        mWebView.loadUrl("http://m.shop.example/aboutus.html");
        panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    // Expanding the panel stops the handle animation for good; collapsing it again
                    // does not restart it.
                    to_pre_ll.clearAnimation();
                }
            }
        };
        mLayout.addPanelSlideListener(panelSlideListener);
    }

    /**
     * Stops the handle animation and detaches the listener that initWidget registered.
     */
    public void removeAll(){
        to_pre_ll.clearAnimation();
        mLayout.removePanelSlideListener(panelSlideListener);
    }

    public void showVersion(String ver) {
        mTvVersion.setText(ver);
    }
}
