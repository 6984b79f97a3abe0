package app.ui.listeners;

import android.view.View;

import com.pridalio.ocr.textscanner.activities.HomeActivity;

public class HomeAdListener extends c.c.b.b.a.c_2 {
    public final HomeActivity activity;
    public HomeAdListener(HomeActivity setActivity) {
        activity = setActivity;
    }
    @Override
    public void s(int errorCode) {
        // Hides the native ad view for every error code.
        activity.nativeAdView.setVisibility(View.GONE);
    }
}
