/*
 * Wraps a list of CityParentBean entries under data, exposed both directly and through a getter
 * and setter.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class CityData {
    /**
     * 北京市,北京市.市辖区,石景山区
     */
    public List<CityParentBean> data;

    public List<CityParentBean> getData() {
        return data;
    }

    public void setData(List<CityParentBean> data) {
        this.data = data;
    }
}
