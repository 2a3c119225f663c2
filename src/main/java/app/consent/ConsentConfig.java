package app.consent;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.ConsentDeviceChecks;

import java.util.ArrayList;

/**
 * Consent settings created through a {@link Builder}.
 */
public final class ConsentConfig {
    public final int debugGeography;
    public final boolean enabled;

    public ConsentConfig(boolean enabled, Builder builder) {
        this.enabled = enabled;
        debugGeography = builder.debugGeography;
    }

    /**
     * Builder class to create an instance of {@link ConsentConfig}.
     */
    public static final class Builder {
        /**
         * Stays 0 unless set; build() copies it into the config.
         */
        public int debugGeography = 0;
        public final ArrayList<String> testDeviceIds = new ArrayList<>();
        public final Context context;

        public Builder(@RecentlyNonNull Context context) {
            // Only the application context is kept, never the context that was passed in.
            this.context = context.getApplicationContext();
        }

        /**
         * Builds the {@link ConsentConfig} object with the provided information.
         *
         * @return A complete {@link ConsentConfig} object
         */
        @RecentlyNonNull
        public final ConsentConfig build() {
            // enabled is true if ConsentDeviceChecks.isEmulator() is true or if the id from
            // ConsentDeviceChecks.testDeviceId(context) is in testDeviceIds. With an empty list, only the first check counts.
            boolean debug = ConsentDeviceChecks.isEmulator() || testDeviceIds.contains(ConsentDeviceChecks.testDeviceId(context));

            return new ConsentConfig(debug, this);
        }
    }
}
