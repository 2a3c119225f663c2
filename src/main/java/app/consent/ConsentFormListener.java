package app.consent;

import androidx.annotation.RecentlyNonNull;

/**
 * Callback that receives a loaded {@code ConsentForm}.
 */
public interface ConsentFormListener {
    /**
     * @param consentForm object that was loaded
     */
    void onFormLoaded(@RecentlyNonNull final ConsentForm consentForm);
}
