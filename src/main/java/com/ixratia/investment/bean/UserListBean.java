/*
 * One page of ViewMyProjectBean rows, with page and totalPages counters.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of users.
 */
public class UserListBean implements Serializable {

    public int page;
    public int totalPages;
    public List<ViewMyProjectBean> data;
}
