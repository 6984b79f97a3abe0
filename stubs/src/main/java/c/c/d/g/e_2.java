/* Stand-in for the component container the app's factories are handed. */

package c.c.d.g;

public interface e_2 {
}
