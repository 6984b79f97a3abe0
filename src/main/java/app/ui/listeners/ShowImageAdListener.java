package app.ui.listeners;

import com.pridalio.ocr.textscanner.activities.ShowImageScanActivity;

public class ShowImageAdListener extends c.c.b.b.a.c_2 {
    public final ShowImageScanActivity activity;
    public ShowImageAdListener(ShowImageScanActivity setActivity) {
        activity = setActivity;
    }
    /**
     * Both overrides hand the interstitial a newly built request object, and none is reused.
     */
    @Override public void i() {
        activity.interstitialAd.c(new c.c.b.b.a.e_2.a_2().a());
    }
    @Override public void s(int errorCode) {
        activity.interstitialAd.c(new c.c.b.b.a.e_2.a_2().a());
    }
}
