// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId (not served): the result of a
// report's sending.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsReportWithSessionId {
}
