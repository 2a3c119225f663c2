// Stand-in for Firebase measurement's table of internal event names (not served) that are not
// forwarded to listeners.
package analytics;

import com.google.android.gms.internal.measurement.d6_2;

public final class AnalyticsEventNames {
    public static final d6_2<String> excludedEventNames = new d6_2<>("_in", "_xa", "_xu", "_aq");
}
