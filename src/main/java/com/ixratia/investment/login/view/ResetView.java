/*
 * View contract that CertificationPresenter fills with login, investor-audit, role and industry
 * flags plus a refusal message.
 */
package com.ixratia.investment.login.view;

public interface ResetView {

    void resetView(boolean isLogin, boolean isInvestor, boolean isPass, boolean isRefuse, String refuseMsg, boolean isInvestorRole, boolean hasIndustires);

}
