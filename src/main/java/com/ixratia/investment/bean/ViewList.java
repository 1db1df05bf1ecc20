/*
 * Serializable wrapper around a list of FilterView entries, reachable both as a public field and
 * through the getter and setter.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class ViewList implements Serializable{

    public List<FilterView> viewList;

    public List<FilterView> getViewList() {
        return viewList;
    }

    public void setViewList(List<FilterView> viewList) {
        this.viewList = viewList;
    }
}
