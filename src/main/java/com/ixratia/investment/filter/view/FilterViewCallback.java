/*
 * Callback receiving a typed data list with a filter state, plus click tracking by page source.
 */
package com.ixratia.investment.filter.view;

import java.util.List;

public interface FilterViewCallback<T> {
    /**
     * 根据筛选项的传值，返回一个data的list集合
     * @param list
     * @param filterState
     */
    public void getFilterDataCallBack(List<T> list,int filterState);

    public void trackClick(String pageSource);
}
