// kotlinx.coroutines' LazyStandaloneCoroutine (private to that library) under the name the merged
// code uses: created inactive, it runs its block when the job is first started.
package yc;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class l1_2 extends s1_2 {
    private final Function2 block;

    public l1_2(CoroutineContext context, Object block) {
        super(context, false);
        this.block = (Function2) block;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(block, this, this);
    }
}
