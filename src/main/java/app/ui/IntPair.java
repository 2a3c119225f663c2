/*
 * A mutable pair of ints, both starting at zero.
 */
package app.ui;

public final class IntPair {
    public int first = 0;
    public int second = 0;

    public IntPair() {
    }
}
