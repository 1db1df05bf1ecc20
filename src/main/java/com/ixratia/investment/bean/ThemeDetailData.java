package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseListBean;

/**
 * One page of a theme's own list (data, page, totalPages) with the theme it belongs to.
 */
public class ThemeDetailData extends BaseListBean<ThemeItem> {

    public ThemeTypeBean theme;
}
