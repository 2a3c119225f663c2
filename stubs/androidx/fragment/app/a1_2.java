// Stand-in for a string concatenation that R8 moved into this class: three strings joined.
package androidx.fragment.app;

public final class a1_2 {
    public static String g(String first, String second, String third) {
        return first + second + third;
    }
}
