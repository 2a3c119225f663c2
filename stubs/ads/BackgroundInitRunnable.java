// Stand-in for a Mobile Ads SDK internal runnable (play-services-ads, not served): starts the
// initialisation on the executor it is handed to.
package ads;

import android.content.Context;

public final class BackgroundInitRunnable implements Runnable {
    private final MobileAdsManager manager;
    private final Context context;

    public BackgroundInitRunnable(MobileAdsManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
