/* Stand-in for the mobile ads SDK: a network with no ad to give. */

package com.google.android.gms.ads;

/** Ad listener: told when an ad is closed, leaves the app, is opened, is loaded or fails to load. */
public abstract class AdListener {
    public void onAdClosed() {}
    public void onAdLeftApplication() {}
    public void onAdOpened() {}
    public void onAdLoaded() {}
    public void onAdFailedToLoad(int errorCode) {}
}
