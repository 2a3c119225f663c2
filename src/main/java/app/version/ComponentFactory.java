/*
 * A Firebase component factory that creates a LibraryVersion whose version is resolved from the
 * container's Context each time the component is created.
 */
package app.version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

/**
 * Factory that resolves the version through a
 * {@link app.version.LibraryComponents.VersionProvider}.
 */
public final class ComponentFactory implements com.google.firebase.components.ComponentFactory {
    public final String libraryName;
    public final LibraryComponents.VersionProvider versionProvider;

    @Override
    public Object create(final ComponentContainer container) {
        // The component that LibraryComponents.contextLibraryComponent builds with this factory
        // declares Context as a required dependency.
        final Context context = container.get(Context.class);
        final String version = versionProvider.resolveVersion(context);
        // A null version from the provider makes the LibraryVersion constructor throw
        // NullPointerException.
        return new LibraryVersion(libraryName, version);
    }

    public ComponentFactory(final String libraryName,
                            final LibraryComponents.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }
}
