/*
 * Confirms sending a business plan to one investor: it shows the investor's avatar, name and
 * organisation or position, lets the user open an optional message box, and on send makes two
 * requests in a row. The privilege bean and investor data come through the constructor and live
 * only in fields, so onCreate closes the dialog if the framework re-created it without them. Send
 * hides the dialog and shows the host activity's loading indicator. sendCompanyInfo runs first,
 * and only a code of 0 leads on to sendBp with the same data and message. Each outcome that ends
 * the chain hides the loading indicator and dismisses the fragment.
 */
package com.ixratia.investment.widget.dialog;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

@SensorsDataIgnoreTrackAppViewScreen
public class SendBpDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Set only through the two-argument constructor, and null after a framework re-create, which
     * onCreate checks.
     */
    private MainEntrepreneurInvestorListData investorData;
    private CompanyUserPrivilegeBean privilegeBean;

    public SendBpDialog() {
    }

    public SendBpDialog(CompanyUserPrivilegeBean privilegeBean,
                        MainEntrepreneurInvestorListData investorData) {
        this.privilegeBean = privilegeBean;
        this.investorData = investorData;
    }

    private void bindViews(View view) {
        TextView tv_send = view.findViewById(R.id.tv_send);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        LinearLayout ll_add_msg = view.findViewById(R.id.ll_add_msg);
        EditText et_leave_msg = view.findViewById(R.id.et_leave_msg);
        CompanyAvatar caAvatar = view.findViewById(R.id.ca_avatar);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvOrgAndPosition = view.findViewById(R.id.tv_org_and_position);
        if (investorData != null) {
            // A null avatar becomes an empty string. A null name turns into the text "null"
            // through String.valueOf for the avatar call, while tvName gets the raw value.
            String avatar = investorData.avatar == null ? "" : investorData.avatar;
            caAvatar.setAvatar(avatar, String.valueOf(investorData.name),
                    caAvatar.getRolesByUserType(0), R.drawable.default_logo_head);
            tvName.setText(investorData.name);
            // There are four cases: with neither org nor position the line is hidden, with only
            // one it shows that value alone, and with both it shows "org - position".
            if (TextUtils.isEmpty(investorData.orgName)) {
                if (TextUtils.isEmpty(investorData.position)) {
                    tvOrgAndPosition.setVisibility(View.GONE);
                } else {
                    tvOrgAndPosition.setVisibility(View.VISIBLE);
                    tvOrgAndPosition.setText(investorData.position);
                }
            } else {
                tvOrgAndPosition.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(investorData.position)) {
                    tvOrgAndPosition.setText(investorData.orgName);
                } else {
                    tvOrgAndPosition.setText(String.format("%s - %s", investorData.orgName,
                            investorData.position));
                }
            }
        }
        tv_send.setOnClickListener(v -> {
            // hide keeps the fragment added while the requests run, because their callbacks call
            // dismiss later. The message is read now and is empty if the box was never opened.
            getDialog().hide();
            showLoading();
            sendCompanyInfo(et_leave_msg.getText().toString());
        });
        ll_add_msg.setOnClickListener(v -> {
            // The add-message row is swapped for the input, which then gets focus and the
            // keyboard.
            ll_add_msg.setVisibility(View.GONE);
            et_leave_msg.setVisibility(View.VISIBLE);
            et_leave_msg.setFocusable(true);
            et_leave_msg.setFocusableInTouchMode(true);
            et_leave_msg.requestFocus();
            ViewUtils.showKeyboard(et_leave_msg);
        });
        tv_cancel.setOnClickListener(v -> dismiss());
        // The click listeners above do not need the dialog; only the cancel settings below do, so
        // they are skipped when there is none.
        if (getDialog() == null) {
            return;
        }
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void dismissLoading() {
        // The loading indicator belongs to the host activity, so nothing is shown or hidden when
        // the host is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoadDialog();
        }
    }

    public static SendBpDialog instance(CompanyUserPrivilegeBean privilegeBean,
                                        MainEntrepreneurInvestorListData investorData) {
        return new SendBpDialog(privilegeBean, investorData);
    }

    private void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadDialog();
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog may be absent here, so clearing its listeners is guarded.
        if (getDialog() == null) {
            return;
        }
        getDialog().setOnShowListener(null);
        getDialog().setOnCancelListener(null);
        getDialog().setOnDismissListener(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen = true;
        bottomStyle = false;
        // Re-created by the framework through the empty constructor: the values were only in
        // fields and are gone, so the dialog closes instead of offering a send that cannot run.
        if (savedInstanceState != null && (privilegeBean == null || investorData == null)) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_send_bp, container, false);
        bindViews(view);
        return view;
    }

    public void sendBp(CompanyUserPrivilegeBean ccUser,
                       MainEntrepreneurInvestorListData investorData, String comment) {
        // The investor id is sent as a string together with the message, and the response passes
        // through ResponseHandler.throughResponse before the code check.
        ApiFactory.getMessageAPI().sendCardBP(ccUser.ccid, String.valueOf(investorData.id),
                comment)
                .map(ResponseHandler.throughResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    dismissLoading();
                    // Code 0 means success: a toast shows, and a live-room broadcast may follow.
                    if (response.code == 0) {
                        TopToastUtils.showMessage(response.msg, "success");
                        // The broadcast is sent only when the user is in a room, the room reports
                        // a card user present, and the server message equals the fixed text. The
                        // flag is then cleared, so later sends from the room do not repeat the
                        // announcement.
                        if (UserManager.getInstance().inRoom()) {
                            if (RoomManager.getInstance().getCardUserInRoom()) {
                                if (!TextUtils.isEmpty(response.msg) && response.msg.equals("已将BP发送至对方邮箱")) {
                                    RtmManager.instance().sendChannelMessage(16,
                                            UserManager.getInstance().getUserName() + " 通过直播间投递了BP");
                                    RoomManager.getInstance().setCardUserInRoom(false);
                                }
                            }
                        }
                        dismiss();
                    } else {
                        // Non-zero codes show the server message and close the dialog.
                        dismissLoading();
                        TopToastUtils.showMessage(response.msg);
                        dismiss();
                    }
                }, error -> {
                    // Request errors are only logged; the user sees the loading indicator go away
                    // and the dialog close.
                    dismissLoading();
                    dismiss();
                    Logger.e(error.toString());
                });
    }

    public void sendCompanyInfo(String comment) {
        // The last argument is null for service-organisation users and "entrepreneur" for everyone
        // else. The investor id is passed as it is here but as a string in sendBp.
        ApiFactory.getMessageAPI().sendCompanyInfo(privilegeBean.ccid, investorData.id,
                UserManager.getInstance().isServiceOrgValue() ? null : "entrepreneur")
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // Only code 0 chains to sendBp, which keeps the loading indicator up until it
                    // finishes; other codes show the message and close.
                    if (response.code == 0) {
                        sendBp(privilegeBean, investorData, comment);
                    } else {
                        TopToastUtils.showMessage(response.msg);
                        dismissLoading();
                        dismiss();
                    }
                }, e -> {
                    Logger.e("sendCompanyInfo Error" + e.getMessage());
                    dismissLoading();
                    dismiss();
                });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // This does not call super.show. It removes this fragment in one transaction, then adds it
        // in another tagged with the class name, whatever tag was passed, and exceptions are
        // printed and swallowed.
        if (isAdded()) {
            return;
        }
        if (manager == null) {
            return;
        }
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            manager.beginTransaction().add(this, this.getClass().getName()).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(FragmentManager manager) {
        // Each guard returns silently, so repeated calls while the dialog is showing, added or
        // removing do nothing.
        if (isShowing()) {
            return;
        }
        if (manager == null) {
            return;
        }
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        show(manager, SendBpDialog.class.getName());
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Reports the back key as handled and every other key as unhandled, so back presses routed
        // here do not close the dialog.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
