// Stand-in for the Mobile Ads SDK's internal completion listener (play-services-ads, not served):
// marks the manager initialised and tells each waiting listener once.
package ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public final class InitCompleteListener {
    private final MobileAdsManager manager;

    public InitCompleteListener(MobileAdsManager manager) {
        this.manager = manager;
    }

    void onInitializationComplete() {
        List<OnInitializationCompleteListener> waiting;
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            waiting = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(manager.status);
        }
    }
}
