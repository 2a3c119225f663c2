// androidx.activity's back-press dispatcher owner under the name the merged code uses.
package androidx.activity

typealias p = OnBackPressedDispatcherOwner
