package host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The device's keystore is there before Robolectric creates the app, as on a phone, for every test
 * and the start command (registered in META-INF/services).
 */
public final class DeviceKeyStore implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreProvider.install();
    }
}
