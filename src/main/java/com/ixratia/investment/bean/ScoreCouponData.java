/*
 * Page of coupons: paging fields from PageInfoBean plus the ScoreCouponBean list in data.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ScoreCouponData extends PageInfoBean{
    public List<ScoreCouponBean> data;
}
