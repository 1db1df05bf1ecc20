/*
 * Holds a single int result of a like or follow toggle.
 */
package com.ixratia.investment.bean;

public class ResultBean {
    /**
     * 0 取消点赞/关注
     * 1 点赞/关注
     */
    public int result;

}
