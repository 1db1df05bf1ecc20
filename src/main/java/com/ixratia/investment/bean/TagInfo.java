package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A followed tag: id and name.
 */
public class TagInfo implements Serializable {

    public String tagId;
    public String tagName;
}
