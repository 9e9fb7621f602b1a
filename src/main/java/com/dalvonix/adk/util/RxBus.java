package com.dalvonix.adk.util;

import com.hwangjr.rxbus.Bus;

/**
 * 事件总线
 * The process-wide hwangjr bus. Objects registered on it get the events posted here in their
 * {@code @Subscribe} methods (BaseActivityPresenter registers every screen). Register, unregister
 * and post from the main thread.
 */
public class RxBus {

    private RxBus() {
    }

    public static Bus getInstance() {
        return com.hwangjr.rxbus.RxBus.get();
    }

    public static void post(Object event) {
        getInstance().post(event);
    }
}
