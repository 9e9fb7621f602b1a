/*
 * Shows the life-services screen with an apply button. getPopup builds a full-screen popup from
 * popup_sorry that closes through its close button. Each call creates a new popup window and keeps
 * it in mPopupWindow.
 */
package com.dalvonix.mall.delegate;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvonix.mall.R;
import com.dalvonix.mall.base.BaseViewDelegate;
import com.dalvonix.mall.view.BackgroundDarkPopupWindow;

public class EnjoyLifeViewDelegate extends BaseViewDelegate {
    @BindView(R.id.apply_tv)
    TextView applyTv;
    /**
     * Holds only the popup from the most recent getPopup call; the close listener dismisses
     * whatever this field refers to when it is clicked.
     */
    BackgroundDarkPopupWindow mPopupWindow;

    public TextView getApplyTv() {
        return applyTv;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_enjoy_life;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("会生活");
    }
    public void getPopup(){
        // Inflated with no parent, so the popup's size comes from the MATCH_PARENT values passed
        // next.
        View view = View.inflate(getActivity(), R.layout.popup_sorry, null);
        mPopupWindow = new BackgroundDarkPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.findViewById(R.id.close_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        mPopupWindow.setDarkStyle(-1);
        // "#00000000" has zero alpha, so the darkening layer is fully transparent.
        mPopupWindow.setDarkColor(Color.parseColor("#00000000"));
        mPopupWindow.resetDarkPosition();
        mPopupWindow.darkFillScreen();
        // applyTv serves only as the anchor that supplies the window; the popup is centred with no
        // offset.
        mPopupWindow.showAtLocation(applyTv, Gravity.CENTER,0,0);



    }
}
