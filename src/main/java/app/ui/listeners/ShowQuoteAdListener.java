/*
 * Shows the quote activity's banner container once its banner ad loads and makes it invisible when
 * loading fails; open, close and leave-application events are ignored.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.pridalio.ocr.textscanner.activities.ShowQuoteActivity;

public class ShowQuoteAdListener extends AdListener {
    public final ShowQuoteActivity activity;
    public ShowQuoteAdListener(ShowQuoteActivity setActivity) {
        activity = setActivity;
    }
    @Override public void onAdLoaded() {
        activity.bannerContainer.setVisibility(View.VISIBLE);
    }
    @Override public void onAdLeftApplication() {}
    @Override public void onAdClosed() {}
    @Override public void onAdOpened() {}
    @Override public void onAdFailedToLoad(int errorCode) {
        // INVISIBLE keeps the container's layout space, unlike GONE.
        activity.bannerContainer.setVisibility(View.INVISIBLE);
    }
}
