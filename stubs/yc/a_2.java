// kotlinx.coroutines' AbstractCoroutine under the name the merged code uses: j0 is start, the
// CoroutineStart enum unboxed by the shrinker to its ordinal plus one (1 DEFAULT, 2 LAZY).
package yc;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

public abstract class a_2<T> extends AbstractCoroutine<T> {
    protected a_2(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void j0(int start, Object receiver, Object block) {
        start(CoroutineStart.values()[start - 1], receiver, (Function2) block);
    }
}
