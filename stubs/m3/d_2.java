// Stand-in for the x/y scale value of an animation library (not served under these names).
package m3;

public class d_2 {
    public final float a;
    public final float b;

    public d_2(float scaleX, float scaleY) {
        a = scaleX;
        b = scaleY;
    }
}
