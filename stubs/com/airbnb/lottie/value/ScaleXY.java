// Stand-in for Lottie's ScaleXY (not served): a value's x and y scale.
package com.airbnb.lottie.value;

public class ScaleXY {
    private final float scaleX;
    private final float scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }
}
