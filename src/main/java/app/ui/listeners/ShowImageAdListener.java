/*
 * Requests a new interstitial for the show-image activity whenever the current one is closed or
 * fails to load, each time with a default AdRequest.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.pridalio.ocr.textscanner.activities.ShowImageScanActivity;

public class ShowImageAdListener extends AdListener {
    public final ShowImageScanActivity activity;
    public ShowImageAdListener(ShowImageScanActivity setActivity) {
        activity = setActivity;
    }
    @Override public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
    @Override public void onAdFailedToLoad(int errorCode) {
        // The error code is ignored, and every failure triggers an immediate new request.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
