/* Stand-in for the component container's factory type. */

package c.c.d.g;

public interface h_2 {
    Object a(e_2 container);
}
