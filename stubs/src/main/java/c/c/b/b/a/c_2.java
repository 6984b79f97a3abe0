/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.a;

/** Ad listener: i closed, B left the app, K opened, F loaded, s(int) failed to load. */
public abstract class c_2 {
    public void i() {}
    public void B() {}
    public void K() {}
    public void F() {}
    public void s(int errorCode) {}
}
