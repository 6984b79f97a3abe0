// Small stand-in for one recognized block of text: its lines in reading order.
package c.c.b.b.n.d;

import java.util.List;

public class c_2 {
    private final List<b_2> lines;

    c_2(List<b_2> lines) {
        this.lines = List.copyOf(lines);
    }

    public List<b_2> a() {
        return lines;
    }
}
