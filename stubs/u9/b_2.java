// Stand-in for Firebase Crashlytics' receiver of analytics events (not served): gets an event's
// params and name.
package u9;

import android.os.Bundle;

public interface b_2 {
    void g(Bundle params, String name);
}
