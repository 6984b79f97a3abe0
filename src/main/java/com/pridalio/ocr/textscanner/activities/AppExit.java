/*
 * Ends the app by killing its own process instead of finishing an activity.
 */
package com.pridalio.ocr.textscanner.activities;

import android.os.Process;

/**
 * Ends the app, as the second Back on the home screen asks.
 */
public final class AppExit {
    public static void exit() {
        Process.killProcess(Process.myPid());
    }
}
