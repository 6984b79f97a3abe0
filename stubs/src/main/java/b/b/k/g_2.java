/* Stand-in for the support library's alert dialog and its builder. */

package b.b.k;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g_2 extends android.app.AlertDialog {
    public g_2(Context context) {
        super(context);
    }

    /** The builder: a holds the params, a() makes the dialog from them. */
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public g_2 a() {
            g_2 dialog = new g_2(context);
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            dialog.setMessage(a.h);
            if (a.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.i, a.j);
            }
            return dialog;
        }
    }
}
