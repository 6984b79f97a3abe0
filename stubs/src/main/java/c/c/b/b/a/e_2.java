/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.a;

/** An ad request. */
public final class e_2 {
    public static final class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
