package com.dalvonix.mall;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonix.mall.activity.LoginActivityPresenter;
import com.dalvonix.mall.app.UserManager;
import com.dalvonix.mall.bean.CaroSignModel;
import com.dalvonix.mall.util.SignUtil;
import com.dalvonix.mall.util.UIUtils;

import org.robolectric.Robolectric;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stubserver.MallServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests do as a user would: run on the backend stand-in, wait for responses that
 * arrive on Rx io threads, read the screen, and log in through the login screen.
 */
public final class Jobs {

    private Jobs() {
    }

    /** Starts the backend stand-in (once per JVM) and lets clicks through. */
    public static void server() {
        MallServer.start();
        // Bugly's crash handler ends the process, as on a phone: a test reports the failure instead.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // ButterKnife lets one click through until the main looper runs, and UIUtils drops a click
        // within a second of the last: a click of an earlier test must not block those of the next.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field last = UIUtils.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, letting io threads answer; at most 10 s. */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met within 10 s");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets pending responses arrive for a while (for screens whose outcome is that nothing happens). */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the Activity that the given one asked for, as the system would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no Activity was started", next != null);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts that the screen shows now, one line each. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static Intent intent(Class<?> screen) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The signature of the signed-in user, as the screens send it. */
    public static CaroSignModel sign() {
        return SignUtil.getSignModel();
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    public static View row(Activity screen, String text) {
        View v = find(screen.getWindow().getDecorView(), text);
        assertTrue("no row shows " + text, v != null);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The first view with this id among the rows the list shows now. */
    public static View inRows(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The shown TextView with exactly this text, or null. */
    public static View find(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in with a phone number and the SMS code the stand-in sent, on the login screen. */
    public static void login(String phone) {
        server();
        LoginActivityPresenter login = launch(LoginActivityPresenter.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivityPresenter.class));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_get_verify_code).performClick();
        waitUntil(() -> MallServer.state().smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_verify_code)).setText(MallServer.state().smsCode(phone));
        login.findViewById(R.id.btn_sign_in).performClick();
        waitUntil(() -> UserManager.getInstance().isLogined());
    }
}
