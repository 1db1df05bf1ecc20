package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response bean the code only names as a type; members are added as callers read them.
 * One page of live-room comments.
 */
public class CommentListBean implements Serializable {

    private List<CommentBean> data;
    private int page;
    private int totalPages;

    public List<CommentBean> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
