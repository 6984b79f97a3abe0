/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import android.content.Context;

/** The SDK flags. */
public final class d0 {
    public static final p<Boolean> G2 = new p<>(true);

    public static void a(Context context) {
    }

    public <T> T a(p<T> flag) {
        return flag.a;
    }
}
