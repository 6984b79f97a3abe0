/*
 * Checks that a description made by the factory builds its header from the container's library
 * versions first, then from the cache, and that every description shares one cache.
 */
package license.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Collections;

import org.junit.Test;

public class LibraryVersionFactoryTest {

    @Test
    public void headerJoinsTheContainersLibrariesThenTheCachedOnes() {
        // Resets the static cache so cached libraries from earlier tests cannot appear in the
        // header.
        LibraryCache.instance = null;
        // The String component is not in the LibraryVersionKey set, so it stays out of the header.
        ComponentRuntime container = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.intoSet(new LibraryVersion("a", "1"), LibraryVersionKey.class),
                Component.of("not a library", String.class));

        LibraryDescription description = (LibraryDescription) LibraryVersionFactory.INSTANCE.create(container);
        assertEquals("a/1", description.getHeader());

        // Added after create, yet it still shows up in the header.
        description.cache.libraries.add(new LibraryVersion("c", "3"));
        assertEquals("a/1 c/3", description.getHeader());
        LibraryDescription other = (LibraryDescription) LibraryVersionFactory.INSTANCE.create(
                new ComponentRuntime(Runnable::run, Collections.emptyList()));
        assertSame(description.cache, other.cache);
    }
}
