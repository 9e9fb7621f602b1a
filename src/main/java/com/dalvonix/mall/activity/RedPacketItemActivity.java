/*
 * Shows one RedPacketBean passed in from another screen. launch(Context, Map) wraps the map in a
 * SerializableMap inside the intent extras. bindEventListener takes the bean out of the extras and
 * hands it to the view delegate. onNewIntent repeats this for an instance that is reused.
 */
package com.dalvonix.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvonix.mall.base.BaseActivityPresenter;
import com.dalvonix.mall.bean.RedPacketBean;
import com.dalvonix.mall.delegate.RedPacketItemActivityViewDelegate;
import com.dalvonix.mall.util.SerializableMap;

import java.util.Map;

public class RedPacketItemActivity extends BaseActivityPresenter<RedPacketItemActivityViewDelegate> {
    SerializableMap serializableMap;
    @Override
    protected Class<RedPacketItemActivityViewDelegate> getDelegateClass() {
        return RedPacketItemActivityViewDelegate.class;
    }
    public static final String KEY_CLASSIFY_INFO = "key_classify_info";
    public static void launch(Context context) {
        launch(RedPacketItemActivity.class, context);
    }
    public static void launch(Context context,Map<String,Object> classifyMap) {

        Intent intent = new Intent(context, RedPacketItemActivity.class);
        // The map is wrapped so that it can go through Bundle.putSerializable, which takes a
        // Serializable value.
        SerializableMap myMap=new SerializableMap();
        myMap.setMap(classifyMap);
        Bundle bundle=new Bundle();
        bundle.putSerializable(KEY_CLASSIFY_INFO, myMap);
        intent.putExtras(bundle);
        // An instance already in the task is brought forward instead of a new one being created,
        // and it then receives the new intent through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * An instance brought forward by REORDER_TO_FRONT shows the new entry.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() would still return the first intent, and the old entry
        // would be shown again.
        setIntent(intent);
        bindEventListener();
    }

    @Override
    protected void bindEventListener() {
        super.bindEventListener();
        // The extras written by launch(Context, Map) hold a RedPacketBean under "itemId". The
        // one-argument launch writes none, and then no entry is shown.
        if (getIntent().getExtras() == null) {
            return;
        }
        // The extras must contain KEY_CLASSIFY_INFO. Extras without it leave serializableMap null,
        // and then getMap() throws a NullPointerException.
        serializableMap = (SerializableMap) getIntent().getExtras().get(KEY_CLASSIFY_INFO);
        RedPacketBean p  = (RedPacketBean) serializableMap.getMap().get("itemId");
        viewDelegate.setDetail(p);
    }

}
