/*
 * Configures and shows one dialog at a time. Chained setters store text, flags and callbacks in
 * fields, and buildAlertDialog or buildProgressDialog turns them into the single dialog field that
 * show and dismiss act on. Alert texts and flags are read at build time, while click and cancel
 * callbacks are read from their fields on each press. showProgressDialog and dismissProgressDialog
 * post delayed runnables on a handler, so a loading dialog appears only after a short wait and,
 * once shown, stays up for a minimum time.
 */
package com.dalvonix.adk.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvonix.adk.R;

import java.lang.ref.WeakReference;

/**
 * Dialog builder class
 *
 */

public class DialogBuilder {

  public static DialogBuilder builder(Context context) {
    return new DialogBuilder(context);
  }

  protected Context context;
  private Dialog dialog;
  protected ClickCallback positiveCallBack;
  protected ClickCallback negativeCallback;
  protected CancelCallback cancelCallback;
  protected CharSequence negativeText;
  protected CharSequence positiveText;
  protected CharSequence content;
  protected boolean cancelable = true;
  protected boolean canceledOnTouchOutside = true;


  public DialogBuilder(Context context) {
    this.context = context;
    // The handler binds to the looper of the constructing thread, so the builder must be created
    // on a thread that has one, and all delayed shows and hides run there.
    mHandler=new InnerHandler(this);
  }

  public DialogBuilder cancelable(boolean value) {
    cancelable = value;
    canceledOnTouchOutside = value;
    return this;
  }

  public DialogBuilder content(@NonNull CharSequence message) {
    content = message;
    return this;
  }


  public DialogBuilder positiveText(@NonNull CharSequence message) {
    positiveText = message;
    return this;
  }


  public DialogBuilder negativeText(@NonNull CharSequence message) {
    negativeText = message;
    return this;
  }


  public DialogBuilder onPositive(@NonNull ClickCallback callback) {
    positiveCallBack = callback;
    return this;
  }


  public DialogBuilder onNegative(@NonNull ClickCallback callback) {
    negativeCallback = callback;
    return this;
  }


  public DialogBuilder onCancel(@NonNull CancelCallback callback) {
    cancelCallback = callback;
    return this;
  }

  @UiThread
  public DialogBuilder buildConfirmDialog() {
    // Always replaces any earlier positive text with the default label; a negative button appears
    // only if negativeText was set beforehand.
    positiveText("确定");
    return buildAlertDialog();
  }

  @UiThread
  public DialogBuilder buildConfirmCancelableDialog() {
    // Defaults fill only null or empty texts, so labels the caller set earlier are kept.
    if (TextUtils.isEmpty(positiveText)) {
      positiveText("确定");
    }
    if (TextUtils.isEmpty(negativeText)) {
      negativeText("取消");
    }
    return buildAlertDialog();
  }

  public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
  }

  public interface ClickCallback {
    void onClick(@NonNull Dialog dialog, @NonNull DialogAction which);
  }

  public interface ListCallback {
    void onSelection(Dialog dialog, View view, int which, CharSequence text);
  }


  public interface CancelCallback {
    void onCancel(DialogInterface dialog);
  }


  @UiThread
  public DialogBuilder buildAlertDialog() {
    // Texts, content and cancelable are copied now, so later setter calls do not change this
    // dialog; it replaces any dialog built before.
    dialog = new MaterialDialog.Builder(context)
        .content(content).negativeText(negativeText).positiveText(positiveText).cancelable(cancelable)
        .contentColorRes(R.color.secondary_text).backgroundColorRes(R.color.white)
        .cancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            // Read at cancel time, so onCancel may still be set after building.
            if (cancelCallback != null) {
              cancelCallback.onCancel(dialog);
            }
          }
        })
        .onNegative(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
            if (negativeCallback != null) {
              // valueOf matches the library action by name and throws IllegalArgumentException if
              // no constant here has that name.
              negativeCallback.onClick(dialog, DialogBuilder.DialogAction.valueOf(which.name()));
            }
          }
        })
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
            if (positiveCallBack != null) {
              positiveCallBack.onClick(dialog, DialogBuilder.DialogAction.valueOf(which.name()));
            }
          }
        }).build();
    return this;
  }
    // 最小显示时间
    private static final int MIN_SHOW_TIME = 500;
    // 最小延迟
    private static final int MIN_DELAY = 500;

    // Loading框开始显示的时间，-1表示尚未显示
    long mStartTime = -1;
    // 是否已经发生了一个隐藏操作
    boolean mPostedHide = false;
    // 是否已经发生了一个显示操作
    boolean mPostedShow = false;
    // 是否已调用dismiss()方法
    boolean mDismissed = false;

    // 关闭Loading框的相关操作任务/动作
    private final Runnable mDelayedHide = new Runnable() {
        @Override
        public void run() {
            mPostedHide = false;
            mStartTime = -1;
            dismiss();
        }
    };
    // 打开Loading框的相关操作任务/动作
    private final Runnable mDelayedShow = new Runnable() {
        @Override
        public void run() {
            mPostedShow = false;
            // mDismissed blocks the show if dismissProgressDialog came first; the time recorded
            // here is what dismissProgressDialog measures against.
            if (!mDismissed) {
                mStartTime = System.currentTimeMillis();
                show();
            }
        }
    };
    private static class InnerHandler extends Handler {
        private final WeakReference<DialogBuilder> mService;

        InnerHandler(DialogBuilder s) {
            mService = new WeakReference<>(s);
        }
    }

    private InnerHandler mHandler;
    /**
     * A pending show is cancelled, so a dismiss within MIN_DELAY of showProgressDialog means
     * nothing appears. If the dialog became visible less than MIN_SHOW_TIME ago, the hide is
     * posted for the remainder: shown at t=1000 and dismissed at t=1200 gives diff 200 and a hide
     * 300 ms later, so it stays up 500 ms.
     */
    public void dismissProgressDialog() {
        mDismissed = true;  // mDismissed 为true，表示已发生Loading框关闭操作
        mHandler.removeCallbacks(mDelayedShow); // 移除Loading框打开相关的操作
        mPostedShow = false;
        long diff = System.currentTimeMillis() - mStartTime;    // 计算显示的总时长
        // 显示时长小于最小显示时长且mStartTime不为-1（mStartTime为-1代表没有发生过显示操作）
        if (diff < MIN_SHOW_TIME && mStartTime != -1) {
            // 如果没有发生过隐藏，则进行隐藏操作，否则什么也不做
            if (!mPostedHide) {
                // 在指定的时间后再发送关闭Loading框的动作
                mHandler.postDelayed(mDelayedHide, MIN_SHOW_TIME - diff);
                mPostedHide = true; // 设置为true，表明已发生过隐藏，防止重复操作
            }
        } else {
            // 否则直接关闭Loading框
            dismiss();
        }
    }

    /**
     * 显示异步Loading框
     */
    public void showProgressDialog() {
        // Cancelling a pending hide means a new request during the minimum-display wait keeps a
        // visible dialog up; the later show call finds it already showing.
        mStartTime = -1;
        mDismissed = false;
        mHandler.removeCallbacks(mDelayedHide);
        mPostedHide = false;
        if (!mPostedShow) {
            mHandler.postDelayed(mDelayedShow, MIN_DELAY);
            mPostedShow = true;
        }
    }
  @UiThread
  public DialogBuilder buildProgressDialog() {
    // Replaces any alert dialog in the shared field; the layout must contain tv_loading_content,
    // which receives the content text.
    dialog = new Dialog(context,R.style.LoadingDialogStyle);
    dialog.setContentView(R.layout.view_loading_dialog);
    TextView tvLoadingContent = (TextView) dialog.findViewById(R.id.tv_loading_content);
    tvLoadingContent.setText(content);
    return this;
  }

  public void show() {
    try {
      // Acts on whichever dialog was built last; before any build call the field is null, and the
      // resulting NullPointerException is caught and printed like other exceptions.
      if (!dialog.isShowing()) {
        dialog.show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void dismiss() {
    try {
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


}
