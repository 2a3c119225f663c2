package app.version;

import android.content.Context;

import q9.n_2;

/**
 * A utility class to create components that expose a library version.
 */
public final class LibraryComponents {
    /**
     * Creates a component for a fixed library version.
     *
     * @param libraryName the name of the library
     * @param version     the version of the library
     * @return component
     */
    public static q9.b_2<?> libraryComponent(String libraryName, String version) {
        // Built eagerly, so a null name or version throws here instead of when the component is
        // used.
        final LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        q9.b_2.a_2 builder = q9.b_2.a(VersionInfo.class);
        builder.e = 1;
        builder.f = new q9.a_2(libraryVersion);
        return builder.b();
    }

    /**
     * Creates a component whose version is resolved from a Context by the given provider.
     *
     * @param libraryName     the name of the library
     * @param versionProvider resolves the version based on a Context
     * @return component
     */
    public static q9.b_2<?> contextLibraryComponent(String libraryName,
                                                    VersionProvider<Context> versionProvider) {
        q9.b_2.a_2 builder = q9.b_2.a(VersionInfo.class);
        builder.e = 1;
        // Declares Context as a dependency, which ComponentFactory later reads from the container.
        builder.a(n_2.a(Context.class));
        // Unlike libraryComponent, the version is resolved by the factory when it runs, not when
        // this method is called.
        builder.f = new ComponentFactory(libraryName, versionProvider);
        return builder.b();
    }

    /**
     * Resolves a version string.
     *
     * @param <T> dependency type of the provider.
     */
    public interface VersionProvider<T> {
        /**
         * Resolves the version string.
         */
        String resolveVersion(final Context context);
    }
}
