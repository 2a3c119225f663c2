// Stand-in for Firebase's platform info type (not served): a library's name and version.
package app.version;

public abstract class VersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
