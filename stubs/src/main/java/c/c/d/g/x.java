/* Stand-in for the component container: b(type) gives the set of the instances of that type it holds. */

package c.c.d.g;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class x implements e_2 {
    public final List<Object> components;

    public x(Object... components) {
        this.components = List.of(components);
    }

    public <T> Set<T> b(Class<T> type) {
        Set<T> found = new LinkedHashSet<>();
        for (Object component : components) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
        }
        return Collections.unmodifiableSet(found);
    }
}
