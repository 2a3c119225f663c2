/*
 * Checks two analytics bridges over a local AppMeasurementSdk: EventRegistry forwarding logged
 * events to a crash listener, and EventFilter passing on only the names it holds.
 */
package analytics;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.analytics.CrashlyticsEventListener;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric supplies the working Bundle that these tests write and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsForwardingTest {

    @Test
    public void forwardedEventReachesTheCrashReportListenerWithItsBundleAndExcludedOnesAreDropped() {
        AppMeasurementSdk source = new AppMeasurementSdk();
        List<Object[]> received = new ArrayList<>();
        CrashlyticsEventListener crashListener = new CrashlyticsEventListener();
        // Records each forwarded name and bundle in place of the listener's normal sink.
        crashListener.crashlyticsListener = (name, params) -> received.add(new Object[]{name, params});
        new EventRegistry(source, crashListener);

        Bundle params = new Bundle();
        params.putString("_o", "clx");
        params.putInt("value", 3);
        // Of these three calls only this one arrives: "_in" is dropped by name and the null origin
        // is dropped too, which the size of 1 below proves.
        source.logEvent("clx", "purchase", params);
        source.logEvent("clx", "_in", params);
        source.logEvent(null, "purchase", params);

        assertEquals(1, received.size());
        assertEquals("purchase", received.get(0)[0]);
        // The bundle passed through still holds the int written above.
        assertEquals(3, ((Bundle) received.get(0)[1]).getInt("value"));
    }

    @Test
    public void filterPassesOnlyItsNamesUnderTheirShortNames() {
        AppMeasurementSdk source = new AppMeasurementSdk();
        List<Bundle> received = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        EventFilter filter = new EventFilter(source, (id, extras) -> {
            ids.add(id);
            received.add(extras);
        });
        // Only these two names pass; "purchase" below is logged but never reaches the callback.
        filter.names.add("app_exception");
        filter.names.add("level_up");

        source.logEvent("fiam", "app_exception", new Bundle());
        source.logEvent("fiam", "level_up", new Bundle());
        source.logEvent("fiam", "purchase", new Bundle());

        assertEquals(2, received.size());
        // Events that pass reach the callback with id 2.
        assertEquals(Integer.valueOf(2), ids.get(0));
        // The name travels under the "events" key; app_exception arrives shortened to "_ae", while
        // level_up arrives unchanged.
        assertEquals("_ae", received.get(0).getString("events"));
        assertEquals("level_up", received.get(1).getString("events"));
    }
}
