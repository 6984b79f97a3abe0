// Small pure-Java stand-in for the OpenCV Core member the activity calls on resume.
package org.opencv.core;

public class Core {
    public static String getBuildInformation_0() {
        // A fixed text, not the library's real build report.
        return String.join(System.lineSeparator(),
                "General configuration for the pure-Java OpenCV stand-in:",
                "  Matrices:    double[] pixels in a Java registry (no native library)",
                "  Imgproc:     getPerspectiveTransform, warpPerspective (bilinear, border 0)",
                "  Android:     Bitmap <-> RGBA Mat conversion");
    }
}
