/*
 * Observer for one request whose response carries an error code and message. onStart clears the
 * error flag and asks for the dialog. onNext routes a response by comparing its code to the shared
 * success code, and onError routes transport failures. Each failure path first offers the error to
 * a single process-wide IErrorHandler; only if that does not consume it does the code fall back to
 * a toast. The handler and success code are static, so init should run before requests subscribe,
 * and it applies to every instance.
 */
package com.dalvonix.adk.http;

import android.content.Context;

import com.dalvonix.adk.R;
import com.dalvonix.adk.bean.HttpResponse;
import com.dalvonix.adk.util.ToastUtil;
import com.dalvonix.adk.view.DialogBuilder;

import io.reactivex.observers.DisposableObserver;

import java.lang.ref.SoftReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 带加载框的回调
 * 1.必须使用对应的 {@link HttpResponse}
 * 2.默认有加载框，也可以自己取消
 *
 * @param <T> 返回结果类型
 */
public abstract class ProgressSubscriber<T extends HttpResponse> extends DisposableObserver<T> {
    /**
     * Soft reference, so the subscriber does not keep the context alive; error toasts are skipped
     * once the reference has been cleared.
     */
    private SoftReference<Context> mActivity;
    /**
     * Code that marks a successful response, 200 unless the two-argument init replaces it for all
     * instances.
     */
    private static int DEFAULT_SUCCESS_CODE = 200;
    private boolean mIsShowProgressDialog = true;
    private boolean mIsError;
    private DialogBuilder pd;
    /**
     * Shared by every subscriber; calling setErrorHandler on any one instance replaces it for all
     * of them.
     */
    private static IErrorHandler mErrorHandler;

    /**
     * 初始化
     *
     * @param errorHandler 错误处理类
     */
    public static void init(IErrorHandler errorHandler) {
        ProgressSubscriber.mErrorHandler = errorHandler;
    }

    /**
     * 初始化
     *
     * @param errorHandler 错误处理类
     * @param successCode  请求成功码
     */
    public static void init(IErrorHandler errorHandler, int successCode) {
        ProgressSubscriber.mErrorHandler = errorHandler;
        ProgressSubscriber.DEFAULT_SUCCESS_CODE = successCode;
    }

    public ProgressSubscriber(Context context) {
        this(context, true);
    }

    public ProgressSubscriber(Context context, boolean isShowProgressDialog) {
        if (context != null) {
            this.mActivity = new SoftReference<>(context);
        }
        setShowProgressDialog(isShowProgressDialog);
        if (isShowProgressDialog) {
            initProgressDialog(false);
        }
    }

    private void initProgressDialog(boolean cancel) {
    }

    private void showProgressDialog() {
        if (!isShowProgressDialog()) {
            return;
        }

        Context context = mActivity.get();
        if (pd == null || context == null) {
            return;
        }
        pd.showProgressDialog();
    }

    private void dismissProgressDialog() {
    }

    @Override
    public void onStart() {
        mIsError = false;
        showProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        mIsError = true;
        // The handler returns true to consume the error, and only otherwise is the default toast
        // shown; onComplete then runs so the dialog is dismissed on failure as well.
        if (mErrorHandler == null || !mErrorHandler.handleRequestError(mActivity.get(), e)) {
            handleError(e);
        }
        onComplete();
    }

    @Override
    public void onNext(T t) {
        dismissProgressDialog();
        // For example, after init(handler, 0), a response with code 0 goes to onNextResult, while
        // code 200 takes the error path.
        if (t.getErrCode() == DEFAULT_SUCCESS_CODE) {
            onNextResult(t);
        } else {
            // Fallback order: the global handler, then the subclass hook onNextError, then a toast
            // of the response's own error message.
            if (mErrorHandler == null || !mErrorHandler.handleResponseError(mActivity.get(), t.getErrCode())) {
                if (!onNextError(t)) {
                    handleError(new Exception(t.getErrMsg()));
                }
            }
        }
    }

    public abstract void onNextResult(T t);

    /**
     * Override and return true to mark a business error as handled and suppress the toast.
     */
    public boolean onNextError(T t) {
        dismissProgressDialog();
        return false;
    }

    /**
     * 错误处理
     *
     * @param e 错误
     */
    private void handleError(Throwable e) {
        Context context = mActivity.get();
        if (context == null) {
            return;
        }
        // Connection-level failures show a fixed network-abnormal string; any other error shows
        // its own message.
        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException || e instanceof ConnectException) {
            ToastUtil.show(R.string.network_abnormal);
        } else {
            ToastUtil.show(e.getMessage());
        }
    }

    public void cancelProgress() {
        // Disposing stops further callbacks for this request.
        if (!isDisposed()) {
            dispose();
        }
    }

    public boolean isShowProgressDialog() {
        return mIsShowProgressDialog;
    }

    public void setShowProgressDialog(boolean showProgressDialog) {
        mIsShowProgressDialog = showProgressDialog;
    }

    public IErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    public void setErrorHandler(IErrorHandler errorHandler) {
        mErrorHandler = errorHandler;
    }

    public boolean isError() {
        return mIsError;
    }
}
