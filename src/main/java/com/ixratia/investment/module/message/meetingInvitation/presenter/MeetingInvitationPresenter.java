package com.ixratia.investment.module.message.meetingInvitation.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.CompanySelectedData;
import com.ixratia.investment.bean.MeetingData;
import com.ixratia.investment.bean.MyProjectsBean;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.message.meetingInvitation.MeetingInvitationView;
import com.ixratia.investment.bean.SendChat;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter of the meeting-invitation screen. The screen fills model (project, type, time, address,
 * phone); meeting() sends the invitation to the chat contact as a meeting message (chat type 3,
 * "约见") whose text is model.getInterviewApply(), with the project name and statsRefer.
 */
public class MeetingInvitationPresenter {
    /** Chat message type of a meeting invitation (see the chat holders' "case 3: 约见"). */
    private static final String TYPE_MEETING = "3";

    public final MeetingData model = new MeetingData();
    public String statsRefer;

    private final MeetingInvitationView view;
    private String uid;
    private String cid;
    private Call<SendChat> meetingCall;

    public MeetingInvitationPresenter(MeetingInvitationView view) {
        this.view = view;
    }

    /** The chat contact who receives the invitation. */
    public void setUid(String uid) {
        this.uid = uid;
        model.receiverId = uid;
    }

    /** The id of the project picked for the meeting. */
    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Offers the projects the signed-in user manages (from the profile) as the projects the
     * meeting can be about; the sender is the signed-in user.
     */
    public void init() {
        model.senderId = UserManager.getInstance().getUserId();
        ArrayList<CompanySelectedData> companies = new ArrayList<>();
        ProfileData profile = UserManager.getInstance().getProfileData();
        if (profile != null && profile.myProjects != null) {
            for (MyProjectsBean project : profile.myProjects) {
                if (project != null) {
                    companies.add(new CompanySelectedData(String.valueOf(project.companyId), project.companyName));
                }
            }
        }
        view.showCompanyData(companies);
    }

    /**
     * Sends the invitation; the screen already shows its loading dialog. A second call while one is
     * in flight replaces it.
     */
    public void meeting() {
        if (meetingCall != null) {
            meetingCall.cancel();
        }
        meetingCall = ApiFactory.getMessageAPI().send(uid, TYPE_MEETING, model.getInterviewApply(), statsRefer, model.companyName);
        meetingCall.enqueue(new Callback<SendChat>() {
            @Override
            public void onResponse(Call<SendChat> call, Response<SendChat> response) {
                view.showLoadingIndicator(false);
                SendChat body = response == null ? null : response.body();
                if (body == null) {
                    view.showErrorInfo("服务器已奔走氪星，请稍后重试");
                    return;
                }
                if (ViewUtils.code4032(body.code, body.msg)) {
                    return;
                }
                if (body.code != 0) {
                    view.showErrorInfo(body.msg);
                } else {
                    view.onSuccess();
                }
            }

            @Override
            public void onFailure(Call<SendChat> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                view.showLoadingIndicator(false);
                view.showErrorInfo("网络异常,请检查网络");
            }
        });
    }
}
