// Small pure-Java stand-in for the OpenCV loader callback interface the activity uses.
package h.a.a;

public interface b_2 {
    void b(int status);
}
