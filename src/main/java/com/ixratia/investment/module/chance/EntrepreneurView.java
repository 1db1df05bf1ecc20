/*
 * Callbacks through which an entrepreneur-side presenter hands results to its screen: project and
 * investor lists, a look-my-project list with an unread flag and total count, QR scan success or
 * error text, recent dispose items and one combined data bean, besides the inherited message and
 * MVP view contracts.
 */
package com.ixratia.investment.module.chance;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.MainEntrepreneurData;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;
import com.ixratia.investment.bean.MainEntrepreneurProjectBean;
import com.ixratia.investment.bean.RecentDisposeDataBean;

import java.util.List;

public interface EntrepreneurView extends MessageView, MvpView {

    void projectListData(List<MainEntrepreneurProjectBean> data);

    void investorListData(List<MainEntrepreneurInvestorListData> data, boolean isSignInvestor);

    void lookMyProjectData(List<MainEntrepreneurInvestorListData> data, boolean unRead, int totalCount);

    void qrcodeScanSuccess(String content);

    void qrErrorMsg(String error);

    void showDisposeData(List<RecentDisposeDataBean> data);

    void showAllData(MainEntrepreneurData data);
}
