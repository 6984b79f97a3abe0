/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

/** Holds native ad options. */
public final class r2 {
    public final NativeAdOptions a;

    public r2(NativeAdOptions a) {
        this.a = a;
    }
}
