/*
 * Stand-in for the shortened name under which three bindings take the DataBindingComponent (see
 * DataBindingComponent, which extends it so that the mapper's component passes to them).
 */
package androidx.databinding;

public interface b_2 {
}
