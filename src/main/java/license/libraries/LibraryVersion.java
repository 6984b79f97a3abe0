/*
 * Value pair of a library name and a version, both required to be non-null, with equality, hashing
 * and text form all built from these two fields.
 */
package license.libraries;

import app.common.outline.support.OutlineSupport;

/** A basic bean class for library names and versions. */
public final class LibraryVersion extends LibraryVersionKey {
	public final String libraryName;
	public final String version;

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof LibraryVersionKey) {
			LibraryVersion other = (LibraryVersion) o;
			return libraryName.equals(other.libraryName) && version.equals(other.version);
		}
		return false;
	}

	/**
	 * A null argument throws NullPointerException naming that field.
	 */
	public LibraryVersion(final String libraryName, final String version) {
		if (libraryName == null) {
			throw new NullPointerException("Null libraryName");
		}
		this.libraryName = libraryName;
		if (version == null) {
			throw new NullPointerException("Null version");
		}
		this.version = version;
	}

	@Override
	public int hashCode() {
		// Mixes both field hashes, so equal pairs hash alike and duplicates collapse in hash sets.
		return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
	}

	@Override
	public String toString() {
		return OutlineSupport.appendAndBuild(OutlineSupport.newBuilder("LibraryVersion{libraryName=")
				.append(libraryName).append(", version="), version, "}");
	}
}
