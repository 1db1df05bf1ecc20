/*
 * Callbacks for project actions: business-plan errors, dialogs and PDF loading, starting a chat,
 * an email prompt, the user's project list, free-count and chat-whitelist results, and a loading
 * toggle. It extends ContactStatusView, and it also lists MvpView directly, which
 * ContactStatusView already extends.
 */
package com.ixratia.investment.feature.api2.contract;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;

import java.util.List;

public interface ProjectActionView extends MvpView, ContactStatusView {

    void showErrorFromBase(String errorStr);

    void setContactBefore();

    void showBPErrorTxt();

    void performBpClick();

    /**
     * Takes an int id plus a type, while toChatActivity below takes a long id and the user's
     * display fields.
     */
    void startChatFromBase(int id, int type);

    void loadPDF(String bpUrl);

    void showApplyBPDialog();

    /**
     * Carries an audit status string and the free-read limit, so the dialog can show both.
     */
    void showReadBPDialog(String auditStatusStr, int maxFreeCount);

    void showEmailDialog();

    void toChatActivity(long id, String userName, String avatar, String position);

    void userProjectList(List<CompanyUserPrivilegeBean> totalPosition, MainEntrepreneurInvestorListData positionList);

    void bpFreeCount(int maxFreeCount);

    void chatWhiteListCallback(boolean isWhiteUser);

    void showLoading(boolean loading);
}
