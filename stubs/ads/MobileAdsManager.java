// Stand-in for the Mobile Ads SDK's internal initialisation manager (play-services-ads, which no
// registry serves), as AppController starts it. There are no ad networks to start: starting the
// initialisation completes it and tells the waiting listeners.
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.MediationAdapterCreator;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();
    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public final SettingManager settingManager = new SettingManager();
    final InitializationStatus status = new InitializationStatus() {
    };

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    /** Nothing to connect to: the stand-in has no ad service behind it. */
    public void connect(Context context) throws RemoteException {
    }

    public InitializationStatus getInitializationStatus() {
        return status;
    }

    public void startInitialization(Context context) {
        settingManager.initListener.onInitializationComplete();
    }

    public static final class SettingManager {
        InitCompleteListener initListener;

        public void setInitListener(InitCompleteListener listener) {
            this.initListener = listener;
        }

        public void setAdapterCreator(MediationAdapterCreator adapterCreator) {
        }
    }
}
