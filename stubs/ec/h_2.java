// kotlin.Unit under the name the merged Java code uses as a coroutine's result type (Unit is final
// and a typealias is not seen by Java): it only names the type; the value stays kotlin.Unit.
package ec;

public final class h_2 {
    private h_2() {
    }
}
