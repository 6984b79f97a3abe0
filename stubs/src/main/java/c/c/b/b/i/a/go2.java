/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Tells an initialization listener that initialization is done. */
public final class go2 implements Runnable {
    public final eo2 a;
    public final OnInitializationCompleteListener b;

    public go2(eo2 a, OnInitializationCompleteListener b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        b.onInitializationComplete(new InitializationStatus());
    }
}
