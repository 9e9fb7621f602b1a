/*
 * Provides a process-wide event bus. post pushes any object into one shared PublishRelay, and the
 * toObservable variants expose that relay, optionally filtered by class and bound to an Activity
 * or Fragment lifecycle. Subscribers see only events posted after they subscribe, and because a
 * relay never terminates, no error or completion ever reaches them.
 */
package com.dalvonix.adk.util;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;

/**
 * 封装RxJava Bus事件管理
 */
public class RxRelayBus {

    private final Relay<Object> mBus;

    private RxRelayBus() {
        // toSerialized lets post be called from several threads at once while subscribers still
        // receive events one at a time.
        mBus = PublishRelay.create().toSerialized();
    }

    private static RxRelayBus getBus() {
        return Holder.BUS;
    }

    /**
     * Holder idiom: the bus is created on the first call to getBus, and class initialisation makes
     * that creation thread-safe.
     */
    private static class Holder {
        private static final RxRelayBus BUS = new RxRelayBus();
    }

    /**
     * 发送事件请使用此方法
     */
    public static void post(Object obj) {
        // With no subscribers the event is dropped; nothing is buffered for later subscribers.
        getBus().mBus.accept(obj);
    }

    /**
     * RxAppCompatActivity被销毁时，订阅会被取消，此订阅操作无需手动管理订阅
     *
     * @return 返回事件Observable
     */
    public static <T> Observable<T> toObservable(final Class<T> eventType, RxAppCompatActivity rxActivity) {
        // ofType filters with instanceof and casts, so subclasses of eventType are delivered too.
        // bindUntilEvent completes the stream when the Activity reaches DESTROY.
        return getBus().mBus.ofType(eventType).compose(rxActivity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * This stream has no lifecycle binding, so the caller must dispose the subscription.
     */
    public static <T> Observable<T> toObservable(final Class<T> eventType) {
        return getBus().mBus.ofType(eventType);
    }

    public static Observable<Object> toObservable(RxAppCompatActivity rxActivity) {
        return getBus().mBus.compose(rxActivity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    public static <T> Observable<T> toObservable(final Class<T> eventType, RxFragment rxFragment) {
        return getBus().mBus.ofType(eventType).compose(rxFragment.bindUntilEvent(FragmentEvent.DESTROY));
    }

    public static Observable<Object> toObservable(RxFragment rxFragment) {
        return getBus().mBus.compose(rxFragment.bindUntilEvent(FragmentEvent.DESTROY));
    }

    /**
     * Bus是否有订阅者
     */
    public static boolean hasObservers() {
        return getBus().mBus.hasObservers();
    }
}
