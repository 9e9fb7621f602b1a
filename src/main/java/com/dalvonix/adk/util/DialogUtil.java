/*
 * Builds MaterialDialog instances, handed back as the plain android Dialog type and driven through
 * this class's own callback interfaces, plus helpers to show and dismiss them. The progress and
 * list builders configure the library builder directly. Every confirm and shorter alert overload
 * funnels into the seven-argument buildAlertDialog, with fixed button texts and cancelable set to
 * true. Button presses are translated from the library's action enum to the local DialogAction by
 * name, and list selections are forwarded unchanged. The builders only create dialogs; showing
 * them is left to the caller, for example through safeShow.
 */
package com.dalvonix.adk.util;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvonix.adk.R;

/**
 * Dialog管理器
 */
public class DialogUtil {

    /**
     * progress(true, 0) makes an indeterminate spinner with no maximum. cancelable decides whether
     * the user can close it with the back key.
     */
    public static Dialog buildProgressDialog(Context context, String content, boolean cancelable) {
        Dialog pd = new MaterialDialog.Builder(context)
                .cancelable(cancelable)
                .content(content)
                .progress(true, 0)
                .build();
        return pd;
    }

    public static Dialog buildProgressDialog(Context context, String content) {
        // Defaults to non-cancelable, so the spinner stays until code dismisses it.
        return buildProgressDialog(context, content, false);
    }

    /**
     * 创建确认按钮对话框
     *
     * @param context         上下文
     * @param confirmCallback 确认回调
     */
    public static Dialog buildConfirmDialog(Context context, String content, final ClickCallback confirmCallback) {
        // The negative text is null, so MaterialDialog shows only the 确定 button. The dialog can
        // still be cancelled, because this path passes cancelable as true.
        return buildAlertDialog(context, content, "确定", null, confirmCallback, null);
    }

    /**
     * 创建确认按钮对话框
     *
     * @param context         上下文
     * @param confirmCallback 确认回调
     */
    public static Dialog buildConfirmCancelableDialog(Context context, String content, final ClickCallback confirmCallback) {
        return buildAlertDialog(context, content, "确定", "取消", confirmCallback, null);
    }

    /**
     * 创建确认按钮对话框
     *
     * @param context         上下文
     * @param confirmCallback 确认回调
     */
    public static Dialog buildConfirmCancelableDialog(Context context, String content, final ClickCallback confirmCallback,
                                                      final ClickCallback cancelCallback) {
        // cancelCallback runs only when the 取消 button is pressed, not when the dialog is cancelled
        // by the back key.
        return buildAlertDialog(context, content, "确定", "取消", confirmCallback, cancelCallback);
    }

    /**
     * 创建确认按钮对话框
     *
     * @param context          上下文
     * @param positiveCallback 确认回调
     */
    public static Dialog buildConfirmCancelableDialog(Context context, String content, String positiveText,
                                                      final ClickCallback positiveCallback) {
        // Lets the caller choose the positive label while 取消 stays fixed; no callback is attached
        // to the negative button.
        return buildAlertDialog(context, content, positiveText, "取消", positiveCallback, null);
    }


    /**
     * 创建确认按钮对话框
     *
     * @param context 上下文
     */
    public static Dialog buildConfirmDialog(Context context, String content) {
        // A null callback is allowed, because the positive handler checks for it and then does
        // nothing.
        return buildConfirmDialog(context, content, null);
    }

    /**
     * 通用Alert对话框框
     *
     * @param context          上下文
     * @param positiveText     确定文本
     * @param negativeText     拒绝文本
     * @param positiveCallBack 正向回调
     * @return 对话框
     */
    public static Dialog buildAlertDialog(Context context, String content, String positiveText, String negativeText,
                                          final ClickCallback positiveCallBack) {
        // Same as the six-argument form with no negative callback, so pressing the negative button
        // runs no callback code.
        return buildAlertDialog(context, content, positiveText, negativeText, true, positiveCallBack, null);
    }

    /**
     * 通用Alert对话框框
     *
     * @param context          上下文
     * @param positiveText     确定文本
     * @param negativeText     拒绝文本
     * @param positiveCallBack 正向回调
     * @return 对话框
     */
    public static Dialog buildAlertDialog(Context context, String content, String positiveText, String negativeText,
                                          final ClickCallback positiveCallBack, final ClickCallback negativeCallback) {
        return buildAlertDialog(context, content, positiveText, negativeText, true, positiveCallBack,
                negativeCallback);
    }

    /**
     * 通用Alert对话框框
     *
     * @param context          上下文
     * @param positiveText     确定文本
     * @param negativeText     拒绝文本
     * @param positiveCallBack 正向回调
     * @return 对话框
     */
    public static Dialog buildAlertDialog(Context context, String content, String positiveText, String negativeText,
                                          boolean cancelable, final ClickCallback positiveCallBack,
                                          final ClickCallback negativeCallback) {
        // Every alert and confirm variant ends up here. Both handlers are always installed and
        // check their callback for null, so either callback may be null.
        Dialog pd = new MaterialDialog.Builder(context)
                .content(content)
                .negativeText(negativeText)
                .positiveText(positiveText)
                .cancelable(cancelable)
                .contentColorRes(R.color.secondary_text)
                .backgroundColorRes(R.color.white)
                .onNegative(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                        if (negativeCallback != null) {
                            // valueOf by name maps the library's POSITIVE, NEUTRAL and NEGATIVE to
                            // the local constants of the same names. A name with no local constant
                            // would throw IllegalArgumentException.
                            negativeCallback.onClick(dialog, DialogAction.valueOf(which.name()));
                        }
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                        if (positiveCallBack != null) {
                            positiveCallBack.onClick(dialog, DialogAction.valueOf(which.name()));
                        }
                    }
                }).build();
        return pd;
    }

    public static Dialog buildListDialog(Context context, int itemsArrayResId, int itemsId, final ListCallback callBack) {
        // Uses 请选择 as the default title.
        return buildListDialog(context, itemsArrayResId, itemsId, "请选择", callBack);
    }

    public static Dialog buildListDialog(Context context, int itemsArrayResId, int itemsId, String title, final ListCallback callBack) {
        // items reads the entry texts from a string-array resource, and itemsIds takes an array
        // resource whose entries are the item ids.
        Dialog pd = new MaterialDialog.Builder(context)
                .title(title)
                .items(itemsArrayResId)
                .itemsIds(itemsId)
                .titleColorRes(R.color.secondary_text)
                .contentColorRes(R.color.secondary_text)
                .backgroundColorRes(R.color.white)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        if (callBack != null) {
                            // which is the zero-based position of the tapped item and is passed on
                            // as position.
                            callBack.onSelection(dialog, view, which, text);
                        }
                    }
                }).build();
        return pd;
    }

    /**
     * 安全显示
     */
    public static void safeShow(Dialog pd) {
        try {
            // The isShowing check stops a second show on a dialog that is already visible.
            // Exceptions from show, such as a bad window token once the host Activity is gone, are
            // printed and swallowed.
            if (pd != null && !pd.isShowing()) {
                pd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 安全的隐藏dialog
     */
    public static void safeDismiss(Dialog pd) {
        try {
            // Dismisses only a visible dialog. Exceptions such as a view no longer attached to the
            // window manager are printed, not thrown.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same constant names as the library's action enum, so valueOf(which.name()) can
     * convert between them.
     */
    public enum DialogAction {
        POSITIVE, NEUTRAL, NEGATIVE;

        DialogAction() {
        }
    }

    /**
     * Receives the dialog, the tapped row view, its zero-based position and its text.
     */
    public interface ListCallback {

        void onSelection(Dialog dialog, View itemView, int position, CharSequence text);

    }

    /**
     * Receives the dialog and the local action for the button that was pressed.
     */
    public interface ClickCallback {

        void onClick(@NonNull Dialog dialog, @NonNull DialogAction which);

    }
}
