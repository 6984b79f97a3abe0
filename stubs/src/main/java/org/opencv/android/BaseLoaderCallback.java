// Small pure-Java stand-in for the OpenCV base loader callback: failures are only logged.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    private final Context context;

    public BaseLoaderCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onManagerConnected(int status) {
        // 2 market error, 3 install canceled, 4 incompatible manager, 255 init failed.
        if (status == SUCCESS) {
            Log.i("OpenCVLoader/BaseLoaderCallback", "OpenCV loaded successfully");
        } else {
            // OpenCV's own class shows a dialog and finishes the activity here.
            Log.e("OpenCVLoader/BaseLoaderCallback", "OpenCV loading failed with status " + status
                    + " in " + context.getClass().getSimpleName());
        }
    }
}
