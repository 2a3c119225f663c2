// kotlinx.coroutines' LazyStandaloneCoroutine (private to that library): created inactive, it runs
// its block when the job is first started.
package extractaudio;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class LazyStandaloneCoroutine extends StandaloneCoroutine {
    private final Function2 block;

    public LazyStandaloneCoroutine(CoroutineContext context, Object block) {
        super(context, false);
        this.block = (Function2) block;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(block, this, this);
    }
}
