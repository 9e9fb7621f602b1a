// Stand-in for Umeng share's ShareAction. open() shows a plain share board (a list dialog of the display
// platforms) whose choice reaches the board callback; share() is a sign-in/share service that is not to be
// had here, so it reports success for the chosen platform: onStart, then onResult, on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        final SnsPlatform[] entries = new SnsPlatform[displayList.length];
        String[] words = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            words[i] = displayList[i] == SHARE_MEDIA.WEIXIN_CIRCLE ? "微信朋友圈" : "微信";
            entries[i] = new SnsPlatform(displayList[i], words[i]);
        }
        new AlertDialog.Builder(activity)
                .setItems(words, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (boardListener != null) {
                            boardListener.onclick(entries[which], entries[which].mPlatform);
                        } else {
                            setPlatform(entries[which].mPlatform).share();
                        }
                    }
                })
                .show();
    }

    /**
     * The UMWeb given to withMedia is never read, and onCancel is never called. Umeng's library
     * sends that page to the chosen platform and answers with onResult, onError or onCancel
     * according to what happened.
     */
    public void share() {
        final SHARE_MEDIA media = platform;
        final UMShareListener listener = callback;
        // With no callback this stub does nothing at all, whereas Umeng's library still carries
        // out the share and simply has no listener to tell.
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (media == null) {
                    listener.onError(null, new IllegalStateException("no platform chosen"));
                    return;
                }
                listener.onStart(media);
                listener.onResult(media);
            }
        });
    }
}
