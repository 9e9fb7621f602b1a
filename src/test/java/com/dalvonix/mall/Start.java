/*
 * A single Robolectric test that boots the app as the home screen would, then records what the
 * first real screen shows. It starts MallServer and reads the launcher Activity from the package
 * manager's launch intent. It follows one Activity that the launcher starts, prints that screen's
 * visible texts, and renders its decor view to a 1080 by 1920 PNG. If the launcher class cannot be
 * loaded, the test prints a note and returns, so it passes without rendering anything.
 */
package com.dalvonix.mall;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.MallServer;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): starts the backend stand-in, creates the real Application from the manifest, launches the manifest's launcher,
 * follows the Activity it starts, prints that screen's class and visible texts and saves a PNG of it.
 * Run with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + MallServer.start());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The launcher class name comes from the manifest through the package manager rather than
        // being written here, so the test follows whatever launcher the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String launcher = launch.getComponent().getClassName();
        Class<?> cls;
        try {
            // A class that will not load ends the test early and still as a pass; nothing is
            // printed or saved beyond the note.
            cls = Class.forName(launcher);
        } catch (ClassNotFoundException e) {
            System.out.println("Waiting for the launcher " + launcher + ": not built yet");
            return;
        }
        // setup() drives the Activity through create, start, resume and visible. The idle after it
        // runs what those steps posted, including a startActivity the launcher may have queued.
        Activity first = Robolectric.buildActivity(cls.asSubclass(Activity.class), launch).setup().get();
        shadowOf(getMainLooper()).idle();
        Activity shown = first;
        // Only the first Activity the launcher started is followed; any further start from that
        // screen is not.
        Intent next = shadowOf(first).getNextStartedActivity();
        if (next != null) {
            System.out.println("Launcher " + launcher + " started " + next.getComponent().getClassName());
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // Twenty rounds of a 100 ms sleep plus an idle give about two seconds of wall time, so
            // replies from background threads can reach the main looper before the screen is read.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(getMainLooper()).idle();
            }
        }
        System.out.println("Screen: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        // Measure and layout are forced to an exact 1080 by 1920 frame, so the PNG has the same
        // size on every run.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what makes this draw produce real pixels in the
        // bitmap.
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file lands under target in the directory Maven runs the
        // test from.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first in child order. It skips any subtree whose root is not shown, and
     * isShown also checks ancestors. It prints each non-empty TextView, which includes EditTexts
     * and Buttons since they extend TextView.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
