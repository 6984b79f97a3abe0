// Small stand-in for the text recognizer's client options; the local recognizer needs none.
package c.c.b.b.i.j;

public class m {
}
