/*
 * Shows short toasts through one Toast kept in a static field, so a new message replaces the text
 * of the current toast. Every path funnels into show(String), which skips null or empty text and,
 * on tablets, enlarges the message text when the toast is first made.
 */
package com.dalvonix.adk.util;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvonix.adk.CaroBaseApplication;

/**
 * 对Toast 进行统一管理
 */
public class ToastUtil {

    private static Toast mToast;

    public static void show(int resId) {
        // A missing resource id throws Resources.NotFoundException here, outside the try block in
        // show(String).
        show(CaroBaseApplication.getApplication().getResources().getString(resId));
    }

    public static void show(CharSequence msg) {
        show(msg == null ? null : msg.toString());
    }

    public static void show(String msg) {
        try {
            if (!TextUtils.isEmpty(msg)) {
                if (mToast == null) {
                    mToast = Toast.makeText(CaroBaseApplication.getApplication(), msg, Toast.LENGTH_SHORT);
                    if (AppTools.isTablet()) {
                        // 为了显示效果吧，平板的进行特殊处理
                        LinearLayout linearLayout = (LinearLayout) mToast.getView();
                        // Relies on the default toast layout, a LinearLayout whose first child is
                        // the message TextView. Any other layout throws, and the exception is
                        // caught below.
                        TextView messageTextView = (TextView) linearLayout.getChildAt(0);
                        messageTextView.setTextSize(25);
                    }
                } else {
                    // Reusing the same Toast only swaps its text, so the tablet text size set at
                    // creation is kept.
                    mToast.setText(msg);
                }
                mToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
