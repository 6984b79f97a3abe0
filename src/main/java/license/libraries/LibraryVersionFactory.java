/*
 * Builds a LibraryDescription from every LibraryVersionKey registered in the component container,
 * sharing one LibraryCache that is created on first use.
 */
package license.libraries;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class LibraryVersionFactory implements ComponentFactory {
	public static final LibraryVersionFactory INSTANCE =
		new LibraryVersionFactory();

	@Override
	public Object create(final ComponentContainer componentContainer) {
		final Set<LibraryVersionKey> libraries =
			componentContainer.setOf(LibraryVersionKey.class);
		// Lazily create the shared cache (double-checked locking).
		LibraryCache cache = LibraryCache.instance;
		if (cache == null) {
			synchronized (LibraryCache.class) {
				// The instance is read again under the lock, so a thread that waited here reuses
				// the cache another thread just stored instead of making a second one.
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
