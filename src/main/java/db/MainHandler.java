package db;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, which background tasks post their results to.
 */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
