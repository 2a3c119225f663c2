package com.jalvomex;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.RemoteException;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.ui.GlobalHolder;
import app.ui.LocaleManager;

import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.jalvomex.utils.AppOpenManager;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import ads.AdsSdkConfig;
import ads.BackgroundInitRunnable;
import ads.InitCompleteListener;
import ads.MobileAdsManager;
import ads.SecondaryInitRunnable;

import callbacks.InitCallback;

/**
 * This class start once when app will start Init every thing required at first
 * time
 */
public final class AppController extends Application {

	/**
	 * Set in onCreate and null before then.
	 */
	public static AppController instance;
	public static AppOpenManager appOpenManager;

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		// LocaleManager is created before the superclass sees the new configuration.
		Intrinsics.checkNotNullParameter(newConfig, "newConfig");
		new LocaleManager(this);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before any setup step, so it is set even if a later step throws.
		instance = this;
		// If the alias lookup throws, its exception leaves onCreate unchanged: without a key alias
		// the encrypted preferences, which the start reads below, cannot be set up.
		prefsSetup:
		{
			String alias;
			try {
				alias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
			} catch (Exception e) {
				throw rethrow(e);
			}
			Intrinsics.checkNotNullExpressionValue(alias, "if (Build.VERSION.SDK_IN\u2026%#%54#4542adfs\"\n" +
					"        }");
			Context context = getApplicationContext();
			// Both keysets live in save_data.txt under the library's keyset names. The key keyset is
			// AES256_SIV (DeterministicAead), the value keyset AES256_GCM (Aead).
			try {
				GlobalHolder.settings = (EncryptedSharedPreferences) EncryptedSharedPreferences.create("save_data.txt", alias, context,
						EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
			} catch (Exception e) {
				throw rethrow(e);
			}
		}
		File cacheDir = getCacheDir();
		Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
		// Walked bottom-up, so each folder comes after its contents.
		Iterator<File> it = FilesKt.walkBottomUp(cacheDir).iterator();
		// Every cache entry is tried even after a failure. success turns false at the first entry
		// that is neither deleted nor already gone, and it stays false.
		boolean success = true;
		while (true) {
			if (!it.hasNext()) {
				break;
			}
			File element = it.next();
			if (element.delete() || !element.exists()) {
				if (success) {
					continue;
				}
			}
			success = false;
		}
		new LocaleManager(this);
		InitCallback initCallback = new InitCallback();
		MobileAdsManager adsManager = MobileAdsManager.getInstance();
		adsInit:
		{
			// Only the first caller marks initializing and goes on to setup. Callers arriving
			// while it runs just add their listener. Once initialized, only the status is read.
			synchronized (adsManager.lock) {
				if (adsManager.initializing) {
					adsManager.listeners.add(initCallback);
					break adsInit;
				}
				if (adsManager.initialized) {
					adsManager.getInitializationStatus();
					break adsInit;
				}
				adsManager.initializing = true;
				adsManager.listeners.add(initCallback);
			}
			synchronized (adsManager.settingsLock) {
				try {
					adsManager.connect(this);
					adsManager.settingManager.setInitListener(new InitCompleteListener(adsManager));
					adsManager.settingManager.setAdapterCreator(new MediationAdapterCreator());
				} catch (RemoteException e) {
					// A RemoteException is logged and setup goes on.
					AdsLog.w("MobileAdsSettingManager initialization failed", e);
				}
				AdsFlags.load(this);
				// When INIT_ON_THREAD_POOL and the BACKGROUND_INIT flag are both true, setup runs on
				// THREAD_POOL_EXECUTOR. Otherwise INIT_ON_SERIAL_EXECUTOR with the same flag picks
				// SERIAL_EXECUTOR. Failing both, setup runs on the calling thread.
				if ((Boolean) AdsFlag.INIT_ON_THREAD_POOL.get() && (Boolean) AdsSdkConfig.instance.flags.get(AdsFlags.BACKGROUND_INIT)) {
					AdsLog.d("Initializing on bg thread");
					AdsExecutors.THREAD_POOL_EXECUTOR.execute(new BackgroundInitRunnable(adsManager, this));
				} else if ((Boolean) AdsFlag.INIT_ON_SERIAL_EXECUTOR.get() && (Boolean) AdsSdkConfig.instance.flags.get(AdsFlags.BACKGROUND_INIT)) {
					AdsExecutors.SERIAL_EXECUTOR.execute(new SecondaryInitRunnable(adsManager, this));
				} else {
					AdsLog.d("Initializing on calling thread");
					adsManager.startInitialization(this);
				}
			}
		}
		EncryptedSharedPreferences settings = GlobalHolder.settings;
		Intrinsics.checkNotNull(settings);
		// Both flags read the same key "warningDisplay" with default false.
		AppOpenManager.isAdAllowed = settings.getBoolean("warningDisplay", false);
		EncryptedSharedPreferences settings2 = GlobalHolder.settings;
		Intrinsics.checkNotNull(settings2);
		AppOpenManager.showAdOnStart = settings2.getBoolean("warningDisplay", false);
		appOpenManager = new AppOpenManager(this);

	}

	// Rethrows a checked exception, such as Tink's GeneralSecurityException, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
