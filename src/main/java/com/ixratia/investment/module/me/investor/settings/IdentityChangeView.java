/*
 * Loading and role-change callbacks like the client view, but as an MvpView.
 */
package com.ixratia.investment.module.me.investor.settings;

import com.ixratia.investment.base.mvp.MvpView;

public interface IdentityChangeView extends MvpView {

    void showLoading(boolean isShow);
    void changeIdentitySuccess(int role);

}
