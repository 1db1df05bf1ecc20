// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): a page image of a scene.
package com.herewhite.sdk.domain;

public class PptPage {
    private final String src;
    private final Double width;
    private final Double height;

    public PptPage(String src, Double width, Double height) {
        this.src = src;
        this.width = width;
        this.height = height;
    }

    public String getSrc() {
        return src;
    }

    public Double getWidth() {
        return width;
    }

    public Double getHeight() {
        return height;
    }
}
