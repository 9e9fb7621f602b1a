package com.dalvonix.mall.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvonix.adk.delegate.ViewDelegate;
import com.dalvonix.adk.util.RxBus;
import com.dalvonix.mall.http.ApiService;
import com.dalvonix.mall.http.ServiceCreator;
import com.dalvonix.mall.util.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.realm.Realm;

import java.io.Serializable;
import java.util.Map;

/**
 * Presenter side of an activity screen. The view side is the delegate named by getDelegateClass,
 * made with its no-argument constructor when the activity is constructed; a screen that returns
 * null sets up its own content. In onCreate the delegate's views become the content, then
 * initViewData, bindEventListener, subscribeEvent and fetchData run in that order.
 * <p>
 * Every screen has an ApiService and its own Realm handle (closed in onDestroy), and is registered
 * on RxBus from onCreate to onDestroy so that its {@code @Subscribe} methods get the posted events.
 */
public abstract class BaseActivityPresenter<T extends ViewDelegate> extends RxAppCompatActivity {
    protected T viewDelegate;
    public ApiService apiService;
    public Realm mRealm;
    private Unbinder mUnbinder;
    private boolean mHideInputOnTouch;

    public BaseActivityPresenter() {
        Class<T> delegateClass = getDelegateClass();
        if (delegateClass != null) {
            try {
                viewDelegate = delegateClass.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException("create IDelegate error", e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("create IDelegate error", e);
            }
        }
    }

    /**
     * 启动 Activity
     */
    public static void launch(Class<? extends Context> clazz, Context context) {
        context.startActivity(new Intent(context, clazz));
    }

    /**
     * 启动 Activity，extras 按值的类型放入 Intent（String、数字、boolean、Parcelable、Serializable）
     */
    public static void launch(Class<? extends Context> clazz, Context context, Map<String, Object> extras) {
        Intent intent = new Intent(context, clazz);
        if (extras != null) {
            for (Map.Entry<String, Object> extra : extras.entrySet()) {
                putExtra(intent, extra.getKey(), extra.getValue());
            }
        }
        context.startActivity(intent);
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (Long) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (Float) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (Double) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        }
        // A null value puts nothing, so the reader gets its default.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (viewDelegate != null && viewDelegate.getThemeID() != 0) {
            setTheme(viewDelegate.getThemeID());
        }
        super.onCreate(savedInstanceState);
        apiService = ServiceCreator.createService(ApiService.class);
        mRealm = Realm.getDefaultInstance();
        RxBus.getInstance().register(this);
        if (viewDelegate == null) {
            return;
        }
        viewDelegate.bindActivity(this);
        viewDelegate.create(getLayoutInflater(), null, savedInstanceState);
        setContentView(viewDelegate.getRootView());
        initToolbar();
        viewDelegate.initWidget();
        // Wires this activity's own @OnClick/@BindView members, if it has any.
        mUnbinder = ButterKnife.bind(this);
        // initViewData first: screens make in it the adapters and values their listeners use.
        initViewData();
        bindEventListener();
        subscribeEvent();
        fetchData();
    }

    private void initToolbar() {
        Toolbar toolbar = viewDelegate.getToolbar();
        // A theme with its own action bar keeps it; the delegate's toolbar is used otherwise.
        if (toolbar != null && getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (viewDelegate != null && viewDelegate.getOptionsMenuId() != 0) {
            getMenuInflater().inflate(viewDelegate.getOptionsMenuId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mHideInputOnTouch && viewDelegate != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            viewDelegate.hideSoftInput(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        if (viewDelegate != null) {
            viewDelegate.destroy();
        }
        mRealm.close();
    }

    protected abstract Class<T> getDelegateClass();

    /**
     * 绑定事件
     */
    protected void bindEventListener() {
    }

    /**
     * 初始化数据
     */
    protected void initViewData() {
    }

    /**
     * 订阅事件
     */
    protected void subscribeEvent() {
    }

    /**
     * 请求数据
     */
    protected void fetchData() {
    }

    /**
     * With true, a touch outside the focused EditText hides the soft keyboard.
     */
    public void setHideInputOnTouch(boolean hideInputOnTouch) {
        mHideInputOnTouch = hideInputOnTouch;
    }

    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Makes the status bar translucent, so the content is drawn under it.
     */
    public void setTranslucentStatus() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * 隐藏软键盘
     */
    public void hintKeyBoard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
