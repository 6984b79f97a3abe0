/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import android.os.Handler;
import android.os.Looper;

/** The main thread handler. */
public final class ll {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
