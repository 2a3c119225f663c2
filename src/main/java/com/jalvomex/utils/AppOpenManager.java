/*
 * Shows an AdMob app-open ad and then opens the main screen. It registers itself for activity
 * callbacks to keep a static reference to the current activity, and for process lifecycle events.
 * A loaded ad is shown at once while isAdAllowed holds. Dismissal, a failure to load or show, or
 * an exception from load leads to startMainAndFinish, which clears isAdAllowed. On process start
 * an ad is shown only if showAdOnStart is set.
 */
package com.jalvomex.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.AppController;
import com.jalvomex.ui.home.MainActivity;

import java.util.Date;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final AppController appController;
    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed.
     */
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Epoch milliseconds of the last successful load, checked by isAdAvailable.
     */
    public long loadTime = 0;
    /**
     * Becomes true only when the SDK reports the ad as shown, and false again on dismissal.
     */
    public boolean isShowingAd = false;

    public final String tag;

    /**
     * Registers this object with both the application and the process lifecycle, so each extra
     * instance would receive every callback again.
     */
    public AppOpenManager(AppController application) {
        this.tag = "AppOpenManager";

        this.appController = application;
        Log.d("AppOpenManager", "init");
        application.registerActivityLifecycleCallbacks(this);
        LifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.get();
        processLifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Starts true and latches false on the first startMainAndFinish. This also stops onAdLoaded
     * from showing later ads automatically.
     */
    public static boolean isAdAllowed = true;
    public static boolean showAdOnStart = false;

    /**
     * Tracks the activity most recently started or resumed. It is cleared when any activity is
     * destroyed, even one that is not the tracked activity.
     */
    public static Activity currentActivity = null;

    // Opens the main screen only once and closes the current task's activities.
    public static void startMainAndFinish() {
        if (isAdAllowed){
            // The flag is cleared before the null checks, so with no tracked activity the single
            // chance is used up without opening anything.
            isAdAllowed = false;
            if (currentActivity != null) {
                currentActivity.startActivity(new Intent(currentActivity, MainActivity.class));
            }
            if (currentActivity != null) {
                currentActivity.finishAffinity();
            }

        }
    }
    public final void loadAd() {
        // Keeps an unexpired ad instead of replacing it with a new request.
        if (this.isAdAvailable()) {
            return;
        }

        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = (new Date()).getTime();
                // for auto show ad when loading finish
                if (isAdAllowed) {
                    AppOpenManager.this.showAdIfAvailable();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(AppOpenManager.this.tag, "onAdFailedToLoad::" + loadAdError.getMessage());
                startMainAndFinish();
            }
        };
        AdRequest request = new AdRequest(new AdRequest.Builder());
        try {
            // The ad unit id comes from a string resource. A synchronous exception takes the same
            // fallback to the main screen as a failed load.
            AppOpenAd.load(this.appController, this.appController.getApplicationContext().getResources().getString(R.string.adMob_app_open_id), request, this.loadCallback);
        } catch (Exception exception) {
            isShowingAd = false;
            startMainAndFinish();
        }
    }

    // A loaded ad is used for up to four hours.
    public final boolean isAdAvailable() {
        // The comparison is strict: an ad loaded exactly 14,400,000 ms ago counts as expired. A
        // null ad is never available, whatever loadTime holds.
        return this.appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    public final void showAdIfAvailable() {
        // If an ad is already showing, or no unexpired ad exists, the else branch requests a new
        // one instead.
        if (!this.isShowingAd && this.isAdAvailable()) {
            Log.d(this.tag, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    AppOpenManager.this.appOpenAd = null;
                    AppOpenManager.this.isShowingAd = false;

                    // Load callbacks arrive asynchronously and read isAdAllowed when they fire,
                    // which is after the call below has cleared it, so the next ad is kept and not
                    // shown.
                    AppOpenManager.this.loadAd();
                    startMainAndFinish();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    startMainAndFinish();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    AppOpenManager.this.isShowingAd = true;
                }
            };
            if (this.appOpenAd != null) {

                this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            }


            // Showing needs an activity, so with none tracked no ad appears here.
            if (currentActivity != null) {

                if (this.appOpenAd != null) {

                    this.appOpenAd.show(currentActivity);

                }
            }

        } else {
            Log.d(this.tag, "Can not show ad.");

            this.loadAd();
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * The process-level ON_START fires when the app as a whole comes to the foreground, not for
     * each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (showAdOnStart) {
            showAdIfAvailable();
        }
        Log.d(this.tag, "onStart");
    }
}
