// Stand-in for Firebase Crashlytics' UnavailableAnalyticsEventLogger (not served): the event logger
// used while analytics is missing.
package com.google.firebase.crashlytics.internal.analytics;

public final class UnavailableAnalyticsEventLogger implements AnalyticsEventLogger {
}
