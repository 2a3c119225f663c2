// Stand-in for Firebase's analytics connector (not served): its listener gets a message id and
// extras for each analytics event passed on.
package n9;

import android.os.Bundle;

public interface a_2 {
    interface a_3 {
        void a(int id, Bundle extras);
    }
}
