/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import android.content.Context;

/** Runs when the SDK service is set up. */
public final class ho2 {
    public final eo2 a;
    public final Context b;

    public ho2(eo2 a, Context b) {
        this.a = a;
        this.b = b;
    }
}
