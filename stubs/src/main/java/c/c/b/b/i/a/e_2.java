/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import com.google.android.gms.ads.RequestConfiguration;

/** The request configuration as sent to the SDK. */
public final class e_2 {
    public final RequestConfiguration a;

    public e_2(RequestConfiguration a) {
        this.a = a;
    }
}
