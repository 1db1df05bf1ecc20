/*
 * A CompanyBpPresenter for ContactStatusView whose start does nothing, so starting it loads no
 * data.
 */
package com.ixratia.investment.org.detail;

import com.ixratia.investment.feature.api2.contract.ContactStatusView;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;

public class PlaceholderPresenter extends CompanyBpPresenter<ContactStatusView> {
    @Override
    public void start() {

    }
}
