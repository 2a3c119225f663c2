// Stand-in for Firebase Crashlytics' ReportQueue (not served): the queue a report is sent through.
package com.google.firebase.crashlytics.internal.send;

public class ReportQueue {
}
