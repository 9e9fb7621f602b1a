// Stand-in for the Play Services internal class zzhl: only runOnUiThread, which runs the task on the
// main thread (now if already on it, else posted to the main looper).
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

public class zzhl {

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
