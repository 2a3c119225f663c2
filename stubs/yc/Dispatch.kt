// kotlinx.coroutines' dispatched task and undispatched coroutine (internal to that library) under
// the names the merged code uses: j takes the task's state, g and h read its failure and value,
// w_2.a combines a launch's contexts, w_2.b sets up an undispatched completion and k0 clears its thread context.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package yc

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.updateUndispatchedCompletion

typealias m0_2 = DispatchedTask<*>

typealias x1_2 = UndispatchedCoroutine<*>

fun DispatchedTask<*>.j(): Any? = takeState()

fun DispatchedTask<*>.g(state: Any?): Throwable? = getExceptionalResult(state)

fun DispatchedTask<*>.h(state: Any?): Any? = getSuccessfulResult<Any?>(state)

fun UndispatchedCoroutine<*>.k0(): Boolean = clearThreadContext()

object w_2 {
    // foldCopies: the launch context made from the scope's context and the one given.
    @JvmStatic
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun a(original: CoroutineContext, appended: CoroutineContext?, isNewCoroutine: Boolean): CoroutineContext =
        original.newCoroutineContext(appended ?: kotlin.coroutines.EmptyCoroutineContext)

    @JvmStatic
    fun b(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine<*>? =
        continuation.updateUndispatchedCompletion(context, oldValue)
}
