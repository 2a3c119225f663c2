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

import q9.b_2;
import q9.n_2;
import q9.u_2;

@RunWith(RobolectricTestRunner.class)
public class LibraryComponentsTest {

    @Test
    public void registeredLibrariesAreListedWithTheirVersions() {
        Context context = RuntimeEnvironment.getApplication();
        u_2 container = new u_2() {
            @Override
            public <T> T a(Class<T> type) {
                return type.cast(context);
            }
        };
        List<b_2<?>> components = Arrays.asList(
                LibraryComponents.libraryComponent("fire-core", "20.1.0"),
                LibraryComponents.contextLibraryComponent("fire-app", c -> c.getPackageName()));

        List<String> versions = new ArrayList<>();
        for (b_2<?> component : components) {
            versions.add(component.f.f(container).toString());
        }

        assertEquals(Arrays.asList(
                "LibraryVersion{libraryName=fire-core, version=20.1.0}",
                "LibraryVersion{libraryName=fire-app, version=" + context.getPackageName() + "}"), versions);
        assertTrue(components.get(1).c.contains(n_2.a(Context.class)));
        assertEquals(new LibraryVersion("fire-core", "20.1.0"), components.get(0).f.f(container));
    }
}
