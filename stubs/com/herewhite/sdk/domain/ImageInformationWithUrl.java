// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): an image to insert, by URL.
package com.herewhite.sdk.domain;

public class ImageInformationWithUrl {
    private final Double centerX;
    private final Double centerY;
    private final Double width;
    private final Double height;
    private final String url;

    public ImageInformationWithUrl(Double centerX, Double centerY, Double width, Double height, String url) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Double getCenterX() {
        return centerX;
    }

    public Double getCenterY() {
        return centerY;
    }

    public Double getWidth() {
        return width;
    }

    public Double getHeight() {
        return height;
    }
}
