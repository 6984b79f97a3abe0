/* Stand-in for the mobile ads SDK: a network with no ad to give. */

package com.google.android.gms.ads.initialization;

/** Told when the SDK is initialized. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
