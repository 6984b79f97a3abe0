package app.ui.listeners;

import android.view.View;

import com.pridalio.ocr.textscanner.activities.ShowQuoteActivity;

public class ShowQuoteAdListener extends c.c.b.b.a.c_2 {
    public final ShowQuoteActivity activity;
    public ShowQuoteAdListener(ShowQuoteActivity setActivity) {
        activity = setActivity;
    }
    @Override public void F() {
        activity.bannerContainer.setVisibility(View.VISIBLE);
    }
    @Override public void B() {}
    /**
     * These leave the banner unchanged.
     */
    @Override public void i() {}
    @Override public void K() {}
    @Override public void s(int errorCode) {
        // INVISIBLE rather than GONE, so the container keeps its layout space.
        activity.bannerContainer.setVisibility(View.INVISIBLE);
    }
}
