package com.ixratia.investment.c;

/**
 * 回复  复制   举报
 */
public interface CommentMenuListener {
    /**
     * beback is the reply action, first of the three listed above.
     */
    void beback();

    void copy();

    void report();

}
