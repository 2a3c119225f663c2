// Stand-in for Google Mobile Ads' AppOpenAd (play-services-ads, which no registry serves), under the
// name and members the shipped build gives it: b = load, c = setFullScreenContentCallback,
// d = show; a_3 is the load callback (m = onAdLoaded, k = onAdFailedToLoad). No ad server is asked:
// with a network a load gives an empty ad, without one it fails with a network error; both answers
// come on the main thread, as the SDK's do. Showing reports the ad shown and then closed.
package k5;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import com.google.android.gms.ads.AdRequest;

import i5.j;

public class a_2 {
    private c_2 fullScreenContentCallback;

    public static void b(Context context, String adUnitId, AdRequest request, a_3 loadCallback) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                loadCallback.m(new a_2());
            } else {
                loadCallback.k(new j("Network error."));
            }
        });
    }

    public void c(c_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    public void d(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.n();
            fullScreenContentCallback.j();
        }
    }

    public abstract static class a_3 {
        public void m(Object ad) {
        }

        public void k(j error) {
        }
    }
}
