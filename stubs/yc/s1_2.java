// kotlinx.coroutines' StandaloneCoroutine (private to that library) under the name the merged code
// uses: the job that launch starts; a failure goes to the context's exception handler.
package yc;

import ec.h_2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class s1_2 extends a_2<h_2> {
    public s1_2(CoroutineContext context, boolean active) {
        super(context, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
