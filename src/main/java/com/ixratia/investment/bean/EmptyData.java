/*
 * Mutable description of an empty state: two int resource ids, a plain string and a styled
 * SpannableString, each set through its setter.
 */
package com.ixratia.investment.bean;

import android.text.SpannableString;

public class EmptyData {

    /**
     * colorId and drawableId default to 0 when unset, and 0 is never a valid Android resource id,
     * so a reader can test for it.
     */
    private int colorId;
    private int drawableId;
    private String emptyString;
    /**
     * The text is kept in two forms, and nothing here prefers one, so the reader decides which to
     * show when both are set.
     */
    private SpannableString emptySpanString;

    public int getColorId() {
        return colorId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public SpannableString getEmptySpanString() {
        return emptySpanString;
    }

    public String getEmptyString() {
        return emptyString;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setEmptySpanString(SpannableString emptySpanString) {
        this.emptySpanString = emptySpanString;
    }

    public void setEmptyString(String emptyString) {
        this.emptyString = emptyString;
    }
}
