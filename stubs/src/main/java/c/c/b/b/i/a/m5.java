/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Holds the receiver of loaded native ads. */
public final class m5 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public m5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a) {
        this.a = a;
    }
}
