// Stand-in for Firebase Crashlytics' report queue (not served): the job a report is sent by.
package app.async;

public class Job {
}
