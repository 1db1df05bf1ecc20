/*
 * Holds one point for a two-axis chart: a string x label and separate float values for the left
 * and right y axes.
 */
package com.ixratia.investment.bean;

public class CombinedBean {
    private String xValue;
    private float rightYValue;
    private float leftYValue;

    public float getLeftYValue() {
        return leftYValue;
    }

    public void setLeftYValue(float leftYValue) {
        this.leftYValue = leftYValue;
    }

    public float getRightYValue() {
        return rightYValue;
    }

    public void setRightYValue(float rightYValue) {
        this.rightYValue = rightYValue;
    }

    /**
     * Accessors for xValue are named getxValue and setxValue, with a lower-case x.
     */
    public String getxValue() {
        return xValue;
    }

    public void setxValue(String xValue) {
        this.xValue = xValue;
    }
}
