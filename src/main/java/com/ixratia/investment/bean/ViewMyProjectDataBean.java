/*
 * Adds a list of project viewers to the paging fields inherited from PageInfoBean.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ViewMyProjectDataBean extends PageInfoBean {
    public List<ViewMyProjectBean> data;
}
