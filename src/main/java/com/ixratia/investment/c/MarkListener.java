/*
 * One no-argument callback, mark(), for the flag-comment action.
 */
package com.ixratia.investment.c;

/**
 * 标为垃圾评论
 */
public interface MarkListener {
    void mark();
}
