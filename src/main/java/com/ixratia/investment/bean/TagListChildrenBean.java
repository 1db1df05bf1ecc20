package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A child tag: id and name.
 */
public class TagListChildrenBean implements Serializable {

    public String tagId;
    public String name;
}
