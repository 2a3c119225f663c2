/*
 * An immutable pair of a library name and version exposed as VersionInfo. Both values are required
 * non-null, and equality, hashing and toString all derive from them.
 */
package app.version;

public final class LibraryVersion extends VersionInfo {
  public final String libraryName;
  public final String version;

  @Override
  public String getLibraryName() {
    return this.libraryName;
  }

  @Override
  public String getVersion() {
    return this.version;
  }

  public LibraryVersion(final String libraryName, final String version) {
    if (libraryName == null) {
      // The checks run in order, so a null name is reported even when the version is also null.
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares through the getters, so it can equal any VersionInfo implementation with the same
    // name and version.
    if (obj instanceof VersionInfo) {
      final VersionInfo libraryVersion = (VersionInfo) obj;
      final String libraryName = libraryVersion.getLibraryName();
      return this.libraryName.equals(libraryName)
          && this.version.equals(libraryVersion.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two hashes with the constant 1000003. int overflow simply wraps, and equal objects
    // still hash alike.
    return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
  }

  @Override
  public String toString() {
    final String libraryName = this.libraryName;
    // 38 is the length of the fixed text: 27 for the prefix, 10 for ", version=" and 1 for "}".
    // The version's own length is not counted, so the builder grows as needed.
    final StringBuilder sb = new StringBuilder(String.valueOf(libraryName).length() + 38);
    sb.append("LibraryVersion{libraryName=");
    sb.append(libraryName);
    sb.append(", version=");
    return sb.append(this.version).append("}").toString();
  }
}
