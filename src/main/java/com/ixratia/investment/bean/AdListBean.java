/*
 * Paged response wrapper that adds the list of ad entries to the page info.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * 广告启动列表
 */
public class AdListBean extends PageInfoBean {
   public List<AdDataBean> data;
}
