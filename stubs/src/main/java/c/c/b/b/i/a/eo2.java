/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import android.content.Context;

import c.c.b.b.a.p;
import c.c.b.b.a.x.b_2;
import c.c.b.b.a.x.c_2;

import java.util.ArrayList;
import java.util.List;

/** The SDK settings manager: d initializing, e initialized, a the waiting listeners. */
public final class eo2 {
    public static eo2 instance;
    public final Object b_4 = new Object();
    public final List<c_2> a = new ArrayList<>();
    public final p g = new p();
    public boolean d;
    public boolean e;
    public ym2 c_4;
    public jo2 h;

    public static synchronized eo2 e() {
        if (instance == null) {
            instance = new eo2();
        }
        return instance;
    }

    public b_2 a() {
        return new b_2();
    }

    public String b() {
        return "0.0.0";
    }

    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new ym2();
        }
    }

    /** Told by the service when initialization is done. */
    public class a_2 {
        public a_2(Object unused) {
        }

        public void a() {
            synchronized (b_4) {
                d = false;
                e = true;
                for (c_2 listener : eo2.this.a) {
                    listener.a(eo2.this.a());
                }
                eo2.this.a.clear();
            }
        }
    }
}
