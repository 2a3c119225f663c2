package com.jalvomex;

import setup.SetupCheck;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.RemoteException;

import app.ui.GlobalHolder;
import app.ui.LocaleManager;

import prefs.KeyAliasProvider;
import prefs.PrefsStore;

import config.AppConfig;
import config.ExceptionHandler;
import config.FunctionAdapter;

import templates.KeyTemplates;

import keys.EncryptedPrefs;

import com.google.android.gms.internal.ads.dk;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.s20;
import com.google.android.gms.internal.ads.ut;
import com.google.android.gms.internal.ads.y20;
import com.jalvomex.utils.AppOpenManager;

import iterators.FileIterator;

import java.io.File;

import files.CacheDirWalker;

import ads.AdsSdkConfig;
import ads.BackgroundInitRunnable;
import ads.InitCompleteListener;
import ads.MobileAdsManager;
import ads.SecondaryInitRunnable;

import runtime.Intrinsics;

import crypto.Aead;
import crypto.ComponentRegistry;
import crypto.DeterministicAead;
import crypto.KeysetHandle;

import startup.AppInitializer;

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
		// If the alias lookup throws, this whole block is skipped and GlobalHolder.settings is not
		// assigned here. The checkNotNull calls below then throw if it is still null.
		prefsSetup:
		{
			String alias;
			try {
				alias = KeyAliasProvider.getAlias(KeyAliasProvider.DEFAULT_KEY);
			} catch (Exception e) {
				// Without a key alias the encrypted preferences are not set up
				break prefsSetup;
			}
			Intrinsics.checkNotNullExpressionValue(alias, "if (Build.VERSION.SDK_IN\u2026%#%54#4542adfs\"\n" +
					"        }");
			// Reading this field triggers the class's static initialisation
			int ignored = FunctionAdapter.state;
			ComponentRegistry.configure(AppConfig.DEFAULT);
			if (!SetupCheck.isSetUp())
				ComponentRegistry.register(new ExceptionHandler(), true);
			AppInitializer.init();
			Context context = getApplicationContext();

			EncryptedPrefs.Builder keyBuilder = new EncryptedPrefs.Builder();
			keyBuilder.keyTemplate = KeyTemplates.get("AES256_SIV");
			if (context == null) {
				throw new IllegalArgumentException("need an Android context");
			}
			keyBuilder.context = context;
			// Both keysets live in save_data.txt under different names. Renaming a keyset or the
			// file means the stored keyset is not found under the new name.
			keyBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
			keyBuilder.prefFileName = "save_data.txt";
			String keyUri = "android-keystore://".concat(alias);
			if (!keyUri.startsWith("android-keystore://")) {
				throw new IllegalArgumentException("key URI must start with android-keystore://");
			}
			keyBuilder.masterKeyUri = keyUri;
			final EncryptedPrefs keysetManager = keyBuilder.build();
			final KeysetHandle keysetHandle;
			// The keyset is read under the manager's own lock.
			synchronized (keysetManager) {
				keysetHandle = keysetManager.manager.getKeysetHandle();
			}

			EncryptedPrefs.Builder valueBuilder = new EncryptedPrefs.Builder();
			valueBuilder.keyTemplate = KeyTemplates.get("AES256_GCM");
			valueBuilder.context = context;
			valueBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
			valueBuilder.prefFileName = "save_data.txt";
			String valueUri = "android-keystore://".concat(alias);
			if (!valueUri.startsWith("android-keystore://")) {
				throw new IllegalArgumentException("key URI must start with android-keystore://");
			}
			valueBuilder.masterKeyUri = valueUri;
			final EncryptedPrefs keysetManagerValues = valueBuilder.build();
			final KeysetHandle keysetHandleValues;
			synchronized (keysetManagerValues) {
				keysetHandleValues = keysetManagerValues.manager.getKeysetHandle();
			}

			final Aead primitiveSettingValue = keysetHandle.getPrimitive(Aead.class);
			final DeterministicAead primitiveValues = keysetHandleValues.getPrimitive(DeterministicAead.class);
			// Mode 0 is MODE_PRIVATE. PrefsStore takes the DeterministicAead before the Aead.
			GlobalHolder.settings = new PrefsStore(context.getSharedPreferences("save_data.txt", 0)
					, primitiveValues, primitiveSettingValue);
		}
		File cacheDir = getCacheDir();
		Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
		CacheDirWalker cacheDirWalker = new CacheDirWalker(cacheDir);
		FileIterator it = cacheDirWalker.new WalkIterator();
		// Every cache entry is tried even after a failure. success turns false at the first entry
		// that is neither deleted nor already gone, and it stays false.
		boolean success = true;
		while (true) {
			if (!it.hasNext()) {
				break;
			}
			File element = (File) it.next();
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
					adsManager.settingManager.setAdapterCreator(new ut());
				} catch (RemoteException e) {
					// A RemoteException is logged and setup goes on.
					y20.h("MobileAdsSettingManager initialization failed", e);
				}
				dk.a(this);
				// When ol.a and the dk.w9 flag are both true, setup runs on s20.a. Otherwise ol.b
				// with the same flag picks s20.b. Failing both, setup runs on the calling thread.
				if ((Boolean) ol.a.d() && (Boolean) AdsSdkConfig.instance.flags.get(dk.w9)) {
					y20.b("Initializing on bg thread");
					s20.a.execute(new BackgroundInitRunnable(adsManager, this));
				} else if ((Boolean) ol.b.d() && (Boolean) AdsSdkConfig.instance.flags.get(dk.w9)) {
					s20.b.execute(new SecondaryInitRunnable(adsManager, this));
				} else {
					y20.b("Initializing on calling thread");
					adsManager.startInitialization(this);
				}
			}
		}
		PrefsStore settings = GlobalHolder.settings;
		Intrinsics.checkNotNull(settings);
		// Both flags read the same key "warningDisplay" with default false.
		AppOpenManager.adAllowed = settings.getBoolean("warningDisplay", false);
		PrefsStore settings2 = GlobalHolder.settings;
		Intrinsics.checkNotNull(settings2);
		AppOpenManager.showingAd = settings2.getBoolean("warningDisplay", false);
		appOpenManager = new AppOpenManager(this);

	}
}
