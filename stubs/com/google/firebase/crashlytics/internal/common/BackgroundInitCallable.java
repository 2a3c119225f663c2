// Stand-in for Firebase Crashlytics' background initialisation of its core (not served): no crash
// reports are kept here, so there is nothing to send.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.util.concurrent.Callable;

public final class BackgroundInitCallable implements Callable<Object> {
    public final CrashlyticsCore core;
    public final SettingsProvider settings;

    public BackgroundInitCallable(CrashlyticsCore core, SettingsProvider settings) {
        this.core = core;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return null;
    }
}
