/*
 * Dialog click handler that sends the show-image activity back by calling its onBackPressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.pridalio.ocr.textscanner.activities.ShowImageScanActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final ShowImageScanActivity activity;
	public ExitDialogListener(ShowImageScanActivity setActivity) {
        activity = setActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
			// The button index is ignored, so every button given this listener acts the same way.
			activity.onBackPressed();
	}
}
