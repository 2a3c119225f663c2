package analytics;

import android.os.Bundle;

import androidx.activity.q_2;

import com.google.android.gms.internal.ads.z;
import com.google.android.gms.internal.measurement.d6_2;

public final class FilteredEventListener implements w6.a_2.a_3 {

    public final EventFilter filter;

    public FilteredEventListener(EventFilter eventFilter) {
        this.filter = eventFilter;
    }

    @Override
    public final void a(long j, Bundle bundle, String str, String str2) {
        EventFilter eventFilter = this.filter;
        // Only names in the filter's set are forwarded, with code 2; "events" falls back to the
        // raw name when q_2.k returns null.
        if (eventFilter.names.contains(str2)) {
            Bundle bundle2 = new Bundle();
            d6_2 excludedEventNames = AnalyticsEventNames.excludedEventNames;
            String str3 = q_2.k(str2, z.I, z.G);
            bundle2.putString("events", str3 != null ? str3 : str2);
            ((s9.b_2) eventFilter.listener).a(2, bundle2);
        }
    }
}
