/*
 * Callbacks for showing a loading state and reporting a completed role change.
 */
package com.ixratia.investment.module.me.investor.settings;

public interface ClientChangeView {

    void showLoading(boolean isShow);
    void changeClientSuccess(int role);

}
