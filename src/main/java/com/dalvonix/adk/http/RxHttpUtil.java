/*
 * Builds RxJava transformers for HTTP observables. applyCommonTransformer adds one delayed retry,
 * turns the final failure into an HttpException and composes SchedulersCompat's IO transformer.
 * The lifecycle transformers stack it with RxLifecycle's bindUntilEvent, so the stream ends at a
 * destroy event. applyEmptyHandlerTransformer covers an upstream that finishes without items.
 */
package com.dalvonix.adk.http;

import com.dalvonix.adk.bean.HttpRetryExceptionWrapper;
import com.dalvonix.adk.exception.HttpException;
import com.dalvonix.adk.util.BugUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 对 RxJava 接口做的统一封装,使用更方便
 */

public class RxHttpUtil {

    /**
     * 生成 Transformer 出错后延时3秒重试1次
     *
     * @param <T> 泛型
     * @return trans
     */
    public static <T> ObservableTransformer<T, T> applyCommonTransformer() {
        // SchedulersCompat's IO transformer is composed after retryWhen, so it wraps the whole
        // retrying stream.
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                // retryWhen resubscribes upstream each time the returned source emits, and fails
                // the stream when that source errors.
                return upstream.retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull Observable<Throwable> throwableObservable) throws Exception {

                        // Zipping errors with range(1, 2) numbers the failures: the first error
                        // gets 1 and schedules a retry, and the second gets 2 and ends the stream.
                        return throwableObservable
                                .zipWith(Observable.range(1, 2), new BiFunction<Throwable, Integer, HttpRetryExceptionWrapper>() {
                                    @Override
                                    public HttpRetryExceptionWrapper apply(@NonNull Throwable throwable, @NonNull Integer integer) throws Exception {
                                        if(throwable!=null){
                                            throwable.printStackTrace();
                                        }
                                        // Only the first failure is reported, so a request that
                                        // also fails on its retry is posted once.
                                        if (integer == 1) {
                                            BugUtil.postException(throwable);
                                        }
                                        // The wrapper carries the error and its attempt number to
                                        // the flatMap below.
                                        return new HttpRetryExceptionWrapper(throwable, integer);
                                    }
                                })
                                .flatMap(new Function<HttpRetryExceptionWrapper, ObservableSource<?>>() {
                                    @Override
                                    public ObservableSource<?> apply(@NonNull HttpRetryExceptionWrapper httpRetryExceptionWrapper) throws Exception {
                                        // Count 2 means the retry also failed: an HttpException
                                        // keeps its own message, and any other error is replaced
                                        // by an HttpException with a fixed message.
                                        if (httpRetryExceptionWrapper.getRetryCount() == 2) {
                                            Throwable throwable = httpRetryExceptionWrapper.getThrowable();
                                            if (throwable instanceof HttpException) {
                                                return Observable.error(throwable);
                                            } else {
                                                return Observable.error(new HttpException("网络不给力,请稍后重试"));
                                            }
                                        }
                                        // Emitting after 3 seconds triggers the single retry, so a
                                        // request that fails twice reaches the observer about 3
                                        // seconds plus the retry's own duration after its first
                                        // error.
                                        return Observable.timer(3l, TimeUnit.SECONDS);
                                    }
                                });

                    }
                }).compose(SchedulersCompat.<T>applyIoSchedulers());
            }
        };
    }

    /**
     * 返回一个 Transformer 监听 Activity 和 Fragment 生命周期
     *
     * @param lifecycle 生命周期订阅
     * @param <T>       泛型
     * @return trans
     */
    public static <T> ObservableTransformer<T, T> applyUnitaryTransformer(final LifecycleProvider lifecycle) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                // Any lifecycle that is not a fragment is assumed to emit ActivityEvent, so its
                // DESTROY is used. A fragment's requests end at DESTROY_VIEW, which comes before its
                // views are unbound, so their callbacks never reach a view that is gone.
                Object destroyEvent = ActivityEvent.DESTROY;
                if (lifecycle instanceof RxFragment
                        || lifecycle instanceof android.support.v4.app.Fragment
                        || lifecycle instanceof android.app.Fragment) {
                    destroyEvent = FragmentEvent.DESTROY_VIEW;
                }
                // The common transformer goes first so the lifecycle binding sits downstream of
                // it; the destroy event therefore also cancels a pending 3-second retry.
                return upstream
                        .compose(applyCommonTransformer())
                        .compose(lifecycle.bindUntilEvent(destroyEvent));
            }
        };
    }

    /**
     * 返回一个 Transformer 监听 Activity 生命周期
     *
     * @param activity 并不是所有 Activity 都可以订阅,只有 RxAppCompatActivity 和他的子类
     * @param <T>      泛型
     * @return trans
     */
    @Deprecated
    public static <T> ObservableTransformer<T, T> applyActivityTransformer(final RxAppCompatActivity activity) {
        // Same chain as applyUnitaryTransformer for an activity, but typed to RxAppCompatActivity
        // and bound until ActivityEvent.DESTROY.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream
                        .compose(applyCommonTransformer())
                        .compose(activity.<T>bindUntilEvent(ActivityEvent.DESTROY));
            }
        };
    }

    /**
     * 返回一个 Transformer 监听 Fragment 生命周期
     *
     * @param fragment 所有继承 RxFragment 的类才可以订阅
     * @param <T>      泛型
     * @return trans
     */
    @Deprecated
    public static <T> ObservableTransformer<T, T> applyFragmentTransformer(final RxFragment fragment) {
        // Unlike applyUnitaryTransformer, this binds the fragment until FragmentEvent.DESTROY
        // rather than DESTROY_VIEW, so callbacks can still arrive after its view is destroyed.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream
                        .compose(applyCommonTransformer())
                        .compose(fragment.<T>bindUntilEvent(FragmentEvent.DESTROY));
            }
        };
    }

    /**
     * 获取一个空数据处理的 Transformer
     *
     * @param <T> 泛型
     * @return trans
     */
    public static <T> ObservableTransformer<T, T> applyEmptyHandlerTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                // switchIfEmpty subscribes this fallback only when upstream completes with no
                // items; the fallback just signals onComplete, so the observer sees completion
                // with no onNext.
                return upstream.switchIfEmpty(new Observable<T>() {
                    @Override
                    protected void subscribeActual(Observer<? super T> observer) {
                        observer.onComplete();
                    }
                });
            }
        };
    }
}
