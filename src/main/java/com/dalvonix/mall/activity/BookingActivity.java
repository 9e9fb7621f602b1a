package com.dalvonix.mall.activity;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.delegate.BookingActivityViewDelegate;

/**
 * Booking list screen. Hosts BookingActivityViewDelegate and adds
 * nothing to it.
 */
public class BookingActivity extends BaseActivityPresenter<BookingActivityViewDelegate> {
    @Override
    protected Class<BookingActivityViewDelegate> getDelegateClass() {
        return BookingActivityViewDelegate.class;
    }
}
