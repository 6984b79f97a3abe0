/*
 * One method that returns a header string, chosen by the implementation.
 */
package license.libraries;

/** Gives the header that names the libraries in use. */
public interface HeaderProvider {
    String getHeader();
}
