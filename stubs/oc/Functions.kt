// The Kotlin runtime's function types under the names the merged code uses (h invokes one).
package oc

typealias l_2 = Function1<Any?, Any?>

typealias p = Function2<Any?, Any?, Any?>

fun Function1<Any?, Any?>.h(value: Any?): Any? = invoke(value)
