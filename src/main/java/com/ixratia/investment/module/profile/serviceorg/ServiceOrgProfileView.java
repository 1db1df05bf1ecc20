/*
 * Contract for the organisation profile screen. It adds the loaded profile, error and empty pages,
 * and the feedback result to the contact-status view.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.ixratia.investment.feature.api2.contract.ContactStatusView;
import com.ixratia.investment.bean.ServiceOrgProfile;

public interface ServiceOrgProfileView extends ContactStatusView {

    void initView();

    void baseInfo(ServiceOrgProfile data);

    void showErrorPage(String message);

    void showEmptyPage(String message);

    void feedbackSuccess();
}
