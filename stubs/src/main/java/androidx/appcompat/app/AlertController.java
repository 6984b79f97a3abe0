/* Stand-in for the support library's alert controller: only the params the app sets. */

package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** c icon id, h message, i positive text, j positive listener. */
    public static class b_2 {
        public int c;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
