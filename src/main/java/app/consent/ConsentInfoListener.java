package app.consent;

import androidx.annotation.RecentlyNonNull;

/**
 * Listener that receives a {@link ConsentInfo} on success.
 */
public interface ConsentInfoListener {
    /**
     * @param consentInfo the received info
     */
    void onSuccess(@RecentlyNonNull final ConsentInfo consentInfo);
}
