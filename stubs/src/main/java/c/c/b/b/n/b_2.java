// Small stand-in for the text recognizer's frame: a bitmap plus its width and height.
package c.c.b.b.n;

import android.graphics.Bitmap;

public class b_2 {
    /** Frame metadata: a is the width, b the height. */
    public static class a_2 {
        public int a;
        public int b;
    }

    public final a_2 a = new a_2();
    public Bitmap d;

    public b_2(Object unused) {
    }
}
