package com.ixratia.investment.module.message.meetingInvitation;

import com.ixratia.investment.bean.CompanySelectedData;

import java.util.ArrayList;

/**
 * What MeetingInvitationPresenter asks of the meeting-invitation screen.
 */
public interface MeetingInvitationView {
    /** The projects the meeting can be about. */
    void showCompanyData(ArrayList<CompanySelectedData> data);

    /** The invitation was sent. */
    void onSuccess();

    void showSuccessInfo(String msg);

    void showErrorInfo(String msg);

    void showLoadingIndicator(boolean active);
}
