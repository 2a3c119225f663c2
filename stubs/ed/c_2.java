// kotlinx.coroutines' DefaultScheduler (internal to that library) under the name the merged code
// uses: the Default dispatcher, handing each task to Dispatchers.Default.
package ed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class c_2 extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }
}
