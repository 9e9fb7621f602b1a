/*
 * Base presenter for fragments. onCreate builds an ApiService through ServiceCreator and opens the
 * default Realm. Both are kept in public fields for subclasses to use, and the Realm stays open
 * until onDestroy. Toast messages are passed on to ToastUtils.
 */
package com.dalvonix.mall.base;

import android.os.Bundle;

import com.dalvonix.adk.presenter.FragmentPresenter;
import com.dalvonix.mall.http.ApiService;
import com.dalvonix.mall.http.ServiceCreator;
import com.dalvonix.mall.util.ToastUtils;

import io.realm.Realm;

public abstract class BaseFragmentPresenter<T extends BaseViewDelegate> extends FragmentPresenter<T> {
    /**
     * Stays null until onCreate runs, so subclasses should not use it in field initialisers or
     * before super.onCreate.
     */
    public ApiService apiService;
    /**
     * Usable only between onCreate and onDestroy; a Realm used after close throws
     * IllegalStateException.
     */
    public Realm mRealm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = ServiceCreator.createService(ApiService.class);
        // Each getDefaultInstance call must be matched by one close; onDestroy does the
        // closing.
        mRealm = Realm.getDefaultInstance();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRealm.close();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

}
