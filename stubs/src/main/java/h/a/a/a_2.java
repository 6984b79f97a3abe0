// Small pure-Java stand-in for the OpenCV base loader callback: failures are only logged.
package h.a.a;

import android.content.Context;
import android.util.Log;

public abstract class a_2 implements b_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    @Override
    public void b(int status) {
        // 0 is success; 2 market error, 3 install canceled, 4 incompatible manager, 255 init failed.
        if (status == 0) {
            Log.i("OpenCVLoader/BaseLoaderCallback", "OpenCV loaded successfully");
        } else {
            Log.e("OpenCVLoader/BaseLoaderCallback", "OpenCV loading failed with status " + status
                    + " in " + context.getClass().getSimpleName());
        }
    }
}
