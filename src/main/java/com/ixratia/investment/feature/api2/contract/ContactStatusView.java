/*
 * Shared contact-status callback. CompanyDetailView, ProjectDetailView and ProjectActionView each
 * extend it, so all three receive the same contactStatus signature.
 */
package com.ixratia.investment.feature.api2.contract;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.ContactNumBean;

public interface ContactStatusView extends MvpView, MessageView {
    void contactStatus(ContactNumBean numBean, int resultid, String cellPhone, int count);
}
