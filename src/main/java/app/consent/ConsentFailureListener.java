package app.consent;

import androidx.annotation.RecentlyNonNull;

/**
 * Listener that receives a {@link ConsentInfo} on failure.
 */
public interface ConsentFailureListener {
    /**
     * @param consentInfo the received info
     */
    void onFailure(@RecentlyNonNull final ConsentInfo consentInfo);
}
