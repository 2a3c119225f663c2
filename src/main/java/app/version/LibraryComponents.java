package app.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.ValueComponentFactory;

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
    public static Component<?> libraryComponent(String libraryName, String version) {
        // Built eagerly, so a null name or version throws here instead of when the component is
        // used.
        final LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder builder = Component.builder(VersionInfo.class);
        builder.type = 1;
        builder.factory = new ValueComponentFactory(libraryVersion);
        return builder.build();
    }

    /**
     * Creates a component whose version is resolved from a Context by the given provider.
     *
     * @param libraryName     the name of the library
     * @param versionProvider resolves the version based on a Context
     * @return component
     */
    public static Component<?> contextLibraryComponent(String libraryName,
                                                    VersionProvider<Context> versionProvider) {
        Component.Builder builder = Component.builder(VersionInfo.class);
        builder.type = 1;
        // Declares Context as a dependency, which ComponentFactory later reads from the container.
        builder.add(Dependency.required(Context.class));
        // Unlike libraryComponent, the version is resolved by the factory when it runs, not when
        // this method is called.
        builder.factory = new ComponentFactory(libraryName, versionProvider);
        return builder.build();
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
