// Small pure-Java stand-in for the OpenCV matrix type constant the crop passes (8-bit, 1 channel).
package h.a.b;

public class a_2 {
    public static final int a = 0;
}
