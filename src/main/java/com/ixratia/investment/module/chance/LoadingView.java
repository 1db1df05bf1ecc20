/*
 * Contract for a loading state with message, view and data setup, and error text.
 */
package com.ixratia.investment.module.chance;

public interface LoadingView {
    void loading(boolean isLoading, String msg);

    void initData();

    void initView();

    void errorMsg(String msg);
}
