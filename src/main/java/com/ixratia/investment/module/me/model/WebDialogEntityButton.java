/*
 * Dialog button holding an id and a label, both set by the constructor.
 */
package com.ixratia.investment.module.me.model;

public class WebDialogEntityButton {
    public WebDialogEntityButton(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String id;

    public String name;

}
