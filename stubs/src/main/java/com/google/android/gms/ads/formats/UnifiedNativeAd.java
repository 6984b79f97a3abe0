/* Stand-in for the mobile ads SDK: a network with no ad to give. */

package com.google.android.gms.ads.formats;

/** A native ad: its store, advertiser and star rating. */
public abstract class UnifiedNativeAd {
    public abstract String getStore();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    /** Receives a loaded native ad. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
