// Stand-in for Firebase Crashlytics' background initialisation (not served): no crash reports are
// kept here, so there is nothing to send.
package w9;

import java.util.concurrent.Callable;

public final class z implements Callable<Object> {
    public final b0 core;
    public final da.e_2 settings;

    public z(b0 core, da.e_2 settings) {
        this.core = core;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return null;
    }
}
