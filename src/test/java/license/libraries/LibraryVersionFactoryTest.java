package license.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import c.c.d.g.x;

import org.junit.Test;

public class LibraryVersionFactoryTest {

    @Test
    public void headerJoinsTheContainersLibrariesThenTheCachedOnes() {
        LibraryCache.instance = null;
        x container = new x(new LibraryVersion("a", "1"), "not a library", new LibraryVersion("b", "2"));

        LibraryDescription description = (LibraryDescription) LibraryVersionFactory.INSTANCE.a(container);
        assertEquals("a/1 b/2", description.getHeader());

        description.cache.libraries.add(new LibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", description.getHeader());
        LibraryDescription other = (LibraryDescription) LibraryVersionFactory.INSTANCE.a(new x());
        assertSame(description.cache, other.cache);
    }
}
