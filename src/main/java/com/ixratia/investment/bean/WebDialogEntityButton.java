/*
 * Holds a button's id and label, both set through the only constructor.
 */
package com.ixratia.investment.bean;

public class WebDialogEntityButton {

    public String id;
    public String name;

    public WebDialogEntityButton(String id, String name) {
        this.id = id;
        this.name = name;
    }

}
