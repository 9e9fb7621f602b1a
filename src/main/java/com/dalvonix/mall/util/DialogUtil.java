/*
 * Builds and shows MaterialDialog instances, wrapping the library's callbacks in the app's own
 * DialogAction, ClickCallback and ListCallback types. The build* methods return dialogs without
 * showing them. Every buildAlertDialog and buildConfirm* overload funnels into the seven-argument
 * buildAlertDialog with preset button texts, and cancelable defaults to true. The show* methods
 * display at once but return null when the activity is finishing. safeShow and safeDismiss change
 * visibility while ignoring null and logging exceptions.
 */
package com.dalvonix.mall.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvonix.mall.base.BaseActivity;

public class DialogUtil {

    /**
     * Constant names must match the library's DialogAction names, since the callbacks convert with
     * valueOf(which.name()); a renamed constant would make that call throw
     * IllegalArgumentException.
     */
    public enum DialogAction {
        /**
         * Positive button.
         */
        POSITIVE,

        /**
         * Neutral button.
         */
        NEUTRAL,

        /**
         * Negative button.
         */
        NEGATIVE;
    }

    public interface ClickCallback {
        /**
         * Invoked when a button is clicked.
         *
         * @param dialog The dialog the button belongs to.
         * @param which  What button was clicked, can be {POSITIVE, NEUTRAL, NEGATIVE}
         */
        void onClick(@NonNull Dialog dialog, @NonNull DialogAction which);
    }

    public interface ListCallback {
        /**
         * Invoked when a list item is selected.
         *
         * @param dialog   The dialog the selection was made in.
         * @param itemView The itemView that was clicked.
         * @param position The position of the itemView selected.
         * @param text     The text of the item selected.
         */
        void onSelection(Dialog dialog, View itemView, int position, CharSequence text);
    }

    /**
     * progress(true, 0) makes the bar indeterminate with no maximum. The dialog is only built, so
     * pair it with safeShow and safeDismiss; canCancel false stops the back key from closing it.
     */
    public static Dialog buildProgressDialog(Context context, String message, boolean canCancel) {
        //@formatter:off
        final Dialog pd = new MaterialDialog.Builder(context)
                .cancelable(canCancel)
                .content(message)
                .progress(true, 0).build();

        return pd;
    }

    /**
     * Defaults to a dialog the user cannot cancel.
     */
    public static Dialog buildProgressDialog(Context context, String message) {
        return buildProgressDialog(context, message, false);
    }

    /**
     * Only a 确定 button: the negative text passed on is null and no cancel callback is set.
     */
    public static Dialog buildConfirmDialog(Context context, String message, final ClickCallback confirmCallback) {
        final Dialog pd = buildAlertDialog(context, message, "确定", null, confirmCallback, null);
        return pd;
    }

    /**
     * Shows 确定 and 取消, but only the confirm press reaches a callback.
     */
    public static Dialog buildConfirmCancelableDialog(Context context, String message, final ClickCallback confirmCallback) {
        final Dialog pd = buildAlertDialog(context, message, "确定", "取消", confirmCallback, null);
        return pd;
    }

    /**
     * Same two buttons, with a separate callback for each.
     */
    public static Dialog buildConfirmCancelableDialog(Context context, String message, final ClickCallback confirmCallback
            , final ClickCallback cancelCallback) {
        final Dialog pd = buildAlertDialog(context, message, "确定", "取消", confirmCallback, cancelCallback);
        return pd;
    }

    /**
     * Custom confirm text with a fixed 取消; only the confirm press reaches a callback.
     */
    public static Dialog buildConfirmCancelableDialog(Context context, String message, String positive, final ClickCallback confirmCallback) {
        final Dialog pd = buildAlertDialog(context, message, positive, "取消", confirmCallback, null);
        return pd;
    }

    /**
     * A null callback is allowed; the positive handler checks for null, so nothing app-side runs
     * on the press.
     */
    public static Dialog buildConfirmDialog(Context context, String message) {
        return buildConfirmDialog(context, message, null);
    }

    /**
     * Defaults cancelable to true and sets no negative callback.
     */
    public static Dialog buildAlertDialog(final Context context, final String message, final String positive, final String negative
            , final ClickCallback positiveCallBack) {
        return buildAlertDialog(context, message, positive, negative, true, positiveCallBack, null);
    }

    public static Dialog buildAlertDialog(final Context context, final String message, final String positive, final String negative
            , final ClickCallback positiveCallBack, final ClickCallback negativeCallback) {
        return buildAlertDialog(context, message, positive, negative, true, positiveCallBack, negativeCallback);
    }

    /**
     * Every alert overload ends here. A null callback is skipped; a non-null one receives the
     * dialog and the app-side action converted by name, so the library's POSITIVE becomes
     * DialogAction.POSITIVE. Returns the dialog unshown.
     */
    public static Dialog buildAlertDialog(final Context context, final String message, final String positive, final String negative
            , boolean cancelable, final ClickCallback positiveCallBack, final ClickCallback negativeCallback) {
        //@formatter:off
        final Dialog pd = new MaterialDialog.Builder(context)
                .content(message)
                .negativeText(negative)
                .positiveText(positive)
                .cancelable(cancelable)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                        if (negativeCallback != null) {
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
                })
                .build();
        //@formatter:off
        return pd;
    }

    /**
     * 只有确定按钮的提示框，点击确定后关闭提示框并回调关闭监听
     */
    public static MaterialDialog showAlertClickConfirmDismissExeDismissListenerDialog(BaseActivity baseActivity, String title,
                                                                            String strMessage, String confirmText,
                                                                            DialogInterface.OnDismissListener mDismissListener, boolean alertCancelable) {
        // A null or empty confirm text falls back to 确认.
        if (TextUtils.isEmpty(confirmText)) {
            confirmText = "确认";
        }
        // Nothing is shown over a finishing activity and null is returned, so callers must
        // null-check.
        if (!baseActivity.isFinishing()) {
            //@formatter:off
            MaterialDialog dialog = new MaterialDialog.Builder(baseActivity)
                    .title(title)
                    .content(strMessage)
                    .positiveText(confirmText)
                    .cancelable(alertCancelable)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@android.support.annotation.NonNull MaterialDialog dialog, @android.support.annotation.NonNull com.afollestad.materialdialogs.DialogAction which) {
                            // Dismissing here triggers mDismissListener; the listener also runs
                            // when the dialog closes another way, such as a back press when
                            // alertCancelable is true.
                            dialog.dismiss();
                        }
                    })
                    .dismissListener(mDismissListener)
                    .show();
            //@formatter:on
            return dialog;
        }
        return null;
    }

    public static MaterialDialog showCustomDialog(BaseActivity baseActivity, View customView, String positiveText, MaterialDialog.SingleButtonCallback positiveCallback
            , String negativeText, MaterialDialog.SingleButtonCallback negativeCallback) {
        // Same finishing check and null return as above; the custom view is placed without a
        // wrapping scroll view, as the false argument asks.
        if (!baseActivity.isFinishing()) {
            //@formatter:off
            MaterialDialog.Builder builder = new MaterialDialog.Builder(baseActivity)
                    .customView(customView, false);
            //@formatter:on
            if (!TextUtils.isEmpty(positiveText)) {
                // A button gets text only when the given string is non-empty; callbacks are
                // attached separately and only when non-null.
                builder.positiveText(positiveText);
            }
            if (!TextUtils.isEmpty(negativeText)) {
                builder.negativeText(negativeText);
            }
            if (positiveCallback != null) {
                builder.onPositive(positiveCallback);
            }
            if (negativeCallback != null) {
                builder.onNegative(negativeCallback);
            }
            // show builds and displays in one step and returns the shown dialog.
            MaterialDialog materialDialog = builder.show();
            return materialDialog;
        }
        return null;
    }

    /**
     * itemsArrayResId names the array resource of labels, and itemsId names the resource of ids
     * matched to them by position; the title is fixed to 请选择, and a null callBack means a
     * selection reaches nothing app-side.
     */
    public static Dialog buildListDialog(Context context, final int itemsArrayResId, final int itemsId, final ListCallback callBack) {
        //@formatter:off
        final Dialog pd = new MaterialDialog.Builder(context)
                .title("请选择")
                .items(itemsArrayResId)
                .itemsIds(itemsId)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        if (callBack != null) {
                            callBack.onSelection(dialog, itemView, which, text);
                        }
                    }
                }).build();
        return pd;
    }

    /**
     * Does nothing for null or for a dialog already showing; exceptions from show, such as an
     * invalid window token after the activity has gone, are printed and swallowed.
     */
    public static void safeShow(Dialog pd) {
        try {
            if (pd != null) {
                if (!pd.isShowing()) {
                    pd.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors safeShow: dismisses only a showing dialog and swallows exceptions, such as
     * dismissing after its window has been detached.
     */
    public static void safeDismiss(Dialog pd) {
        try {
            if (pd != null) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
