// kotlinx.coroutines' dispatched task and undispatched coroutine (internal to that library) under
// the names the merged code uses: j takes the task's state, g and h read its failure and value,
// w_2.b sets up an undispatched completion and k0 clears its thread context.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package yc

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.updateUndispatchedCompletion

typealias m0_2 = DispatchedTask<*>

typealias x1_2 = UndispatchedCoroutine<*>

fun DispatchedTask<*>.j(): Any? = takeState()

fun DispatchedTask<*>.g(state: Any?): Throwable? = getExceptionalResult(state)

fun DispatchedTask<*>.h(state: Any?): Any? = getSuccessfulResult<Any?>(state)

fun UndispatchedCoroutine<*>.k0(): Boolean = clearThreadContext()

object w_2 {
    @JvmStatic
    fun b(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine<*>? =
        continuation.updateUndispatchedCompletion(context, oldValue)
}
