/* Stand-in for the support library's activity base that the app's activities extend. */

package androidx.appcompat.app;

import android.app.Activity;

/**
 * Adds nothing; the androidx class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
