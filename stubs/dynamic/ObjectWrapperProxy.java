// Stand-in for play-services-basement's IObjectWrapper proxy, which is not public there: an
// ObjectWrapper over a binder of another process, on basement's public proxy base.
package dynamic;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ObjectWrapperProxy extends zza implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
