package com.jalvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.jalvomex.ui.home.MainActivity;
import com.jalvomex.ui.selectVideo.SelectVideo;
import com.jalvomex.utils.AppOpenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.security.KeyStoreException;
import java.security.Security;

import app.ui.GlobalHolder;
import host.Device;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {
    @Before
    public void freshProcess() {
        // A fresh process holds no settings yet.
        GlobalHolder.settings = null;
    }

    /** The start runs every step; a second start reads what the first one stored. */
    @Test
    public void startSetsUpSettingsCacheLanguageAndAdsAndASecondStartReadsThem() throws Exception {
        Application app = Device.startApp();
        assertSame(app, AppController.instance);
        EncryptedSharedPreferences first = GlobalHolder.settings;
        assertNotNull(first);
        assertFalse(AppOpenManager.showAdOnStart);
        first.edit().putBoolean("warningDisplay", true).commit();
        assertTrue(new File(app.getCacheDir(), "old.tmp").createNewFile());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("languages", "es").commit();

        app.onCreate();

        assertNotSame(first, GlobalHolder.settings);
        assertTrue(AppOpenManager.isAdAllowed);
        assertTrue(AppOpenManager.showAdOnStart);
        assertFalse(new File(app.getCacheDir(), "old.tmp").exists());
        assertEquals("es", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertNotNull(AppController.appOpenManager);
    }

    /** Without a keystore the settings are not set up, and the start stops with the keystore's error. */
    @Test
    public void withoutAKeyStoreTheStartStopsAtTheSettings() {
        Security.removeProvider("AndroidKeyStore");
        assertThrows(KeyStoreException.class, RuntimeEnvironment::getApplication);
    }

    /** With the ad allowed, the app-open ad is loaded, shown and closed, and MainActivity opens. */
    @Test
    public void appOpenAdEndsInMainActivity() throws Exception {
        assertEquals(MainActivity.class.getName(), adPathFromStart().getComponent().getClassName());
        // The shown ad was dropped and the next one loaded.
        assertNotNull(AppController.appOpenManager.appOpenAd);
    }

    /** Without a network the ad fails to load and MainActivity opens all the same. */
    @Test
    public void failedAdLoadEndsInMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(MainActivity.class.getName(), adPathFromStart().getComponent().getClassName());
        assertNull(AppController.appOpenManager.appOpenAd);
    }

    private Intent adPathFromStart() throws Exception {
        Application app = Device.startApp();
        GlobalHolder.settings.edit().putBoolean("warningDisplay", true).commit();
        // A second start, which reads the stored flag that allows the ad.
        app.onCreate();
        ActivityController<SelectVideo> screen = Robolectric.buildActivity(SelectVideo.class).setup();
        // The process's ON_START, which ProcessLifecycleOwner sends once per process.
        AppController.appOpenManager.onStart();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.get().isFinishing());
        return shadowOf(screen.get()).getNextStartedActivity();
    }
}
