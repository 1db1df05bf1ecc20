package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response bean the code only names as a type; members are added as callers read them.
 * One page of assistant activity messages and the total count.
 */
public class ActivityDetailBean implements Serializable {

    private List<ActivityMessageBean> data;
    private int totalCount;

    public List<ActivityMessageBean> getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
