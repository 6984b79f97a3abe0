/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import com.google.android.gms.ads.AdListener;

/** Holds an ad listener. */
public final class qk2 {
    public final AdListener a;

    public qk2(AdListener a) {
        this.a = a;
    }
}
