// kotlinx.coroutines' dispatched continuation, thread context and platform exception handlers
// (internal to that library) under the names the merged code uses: u is the continuation
// dispatched, w its thread context count or element, z.b/z.a update and restore the thread
// context (z.a_5 marks none), g_2.a lists the handlers and K hands an exception to one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package dd

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.platformExceptionHandlers
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

typealias h_2 = DispatchedContinuation<*>

val DispatchedContinuation<*>.u: Continuation<*> get() = continuation

val DispatchedContinuation<*>.w: Any? get() = countOrElement

fun CoroutineExceptionHandler.K(context: CoroutineContext, exception: Throwable) = handleException(context, exception)

object z {
    @JvmField
    val a_5: Any = NO_THREAD_ELEMENTS

    @JvmStatic
    fun b(context: CoroutineContext, countOrElement: Any?): Any? = updateThreadContext(context, countOrElement)

    @JvmStatic
    fun a(context: CoroutineContext, oldValue: Any?) = restoreThreadContext(context, oldValue)
}

object g_2 {
    @JvmStatic
    val a: Collection<CoroutineExceptionHandler> get() = platformExceptionHandlers
}
