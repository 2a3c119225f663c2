// Stand-in for Firebase measurement's SDK (not served): an event logged with logEvent reaches every
// registered listener.
package w6;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {
    public interface a_3 {
        void a(long timestampMillis, Bundle params, String origin, String name);
    }

    private final List<a_3> listeners = new CopyOnWriteArrayList<>();

    public void a(a_3 listener) {
        listeners.add(listener);
    }

    public void logEvent(String origin, String name, Bundle params) {
        long now = System.currentTimeMillis();
        for (a_3 listener : listeners) {
            listener.a(now, params, origin, name);
        }
    }
}
