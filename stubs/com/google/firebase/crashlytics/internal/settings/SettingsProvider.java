// Stand-in for Firebase Crashlytics' SettingsProvider (not served).
package com.google.firebase.crashlytics.internal.settings;

public class SettingsProvider {
}
