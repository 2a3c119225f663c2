// Stand-in for Firebase Crashlytics' analytics listener (not served): the connector listener that
// crash reports hear analytics events through.
package s9;

public interface b_2 extends n9.a_2.a_3 {
}
