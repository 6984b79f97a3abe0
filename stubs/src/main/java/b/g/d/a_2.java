/* Stand-in for the support library's permission request: hands on to the framework. */

package b.g.d;

import android.app.Activity;

public class a_2 {
    public static void k(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
