// Stand-in for Firebase Crashlytics' analytics event logger (not served).
package u9;

public interface a_2 {
}
