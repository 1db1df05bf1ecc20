/*
 * Response wrapper that adds a SearchData page to the fields inherited from BaseBean.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class SearchDataData extends BaseBean{
    public SearchData data;
}
