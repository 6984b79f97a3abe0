/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.a;

/** Request configuration; -1 means unset. */
public final class p {
    public int a = -1;
    public int b = -1;
}
