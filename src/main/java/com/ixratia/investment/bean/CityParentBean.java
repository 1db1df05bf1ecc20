package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A province with its cities.
 */
public class CityParentBean implements Serializable {

    public int id;
    public String name;
    public List<CityInfoBean> children;
}
