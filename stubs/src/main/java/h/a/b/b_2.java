// Small pure-Java stand-in for the OpenCV point matrix the crop builds: n x 1, two channels.
package h.a.b;

import org.opencv.core.Mat;

public class b_2 extends Mat {
    public b_2(c_2... points) {
        super(Mat.create(points.length, 1, 2));
        double[] data = Mat.data(nativeObj).data;
        for (int i = 0; i < points.length; i++) {
            data[2 * i] = points[i].a;
            data[2 * i + 1] = points[i].b;
        }
    }
}
