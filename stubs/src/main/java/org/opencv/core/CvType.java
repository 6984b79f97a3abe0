// Small pure-Java stand-in for the OpenCV matrix type constant the crop passes (8-bit, 1 channel).
package org.opencv.core;

public class CvType {
    public static final int CV_8UC1 = 0;
}
