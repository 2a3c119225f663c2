// Stand-in for Firebase Crashlytics' settings (not served).
package da;

public class e_2 {
}
