package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A first-level tag with its child tags.
 */
public class TagTopLevelBean implements Serializable {

    public String name;
    public List<TagListChildrenBean> children;
}
