/*
 * Wraps a list of BannerBean entries in a public data field.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class BannerData {
    public List<BannerBean> data;
}
