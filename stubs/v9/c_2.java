// Stand-in for Firebase Crashlytics' breadcrumb source used while analytics is missing (not served).
package v9;

public final class c_2 implements b_2 {
}
