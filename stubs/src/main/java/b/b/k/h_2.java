/* Stand-in for the support library's activity base that the app's activities extend. */

package b.b.k;

import android.app.Activity;

public class h_2 extends Activity {
}
