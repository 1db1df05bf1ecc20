/*
 * Callback that passes one integer count to its implementer.
 */
package com.ixratia.investment.module.me.investor.workbench.views;

public interface CountView {
    void setCount(int count);
}
