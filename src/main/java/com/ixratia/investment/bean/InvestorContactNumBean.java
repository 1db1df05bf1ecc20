/*
 * Holds popup flags and text for contacting an investor.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

public class InvestorContactNumBean {
    public boolean buyOrChatted;
    public String popupExplain;
    public int popupIdentity;
    public boolean popupStatus;

    /**
     * Returns an empty string in place of a null or empty explanation, so callers can display it
     * without a null check.
     */
    public String getPopupExplain() {
        if(TextUtils.isEmpty(popupExplain)) {
            return "";
        }
        return popupExplain;
    }
}
