// Stand-in for MPAndroidChart 3.0's Entry (not served by any registry): one point, x and y.
package com.github.mikephil.charting.d;

public class i {
    private final float x;
    private final float y;

    public i(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
