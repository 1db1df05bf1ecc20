/*
 * Serializable pair of a cover picture and a url, with a check for whether both are empty.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Start page实体类
 */

public class HomePopupBean implements Serializable {
    public String coverPicture;
    public String url;

    /**
     * True only when both fields are null or empty; if either one has text, the result is false.
     */
    public boolean isNull(){
        if(TextUtils.isEmpty(coverPicture) && TextUtils.isEmpty(url)){
            return true;
        }else{
            return false;
        }
    }
}
