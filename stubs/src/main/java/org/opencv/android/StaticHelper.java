// Small pure-Java stand-in for the OpenCV StaticHelper members the activity calls: there is no
// native library to list or load.
package org.opencv.android;

public class StaticHelper {
    public static String getLibraryList() {
        return "";
    }

    public static boolean loadLibrary(String libName) {
        // Nothing to load: the matrix code is plain Java.
        return true;
    }
}
