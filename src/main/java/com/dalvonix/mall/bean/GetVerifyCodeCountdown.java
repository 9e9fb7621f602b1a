/*
 * Realm-persisted time of the last verification-code request, used to limit how often a new code
 * may be fetched.
 */
package com.dalvonix.mall.bean;

import com.dalvonix.mall.app.Constants;

import io.realm.RealmObject;

/**
 * Description  : 获取验证码的间隔(RealmObject)
 */
public class GetVerifyCodeCountdown extends RealmObject {
    /**
     * 最后一次生成验证码的时间
     */
    private long mLastGetTime;

    public long getLastGetTime() {
        return mLastGetTime;
    }

    public void setLastGetTime(long lastGetTime) {
        mLastGetTime = lastGetTime;
    }

    /**
     * 距离最后一次获取时间是否已超过间隔
     *
     * @return 超过间隔就返回true,否则是false
     */
    public boolean canGetAgain() {
        // Strictly greater: exactly Constants.INTERVAL milliseconds after the stored time still
        // gives false. An unset time of 0 makes the difference the full current epoch time.
        return System.currentTimeMillis() - mLastGetTime > Constants.INTERVAL;
    }
}
