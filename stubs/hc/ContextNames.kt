// kotlin.coroutines' EmptyCoroutineContext and ContinuationInterceptor.Key under the names the
// merged Java code uses (Java sees no typealias): g_2.q is a context with no elements, e_2.a_2.q the
// interceptor's key.
package hc

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class g_2 private constructor() : CoroutineContext by EmptyCoroutineContext {
    companion object {
        @JvmField
        val q = g_2()
    }
}

class e_2 {
    object a_2 {
        @JvmField
        val q: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
    }
}
