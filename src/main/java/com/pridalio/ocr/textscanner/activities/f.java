package com.pridalio.ocr.textscanner.activities;

import android.os.Process;

/**
 * Ends the app, as the second Back on the home screen asks.
 */
public final class f {
    public static void a() {
        Process.killProcess(Process.myPid());
    }
}
