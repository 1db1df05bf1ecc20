// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): a named scene, optionally with a page image.
package com.herewhite.sdk.domain;

public class Scene {
    private final String name;
    private final PptPage ppt;

    public Scene(String name) {
        this(name, null);
    }

    public Scene(String name, PptPage ppt) {
        this.name = name;
        this.ppt = ppt;
    }

    public String getName() {
        return name;
    }

    public PptPage getPpt() {
        return ppt;
    }
}
