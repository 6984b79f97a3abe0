package app.ui.listeners;

import android.view.View;

import com.pridalio.ocr.textscanner.activities.OcrNotesActivity;

public class OcrNotesAdListener extends c.c.b.b.a.c_2 {
    public final OcrNotesActivity activity;
    public OcrNotesAdListener(OcrNotesActivity setActivity) {
        activity = setActivity;
    }
    @Override public void F() {
        activity.bannerContainer.setVisibility(View.VISIBLE);
    }
    /**
     * These leave the banner unchanged.
     */
    @Override public void B() {}
    @Override public void i() {}
    @Override public void K() {}
    /**
     * INVISIBLE rather than GONE, so the container keeps its layout space.
     */
    @Override public void s(int errorCode) {
        activity.bannerContainer.setVisibility(View.INVISIBLE);
    }
}
