// Stand-in for the Mobile Ads SDK's internal executors (play-services-ads, not served).
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class AdsExecutors {
    public static final Executor THREAD_POOL_EXECUTOR = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor SERIAL_EXECUTOR = AsyncTask.SERIAL_EXECUTOR;
}
