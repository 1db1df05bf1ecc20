/*
 * View callbacks for the add-organisation screen: setting up the view, the result of creation, and
 * the uploaded logo URL.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;

public interface AgencyAddView extends MvpView, MessageView {

    void initView();

    void created();

    void upFileSuccess(String logo);
}
