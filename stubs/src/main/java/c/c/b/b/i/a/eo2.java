/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/** The SDK settings manager: d initializing, e initialized, a the waiting listeners. */
public final class eo2 {
    public static eo2 instance;
    public final Object b_4 = new Object();
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    public final RequestConfiguration g = new RequestConfiguration();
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

    public InitializationStatus a() {
        return new InitializationStatus();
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
                for (OnInitializationCompleteListener listener : eo2.this.a) {
                    listener.onInitializationComplete(eo2.this.a());
                }
                eo2.this.a.clear();
            }
        }
    }
}
