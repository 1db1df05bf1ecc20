package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response bean the code only names as a type; members are added as callers read them.
 */
public class TagInfoData implements Serializable {
    public List<TagInfo> data;

}
