/*
 * Contract that VCProfilePresenter drives: initView first, then baseInfo, followed by investments
 * and members in whichever order they return; showEmptyPage when base info is empty, showErrorPage
 * when it fails.
 */
package com.ixratia.investment.module.profile.vc;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.OrgBaseData;
import com.ixratia.investment.bean.OrgInvestmentData;
import com.ixratia.investment.bean.OrgMemberData;

/**
 * View of the organisation profile list screen (VCProfileActivity).
 */
public interface VCProfileView extends MvpView, MessageView {

    void initView();

    void baseInfo(OrgBaseData baseData);

    void investments(OrgInvestmentData investmentData);

    void members(OrgMemberData memberData);

    void showEmptyPage(String message);

    void showErrorPage(String message);
}
