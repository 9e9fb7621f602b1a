// Stand-in for Alibaba cloud push's PushServiceFactory.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

/**
 * One service for the whole process, made when the class loads.
 */
public class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService();

    /**
     * No init(context) call is needed first, unlike the SDK, which needs one.
     */
    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
