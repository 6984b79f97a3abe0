/*
 * Shows the notes activity's banner container once its banner ad loads and makes it invisible when
 * loading fails; opened, closed and left-application events do nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.pridalio.ocr.textscanner.activities.OcrNotesActivity;

public class OcrNotesAdListener extends AdListener {
    public final OcrNotesActivity activity;
    public OcrNotesAdListener(OcrNotesActivity setActivity) {
        activity = setActivity;
    }
    @Override public void onAdLoaded() {
        activity.bannerContainer.setVisibility(View.VISIBLE);
    }
    @Override public void onAdLeftApplication() {}
    @Override public void onAdClosed() {}
    @Override public void onAdOpened() {}
    @Override public void onAdFailedToLoad(int errorCode) {
        // INVISIBLE rather than GONE, so the container keeps its layout space after a failure.
        activity.bannerContainer.setVisibility(View.INVISIBLE);
    }
}
