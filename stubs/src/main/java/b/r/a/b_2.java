// Small stand-in for the database runtime that the app's generated database code calls.
package b.r.a;

/**
 * An open database as handed to the schema callbacks; b.r.a.f.a_2 is the only implementation.
 */
public interface b_2 {
}
