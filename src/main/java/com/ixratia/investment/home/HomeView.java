/*
 * Callbacks HomePresenter uses to drive the home screen: popups, floating-activity content,
 * project invites, error display, and leaving or closing views.
 */
package com.ixratia.investment.home;

import com.ixratia.investment.bean.FloatWindowBean;
import com.ixratia.investment.bean.HomePopupBean;
import com.ixratia.investment.bean.InvitationData;
import com.ixratia.investment.bean.PopupData;

public interface HomeView {

    /**
     * Returning true tells handlePopup the popup was shown, so it records the popup id and the
     * user id.
     */
    boolean showAdPopup(PopupData popupData);

    /**
     * Receives null when the home-popup request fails.
     */
    void showHomePop(HomePopupBean homePopupBean);

    boolean showInvitation(InvitationData data);

    void showActivityUrl(FloatWindowBean floatWindowBean);

    void showErrorPage(String msg);

    void finishAllView();

    void leaveRoom();
    /** project invite info */
    void showProjectInvite(String data);

    /**
     * Called when the invite list is empty, the response code is non-zero, or the request fails.
     */
    void showBeOverdue();
}
