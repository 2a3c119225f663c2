// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot, which is internal to that library: a
// collector slot that a shared flow takes and frees under its lock. Freeing returns the waiters to
// resume.
package sharedflow

import kotlin.coroutines.Continuation

abstract class AbstractSharedFlowSlot<F> {
    abstract fun allocateLocked(flow: F): Boolean

    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}
