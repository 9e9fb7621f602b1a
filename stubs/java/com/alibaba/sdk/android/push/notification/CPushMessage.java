// Stand-in for Alibaba cloud push's CPushMessage: a pushed message (not a notification).
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {

    private final String messageId;
    private final String title;
    private final String content;

    public CPushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }
}
