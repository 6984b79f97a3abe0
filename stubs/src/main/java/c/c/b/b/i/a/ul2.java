/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

/** The SDK's shared parts: b the client, f the flags. */
public final class ul2 {
    public static final ul2 j = new ul2();
    public final gl2 b = new gl2();
    public final d0 f = new d0();
}
