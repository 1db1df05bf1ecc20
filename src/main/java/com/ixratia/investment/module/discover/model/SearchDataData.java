/*
 * Wraps SearchData in the common response bean; SearchImpl only checks that body and data are
 * non-null.
 */
package com.ixratia.investment.module.discover.model;

import com.ixratia.investment.base.BaseBean;

public class SearchDataData extends BaseBean {
    public SearchData data;
}
