/* Stand-in for the mobile ads SDK: a network with no ad to give. */

package com.google.android.gms.ads;

import android.content.Context;

/**
 * Interstitial: a load never completes and calls nothing back; only a test calling deliver() makes
 * it loaded. Showing a loaded one opens and at once closes it.
 */
public class InterstitialAd {
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;
    public boolean loading;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loading = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }

    /** For tests: the network hands over an ad. */
    public void deliver() {
        loading = false;
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
