/* Stand-in for the support library's alert dialog and its builder. */

package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The androidx AlertDialog extends AppCompatDialog, not the framework dialog.
 */
public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    /** The builder: create() makes the dialog from its params. */
    public static class Builder {
        public final AlertController.AlertParams params = new AlertController.AlertParams();
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Sets only the icon, message and positive button, unlike the androidx builder.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            if (params.iconId != 0) {
                dialog.setIcon(params.iconId);
            }
            dialog.setMessage(params.message);
            if (params.positiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
            }
            return dialog;
        }
    }
}
