// The Kotlin runtime's failed result (internal to the Kotlin standard library) under the name the
// merged code uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c7

object i_2 {
    @JvmStatic
    fun m(exception: Throwable): Any = createFailure(exception)
}
