/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.a.x;

/** Told when the SDK is initialized. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
