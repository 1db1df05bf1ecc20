package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An area (province, city or district) with its sub-areas.
 */
public class AreaDict implements Serializable {

    public int id;
    public String code;
    public String name;
    public List<AreaDict> children;
}
