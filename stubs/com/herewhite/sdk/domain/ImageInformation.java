// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): an image to insert (uuid, position, size).
package com.herewhite.sdk.domain;

public class ImageInformation {
    private String uuid;
    private double centerX;
    private double centerY;
    private double width;
    private double height;

    public ImageInformation() {
    }

    public ImageInformation(String uuid, double centerX, double centerY, double width, double height) {
        this.uuid = uuid;
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
    }

    public String getUuid() {
        return uuid;
    }

    public double getCenterX() {
        return centerX;
    }

    public double getCenterY() {
        return centerY;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
