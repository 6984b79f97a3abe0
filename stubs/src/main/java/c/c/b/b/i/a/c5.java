/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** A native ad with its assets; only tests make one. */
public class c5 extends UnifiedNativeAd {
    public final a_2 a;
    public final b3 c_4;
    public final String store;
    public final String advertiser;
    public final Double starRating;

    public c5(String headline, String callToAction, String store, String advertiser, Double starRating, b3 icon) {
        this.a = new a_2(headline, callToAction);
        this.store = store;
        this.advertiser = advertiser;
        this.starRating = starRating;
        this.c_4 = icon;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    /** The ad service side: e() headline, h() call to action. */
    public static final class a_2 {
        public final String headline;
        public final String callToAction;

        public a_2(String headline, String callToAction) {
            this.headline = headline;
            this.callToAction = callToAction;
        }

        public String e() throws RemoteException {
            return headline;
        }

        public String h() throws RemoteException {
            return callToAction;
        }
    }
}
