package com.ixratia.investment.widget.chinamap.model;

import android.graphics.Path;

/**
 * One province of the map: its name, its outline (as given by whoever built the map; may be
 * null) and the fill colour the caller picks for it.
 */
public class MapProvince {

    private String name;
    private Path path;
    private int color;

    public MapProvince() {
    }

    public MapProvince(String name, Path path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
