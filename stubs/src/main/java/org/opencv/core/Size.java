// Small pure-Java stand-in for the OpenCV size the crop reads.
package org.opencv.core;

public class Size {
    public double width;
    public double height;

    public Size(double[] wh) {
        if (wh != null) {
            width = wh.length > 0 ? wh[0] : 0;
            height = wh.length > 1 ? wh[1] : 0;
        }
    }
}
