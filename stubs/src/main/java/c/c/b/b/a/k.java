/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.a;

import android.content.Context;

/**
 * Interstitial: a load never completes and calls nothing back; only a test calling deliver() makes
 * it loaded. Showing a loaded one opens and at once closes it.
 */
public class k {
    public String adUnitId;
    public c_2 listener;
    public boolean loaded;
    public boolean loading;

    public k(Context context) {
    }

    public void e(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(e_2 request) {
        loading = true;
    }

    public void d(c_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public boolean b() {
        return loading;
    }

    public void g() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.K();
            listener.i();
        }
    }

    /** For tests: the network hands over an ad. */
    public void deliver() {
        loading = false;
        loaded = true;
        if (listener != null) {
            listener.F();
        }
    }
}
