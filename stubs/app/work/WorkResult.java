// Stand-in for Firebase Crashlytics' report with its session id (not served): the result of a send.
package app.work;

public class WorkResult {
}
