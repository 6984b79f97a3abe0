/* Stand-in for the support library's alert controller: only the params the app sets. */

package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /**
     * The androidx AlertParams names these fields mIconId, mMessage and so on.
     */
    public static class AlertParams {
        public int iconId;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
    }
}
