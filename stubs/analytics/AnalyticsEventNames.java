// Stand-in for Firebase measurement's table of internal event names (not served) that are not
// forwarded to listeners.
package analytics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AnalyticsEventNames {
    public static final Set<String> excludedEventNames =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("_in", "_xa", "_xu", "_aq")));
}
