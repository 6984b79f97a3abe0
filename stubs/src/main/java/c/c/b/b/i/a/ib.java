/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import android.content.Context;

/** Mediation setup. */
public final class ib {
    public static ib b;

    public void a(Context context, String unused) {
    }
}
