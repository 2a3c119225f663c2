// kotlinx.coroutines' Dispatchers under the name the merged code uses: a is the Default dispatcher.
package yc;

import ed.c_2;

public final class o0_2 {
    public static final c_2 a = new c_2();

    private o0_2() {
    }
}
