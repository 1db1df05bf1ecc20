/*
 * Wraps one white-list boolean behind a getter and setter; it reads false until it is set.
 */
package com.ixratia.investment.bean;

public class SingleBean {

    private boolean isInWhiteList;

    public boolean isInWhiteList() {
        return isInWhiteList;
    }

    public void setInWhiteList(boolean inWhiteList) {
        isInWhiteList = inWhiteList;
    }
}
