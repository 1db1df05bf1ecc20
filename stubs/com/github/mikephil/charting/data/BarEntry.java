// Stand-in for MPAndroidChart v3.1.0 (not served by any registry here): a bar value, plain or stacked (y is the sum of the stack).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] mYVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        mYVals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) {
            for (float v : vals) {
                s += v;
            }
        }
        return s;
    }

    public float[] getYVals() {
        return mYVals;
    }

    public void setVals(float[] vals) {
        mYVals = vals;
        setY(sum(vals));
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    @Override
    public BarEntry copy() {
        BarEntry copy = mYVals != null ? new BarEntry(getX(), mYVals, getData()) : new BarEntry(getX(), getY(), getData());
        return copy;
    }
}
