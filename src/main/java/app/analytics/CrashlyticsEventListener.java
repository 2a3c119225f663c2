/*
 * Routes analytics connector messages to one of two receivers. An event comes from the message's
 * "name" and "params" entries, and the origin key "_o" selects the receiver.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import java.util.Locale;

public final class CrashlyticsEventListener implements AnalyticsConnector.AnalyticsConnectorListener {
  public AnalyticsEventReceiver fallbackListener;
  public AnalyticsEventReceiver crashlyticsListener;

  @Override
  public void onMessageTriggered(final int id, final Bundle bundle) {
    final String message =
        String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, bundle);
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }

    // A message with no "name" entry is dropped before any receiver is chosen.
    final String name = bundle.getString("name");
    if (name == null) {
      return;
    }

    Bundle extras = bundle.getBundle("params");
    // A missing "params" bundle becomes an empty one, so the origin lookup and onEvent both get a
    // non-null Bundle.
    if (extras == null) {
      extras = new Bundle();
    }

    final AnalyticsEventReceiver listener =
        "clx".equals(extras.getString("_o")) ? this.crashlyticsListener : this.fallbackListener;

    // Either listener field may be unset; an event for a null receiver is silently dropped.
    if (listener == null) {
      return;
    }
    listener.onEvent(name, extras);
  }
}
