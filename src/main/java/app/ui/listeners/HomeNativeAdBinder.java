/*
 * Fills the home activity's native ad view from a freshly loaded ad: headline, call-to-action
 * text, a secondary line or a star rating, and an icon, each hidden when its asset is missing.
 * Asset views are registered on the ad view first, and setNativeAd is called last, once all text,
 * rating and icon are in place.
 */
package app.ui.listeners;

import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import c.c.b.b.i.a.b3;
import c.c.b.b.i.a.c5;
import c.c.b.b.i.a.e0;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.pridalio.ocr.textscanner.activities.HomeActivity;

public class HomeNativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final HomeActivity activity;
    public HomeNativeAdBinder(HomeActivity setActivity) {
        activity = setActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.nativeAdView.setVisibility(View.VISIBLE);
        String secondaryText = "";
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        // The ad must be a c5; any other UnifiedNativeAd implementation fails this cast.
        c5 adImpl = (c5) nativeAd;
        String headline;
        // When the call throws RemoteException, headline falls back to null; callToAction below
        // stays null the same way.
        try {
            headline = adImpl.a.e();
        } catch (RemoteException e) {
            e0.h3("", e);
            headline = null;
        }
        String callToAction = null;
        try {
            callToAction = adImpl.a.h();
        } catch (RemoteException e) {
            e0.h3("", e);
        }
        Double starRating = nativeAd.getStarRating();
        b3 icon = adImpl.c_4;
        activity.nativeAdView.setCallToActionView(activity.callToActionButton);
        activity.nativeAdView.setHeadlineView(activity.headlineView);
        activity.secondaryView.setVisibility(View.VISIBLE);
        String currentStore = nativeAd.getStore();
        String currentAdvertiser = nativeAd.getAdvertiser();
        // Prefer the store when there is no advertiser, else show the advertiser.
        if (!TextUtils.isEmpty(currentStore) && TextUtils.isEmpty(currentAdvertiser)) {
            activity.nativeAdView.setStoreView(activity.secondaryView);
            secondaryText = store;
        } else if (!TextUtils.isEmpty(advertiser)) {
            activity.nativeAdView.setAdvertiserView(activity.secondaryView);
            secondaryText = advertiser;
        }
        activity.headlineView.setText(headline);
        activity.callToActionButton.setText(callToAction);
        // A positive rating replaces the secondary line: 4.5 shows 4.5 of 5 stars and hides the
        // store or advertiser text, while null or 0.0 shows the text and hides the bar.
        if (starRating != null && starRating > 0.0) {
            activity.secondaryView.setVisibility(View.GONE);
            activity.ratingBar.setVisibility(View.VISIBLE);
            activity.ratingBar.setMax(5);
            activity.ratingBar.setRating(starRating.floatValue());
            activity.nativeAdView.setStarRatingView(activity.ratingBar);
        } else {
            activity.secondaryView.setText(secondaryText);
            activity.secondaryView.setVisibility(View.VISIBLE);
            activity.ratingBar.setVisibility(View.GONE);
        }
        ImageView iconView = activity.iconView;
        // Without an icon asset the icon view is hidden.
        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            activity.iconView.setImageDrawable(icon.b);
        } else {
            iconView.setVisibility(View.GONE);
        }
        activity.nativeAdView.setNativeAd(nativeAd);
    }
}
