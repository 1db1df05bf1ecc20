/*
 * Dialog description with text, title, position, a cancel flag and a button list; isEmpty decides
 * whether it holds enough to show.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.utils.CollectionUtils;

import java.util.List;

public class WebDialogEntity {

    public String text;
    public String title;
    public String position;
    public boolean cancel;
    public List<WebDialogEntityButton> buttons;

    public boolean isEmpty() {
        // True when CollectionUtils.isAllEmpty accepts all three text fields, whatever the buttons
        // hold.
        if (CollectionUtils.isAllEmpty(text, title, position)) {
            return true;
        }
        // Only a null list counts here; an empty but non-null buttons list makes the entity
        // non-empty.
        return buttons == null;
    }
}
