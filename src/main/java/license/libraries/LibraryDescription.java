package license.libraries;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Formats library versions into a single header string. */
public class LibraryDescription implements HeaderProvider {
    public final String description;
    public final LibraryCache cache;

    /**
     * Joins "name/version" pairs with single spaces in the set's iteration order, e.g. "a/1 b/2";
     * every element must be a LibraryVersion.
     */
    public static String formatLibraries(final Set<LibraryVersionKey> versions) {
	final StringBuilder header = new StringBuilder();
	final Iterator<LibraryVersionKey> iterator = versions.iterator();

	// Join each library with a slash and it's version,
	// and join multiple with spaces.
	while (iterator.hasNext()) {
	    final LibraryVersion library = (LibraryVersion) iterator.next();
	    header.append(library.libraryName)
		    .append('/')
		    .append(library.version);

	    if (iterator.hasNext()) {
		header.append(' ');
	    }
	}

	return header.toString();
    }

    @Override
    public String getHeader() {
	// Snapshot of the cached libraries, read under their lock.
	final Set<LibraryVersionKey> libraries;
	synchronized (cache.libraries) {
	    libraries = new LinkedHashSet<>(cache.libraries);
	}
	// With nothing cached the header is the description alone, with no trailing space.
	if (libraries.isEmpty()) {
	    return description;
	}

	final Set<LibraryVersionKey> current;
	synchronized (cache.libraries) {
	    current = new LinkedHashSet<>(cache.libraries);
	}
	return description + ' ' + formatLibraries(current);
    }

    public LibraryDescription(final Set<LibraryVersionKey> versions,
		       final LibraryCache cache) {
	// Fixed at construction; the cached libraries are appended on each call.
	this.description = formatLibraries(versions);
	this.cache = cache;
    }
}
