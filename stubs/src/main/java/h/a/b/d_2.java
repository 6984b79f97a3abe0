// Small pure-Java stand-in for the OpenCV size the crop reads: a is width, b is height.
package h.a.b;

public class d_2 {
    public double a;
    public double b;

    public d_2(double[] wh) {
        if (wh != null) {
            a = wh.length > 0 ? wh[0] : 0;
            b = wh.length > 1 ? wh[1] : 0;
        }
    }
}
