// Small stand-in for one recognized line of text.
package c.c.b.b.n.d;

public class b_2 {
    private final String value;

    b_2(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
