// Small pure-Java stand-in for the OpenCV loader callback interface the activity uses.
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;

    void onManagerConnected(int status);
}
