// Small pure-Java stand-in for the OpenCV point the crop builds: a is x, b is y.
package h.a.b;

public class c_2 {
    public double a;
    public double b;

    public c_2(double x, double y) {
        a = x;
        b = y;
    }
}
