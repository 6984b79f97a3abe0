/*
 * Runs under Robolectric and starts the app from its launch intent. open() builds each activity
 * through its full setup, runs pending main-looper work, draws the decor view into a bitmap and
 * writes it to target/ as a PNG. start() must run in order: build the splash, advance the main
 * looper three seconds so its delayed start fires, then open the activity the splash started. If
 * the splash started nothing, getNextStartedActivity returns null and open fails.
 */
package com.pridalio.ocr.textscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of the start (not a test): opens the launcher activity as Android does, lets the
 * splash delay pass and writes a PNG of each screen it reaches to target/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is the manifest's launcher activity; if there is none the intent is null and open
        // fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launch);
        // Three seconds of main-looper time lets the splash's delayed start run before its started
        // intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        open(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        // Loads the class named in the intent's component; a class that is not an Activity throws
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views get a size before they are drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work the activity posted during setup, so the drawn screen includes it.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws if the decor view has a width or height of 0.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory; if no target folder exists there, opening
        // the stream fails and the catch rethrows with the file name.
        String file = "target/" + type.getSimpleName() + ".png";
        try (OutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IOException("Cannot write " + file, e);
        }
        System.out.println("Opened " + type.getSimpleName() + ", screen written to " + file);
        return activity;
    }
}
