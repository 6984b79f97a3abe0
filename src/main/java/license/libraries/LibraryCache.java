/*
 * Holds one shared set of LibraryVersionKey in insertion order; this class never sets the volatile
 * instance field itself.
 */
package license.libraries;

import java.util.LinkedHashSet;
import java.util.Set;

/** The library versions shared by every LibraryDescription, in the order they were added. */
public final class LibraryCache {
    public static volatile LibraryCache instance;

    public final Set<LibraryVersionKey> libraries = new LinkedHashSet<>();
}
