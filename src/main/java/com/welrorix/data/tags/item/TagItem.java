/*
 * A plain holder for a tag's name and an int icon value, filled either through the two-argument
 * constructor or through the setters after the empty one.
 */
package com.welrorix.data.tags.item;

public class TagItem {
    private String name;
    private int icon;

    public TagItem(){

    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TagItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
