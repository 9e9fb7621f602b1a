/*
 * Counts down on a TextView. While time remains it shows the whole seconds left and disables the
 * view; on finish it restores the text and re-enables it. start() fixes an end time on the
 * elapsed-realtime clock and posts one message. The Handler then reschedules itself each interval
 * until the end time passes or cancel() sets its flag and removes the pending message. The Handler
 * and the public methods share the end time and flags, and both guard them with the instance lock.
 */
package com.dalvonix.adk.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.widget.TextView;

/**
 * 计时工具
 */
public class CountDownTimerTool {

    /**
     * 总时长
     */
    private final long mMillisInFuture;

    /**
     * Absolute end time in SystemClock.elapsedRealtime() milliseconds, set by start(). That clock
     * ignores wall-clock changes.
     */
    private long mStopTimeInFuture;

    /**
     * True before the first start() and after onFinish(). cancel() does not set it, so a cancelled
     * countdown still reports unfinished.
     */
    private boolean mFinished = true;

    /**
     * 计时间隔
     */
    private final long mCountdownInterval;
    private boolean mCancelled = false;
    private TextView mTextView;

    /**
     * @param millisInFuture    总时长
     * @param countDownInterval 计时间隔
     */
    public CountDownTimerTool(TextView textView, long millisInFuture, long countDownInterval) {
        mTextView = textView;
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        mCancelled = true;
        // Removing the pending message stops the loop. The flag covers a message already being
        // dispatched, which handleMessage checks under the same lock.
        mHandler.removeMessages(MSG);
    }

    /**
     * Start the countdown.
     */
    public synchronized final CountDownTimerTool start() {
        mCancelled = false;
        mFinished = false;
        // A zero or negative duration finishes at once, without posting any message.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division rounds down, so 59,999 ms left shows 59.
        mTextView.setText("重新发送(" + (millisUntilFinished / 1000) + ")");
        mTextView.setEnabled(false);
    }

    public void onFinish() {
        mTextView.setText("重新发送");
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
        mFinished = true;
    }

    public boolean isFinished() {
        return mFinished;
    }

    private static final int MSG = 1;
    // handles counting down
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimerTool.this) {
                if (mCancelled) {
                    return;
                }
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                // Once the end time has passed it finishes and posts nothing more, which ends the
                // loop.
                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < mCountdownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + mCountdownInterval
                            - SystemClock.elapsedRealtime();
                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) {
                        delay += mCountdownInterval;
                    }
                    // For example, with a 1000 ms interval and an onTick that lasts 2300 ms, delay
                    // starts at -1300, becomes -300 and then 700, so the next message fires 700 ms
                    // later.
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };


}
