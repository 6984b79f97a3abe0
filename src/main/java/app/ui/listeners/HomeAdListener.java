/*
 * Hides the home activity's native ad view when its ad fails to load, whatever the error code.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.pridalio.ocr.textscanner.activities.HomeActivity;

public class HomeAdListener extends AdListener {
    public final HomeActivity activity;
    public HomeAdListener(HomeActivity setActivity) {
        activity = setActivity;
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.nativeAdView.setVisibility(View.GONE);
    }
}
