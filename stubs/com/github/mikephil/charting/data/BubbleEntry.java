// Stand-in for MPAndroidChart v3.1.0 (not served by any registry here): a bubble value with its size.
package com.github.mikephil.charting.data;

public class BubbleEntry extends Entry {
    private float mSize;

    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        mSize = size;
    }

    public BubbleEntry(float x, float y, float size, Object data) {
        super(x, y, data);
        mSize = size;
    }

    public float getSize() {
        return mSize;
    }

    public void setSize(float size) {
        mSize = size;
    }
}
