package host;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import app.constants.AppConstants;

/**
 * The device's part of starting the app under Robolectric, past its keystore (DeviceKeyStore): its
 * storage, its media store, and the content providers that the manifest declares, as Android makes
 * them at a start.
 */
public final class Device {
    private Device() {
    }

    @SuppressWarnings("unchecked")
    public static Application startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As on a device, the public folders (Download) lie under the external storage. The app's
        // folder constants keep the first start's public folder, so each start takes that one,
        // emptied, as a new device's storage.
        Path storage = Paths.get(AppConstants.SAVE_DIRECTORY).getParent().getParent();
        if (Files.exists(storage)) {
            try (Stream<Path> files = Files.walk(storage)) {
                files.sorted(Comparator.reverseOrder()).filter(file -> !file.equals(storage)).forEach(file -> file.toFile().delete());
            }
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        return app;
    }
}
