// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): the drawing tool settings of the local member.
package com.herewhite.sdk.domain;

public class MemberState {
    private String currentApplianceName;
    private ShapeType shapeType;
    private int[] strokeColor;
    private Double strokeWidth;

    public void setCurrentApplianceName(String currentApplianceName) {
        this.currentApplianceName = currentApplianceName;
    }

    public void setCurrentApplianceName(String currentApplianceName, ShapeType shapeType) {
        this.currentApplianceName = currentApplianceName;
        this.shapeType = shapeType;
    }

    public String getCurrentApplianceName() {
        return currentApplianceName;
    }

    public ShapeType getShapeType() {
        return shapeType;
    }

    public void setStrokeColor(int[] strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int[] getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeWidth(double strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public double getStrokeWidth() {
        return strokeWidth == null ? 0 : strokeWidth;
    }
}
