// Stand-in for Alibaba cloud push's CloudPushService: only the device id, made up at first use and kept
// for the life of the process.
package com.alibaba.sdk.android.push;

import java.util.UUID;

public class CloudPushService {

    private String deviceId;

    public synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        return deviceId;
    }
}
