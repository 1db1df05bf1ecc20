/*
 * Contract for the organisation members screen. It adds member results with a load-more flag,
 * error pages and empty pages to the contact-status view.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.ixratia.investment.feature.api2.contract.ContactStatusView;
import com.ixratia.investment.bean.ServiceOrgMembers;

public interface ServiceOrgMembersView extends ContactStatusView {
    void initView();

    void investments(ServiceOrgMembers listData, boolean loadMore);

    void showErrorPage(String message);

    void showEmptyPage(String message);

}
