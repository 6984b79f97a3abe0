// Small pure-Java stand-in for the OpenCV point matrix the crop builds: n x 1, two channels.
package org.opencv.core;

public class MatOfPoint2f extends Mat {
    public MatOfPoint2f(Point... points) {
        super(Mat.create(points.length, 1, 2));
        double[] data = Mat.data(nativeObj).data;
        for (int i = 0; i < points.length; i++) {
            // Coordinates are stored as doubles in this stub, while OpenCV's MatOfPoint2f holds
            // 32-bit floats.
            data[2 * i] = points[i].x;
            data[2 * i + 1] = points[i].y;
        }
    }
}
