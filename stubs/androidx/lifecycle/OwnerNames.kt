// androidx.lifecycle's lifecycle owner under the name the merged code uses.
package androidx.lifecycle

typealias n_2 = LifecycleOwner
