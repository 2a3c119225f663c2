/*
 * Checks Stub.asInterface: the stub's own binder gives back the same local object, null gives
 * null, and any other binder is wrapped in an ObjectWrapperProxy whose asBinder returns that
 * binder.
 */
package dynamic;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {

    @Test
    public void asInterfaceGivesTheLocalObjectOrAProxyOverTheBinder() {
        ObjectWrapper.Stub local = new ObjectWrapper.Stub() {
        };
        assertSame(local, ObjectWrapper.Stub.asInterface(local.asBinder()));
        assertNull(ObjectWrapper.Stub.asInterface(null));
        // A plain Binder has no local interface attached, so asInterface must build a proxy.
        Binder remote = new Binder();
        ObjectWrapper proxy = ObjectWrapper.Stub.asInterface(remote);
        assertTrue(proxy instanceof ObjectWrapperProxy);
        assertSame(remote, proxy.asBinder());
    }
}
