/*
 * Checks LibraryComponents' two builders. One makes a component with a fixed version, the other a
 * component whose version comes from the Context. Each component is created through its factory
 * with a container that hands out the application context.
 */
package app.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

@RunWith(RobolectricTestRunner.class)
public class LibraryComponentsTest {

    @Test
    public void registeredLibrariesAreListedWithTheirVersions() {
        Context context = RuntimeEnvironment.getApplication();
        // Any requested type is answered with the application context cast to it, which covers the
        // Context the second component asks for.
        ComponentContainer container = new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                return type.cast(context);
            }
        };
        List<Component<?>> components = Arrays.asList(
                LibraryComponents.libraryComponent("fire-core", "20.1.0"),
                LibraryComponents.contextLibraryComponent("fire-app", c -> c.getPackageName()));

        List<String> versions = new ArrayList<>();
        for (Component<?> component : components) {
            // toString shows each LibraryVersion's name and version, in the form the expected
            // strings spell out.
            versions.add(component.factory.create(container).toString());
        }

        assertEquals(Arrays.asList(
                "LibraryVersion{libraryName=fire-core, version=20.1.0}",
                "LibraryVersion{libraryName=fire-app, version=" + context.getPackageName() + "}"), versions);
        // The context-based component must list Context as a required dependency.
        assertTrue(components.get(1).dependencies.contains(Dependency.required(Context.class)));
        // LibraryVersion compares by value, so a fresh one with the same name and version is
        // equal.
        assertEquals(new LibraryVersion("fire-core", "20.1.0"), components.get(0).factory.create(container));
    }
}
