// Stand-in for Firebase Crashlytics' breadcrumb source (not served).
package v9;

public interface b_2 {
}
