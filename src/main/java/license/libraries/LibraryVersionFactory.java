package license.libraries;

import c.c.d.g.h_2;
import c.c.d.g.x;

import java.util.Set;

public final class LibraryVersionFactory implements h_2 {
	public static final LibraryVersionFactory INSTANCE =
		new LibraryVersionFactory();

	/**
	 * Every description built here shares the one LibraryCache with all the others.
	 */
	@Override
	public Object a(final c.c.d.g.e_2 componentContainer) {
		final Set<LibraryVersionKey> libraries =
			((x) componentContainer).b(LibraryVersionKey.class);
		// Lazily create the shared cache (double-checked locking).
		LibraryCache cache = LibraryCache.instance;
		if (cache == null) {
			synchronized (LibraryCache.class) {
				// Read again under the lock so a cache made by another thread is not replaced.
				cache = LibraryCache.instance;
				if (cache == null) {
					cache = new LibraryCache();
					LibraryCache.instance = cache;
				}
			}
		}
		return new LibraryDescription(libraries, cache);
	}
}
