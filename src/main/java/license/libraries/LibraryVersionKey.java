/*
 * Empty abstract base type under which library versions are requested and compared.
 */
package license.libraries;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersionKey {
}
