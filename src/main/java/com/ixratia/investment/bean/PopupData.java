/*
 * One popup entry: id, title, location, image URL, an action with an extra string, and a
 * showNewVersion flag. It is Serializable like its Popup wrapper.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class PopupData implements Serializable {

    public String id;
    public String title;
    public String location;
    public String imgUrl;
    public String action;
    public String extra;
    public boolean showNewVersion;
}
