// Stand-in for Firebase's AnalyticsConnector (not served): its listener gets a message id and
// extras for each analytics event passed on.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    interface AnalyticsConnectorListener {
        void onMessageTriggered(int id, Bundle extras);
    }
}
