/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import android.util.Log;

/** The SDK log. */
public final class e0 {
    public static void I3(String message) {
        Log.i("Ads", message);
    }

    public static void s3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void h3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
