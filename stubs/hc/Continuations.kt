// The Kotlin runtime's continuation and coroutine context under the names the merged code uses
// (kotlin.coroutines is served; this only names it): f resumes with a result that is either a
// value or a failure made by c7.i_2.m.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hc

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

typealias d_2<T> = Continuation<T>

typealias f = CoroutineContext

@Suppress("UNCHECKED_CAST")
fun Continuation<*>.f(result: Any?) = (this as Continuation<Any?>).resumeWith(Result(result))
