/*
 * Pairs a list of FavoriteOrgBean entries with the fields inherited from PageInfoBean.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class FavoriteOrgData extends PageInfoBean {
    public List<FavoriteOrgBean> data;
}
