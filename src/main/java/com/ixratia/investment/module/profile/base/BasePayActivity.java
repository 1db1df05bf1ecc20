/*
 * Runs the flow for contacting a project's people and viewing or applying for its BP (business
 * plan), as a base for activities. Taps on the screen call checkChatStatus, contactProjectManager,
 * startLookBp or onBottomClick, which query a CompanyBpPresenter that initOnCreate creates. The
 * presenter answers through view callbacks such as contactStatus, chatWhiteListCallback,
 * bpFreeCount, loadPDF and userProjectList. Those callbacks pick one outcome: open chat, send
 * company info, apply for BP, show a project chooser, or show a pay dialog. Shared fields steer
 * each branch: payContactBean (the current target), daisy, contactBefore, contactFromManager and
 * startUpHandled. The resumed field confines event-bus reactions and sending company info to the
 * period between onResume and onStop.
 */
package com.ixratia.investment.module.profile.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.feature.api2.contract.ContactStatusView;
import com.ixratia.investment.feature.api2.contract.ProjectActionView;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CompanyBp;
import com.ixratia.investment.bean.CompanyContactType;
import com.ixratia.investment.bean.CompanyExtra;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;
import com.ixratia.investment.bean.ContactNumBean;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;
import com.ixratia.investment.bean.PayContactBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.me.investor.accountInfo.AccountBaseInfoActivity;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.pay.view.NeedPayDialogFragment;
import com.ixratia.investment.module.pay.view.PayDialogFragment;
import com.ixratia.investment.module.project.companycontact.ChoiceBpProjectDialogFragment;
import com.ixratia.investment.module.project.companycontact.ChoiceProjectDialogFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.BottomInfoDialog;
import com.ixratia.investment.widget.dialog.GeneralDialog;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.ixratia.investment.widget.dialog.SendBpDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @description: 拆分逻辑的基类
 */
public abstract class BasePayActivity<T extends ViewBinding> extends BaseActivity<T> implements ContactStatusView, ProjectActionView,
        BottomInfoDialog.BottomClickListener {
    /**
     * 聊一聊
     */
    public static final int TYPE_CHAT = 0;

    /**
     * 项目相关的选择类型
     */
    public static final int TYPE_PROJECT_ONE = 1;
    /**
     * Every branch below treats TYPE_PROJECT_ELEVEN the same as TYPE_PROJECT_ONE: both send
     * company info directly instead of showing a chooser.
     */
    public static final int TYPE_PROJECT_ELEVEN = 11;
    public static final int TYPE_PROJECT_TWO = 2;
    public static final int TYPE_PROJECT_THREE = 3;

    //申请bp
    public static final int TYPE_APPLY_BP = 4;
    /**
     * 跳转聊天的来源
     */
    public int chatSource;
    /**
     * 跳转聊天的来源类型
     */
    public int chatSourceType;
    /**
     * Created in initOnCreate and detached in onDestroy; most methods here dereference it without
     * a null check, so they assume initOnCreate has already run.
     */
    private CompanyBpPresenter presenter;
    /**
     * Copied from presenter.isDaisy() in setData. Together with UserManager.isDiasyId(uid), it
     * decides whether contactStatus skips the bought/chatted path and which pay dialog type is
     * shown.
     */
    protected boolean daisy;
    /**
     * 是否联系过人
     */
    protected boolean contactBefore;
    /**
     * 联系人的逻辑数据
     */
    protected PayContactBean payContactBean;

    /**
     * 是否允许联系现项目
     */
    protected boolean contactAllowed = true;
    /**
     * True between onResume and onStop. While false, eventBusListener ignores all events and
     * sendCompanyInfoIfVisible does nothing, so a stopped activity does not react to broadcast
     * results.
     */
    protected boolean resumed;
    /**
     * While true, contactStatus skips the startup-user branch and falls through to the free-count
     * check or the pay dialog.
     */
    public boolean startUpHandled;
    /**
     * 是否是从管理员到达的逻辑
     */
    protected boolean contactFromManager = false;

    /**
     * Mode 4 is fixed here; this is reached only from event 1116, after payContactBean has been
     * replaced by the event's bean.
     */
    private void showPayDialog(int uid, String content) {
        PayDialogFragment dialogFragment = PayDialogFragment.instance(uid, content, 4);
        dialogFragment.show(getSupportFragmentManager(), PayDialogFragment.class.getName());
    }

    /**
     * 处理点击事件之后的选择弹框
     */
    protected void startContact() {
        // There is nothing to do until contactStatus or event 1116 has stored a target.
        if (payContactBean == null) return;
        //聊一聊直接进入聊天
        if (payContactBean.choiceType == TYPE_CHAT) {
            startActivity(
                    ChatActivity.getIntent(this, payContactBean.uid + "", presenter.getCcid() + "", chatSource, chatSourceType, payContactBean.choiceType));
            return;
        }
        // From the manager entry, when the project is daisy or contact is not allowed, this skips
        // sending company info and opens the contact detail through clickContactDirectly.
        if (contactFromManager && (daisy || !contactAllowed)) {
            //直接查看联系方式，不再发送公司信息
            clickContactDirectly();
            return;
        }
        PayContactBean contact = this.payContactBean;
        int choiceType = contact.choiceType;
        // The remaining types split three ways: ONE/ELEVEN send company info (only while resumed),
        // APPLY_BP asks the presenter, and every other type (TWO, THREE, ...) opens the project
        // chooser for the uid.
        if (choiceType == TYPE_PROJECT_ONE || choiceType == TYPE_PROJECT_ELEVEN) {
            sendCompanyInfoIfVisible();
        }  else if (choiceType == TYPE_APPLY_BP){  //申请bp
            presenter.applyBp();
        } else {
            ChoiceProjectDialogFragment instance = ChoiceProjectDialogFragment.instance(contact.uid, choiceType);
            instance.show(getSupportFragmentManager(), ChoiceProjectDialogFragment.class.getName());
        }
    }

    @Override
    public void bpFreeCount(int freeCount) {
        dismissLoadingDialog();
        // Only an exact zero shows the pay dialog; any other count goes to clickBp. This is the
        // reply to companyBpFreeCount from startLookBp.
        if (freeCount == 0) {
            NeedPayDialogFragment instance = NeedPayDialogFragment.instance(31, freeCount);
            instance.show(getSupportFragmentManager(), NeedPayDialogFragment.class.getName());
        } else
            presenter.clickBp();
    }

    @Override
    public void chatWhiteListCallback(boolean allow) {
        // Reply to isWhiteListUser from contactProjectManager. If allowed, daisy projects open the
        // contact at once, and others send company info (this path is not gated by resumed). If
        // denied, the case is passed to contactStatus with choice type 1.
        if (allow) {
            if (daisy) {
                presenter.clickContact();
            } else {
                showLoadingDialog();
                presenter.sendCompanyInfo(presenter.getCcid(), presenter.contactUid);
            }
        } else {
            presenter.contactStatus(presenter.contactUid, presenter.chatText, 1);
        }
    }

    /**
     * 检查与指定用户的联系状态
     */
    public void checkChatStatus(int buyUid, String buyName) {
        // A zero uid or an empty name makes the call a no-op.
        if (buyUid == 0 || TextUtils.isEmpty(buyName)) return;
        // When the target is the current user, only certifiedInvestor(1) runs and the contact flow
        // stops.
        if (UserManager.getInstance().isMe(buyUid)) {
            certifiedInvestor(1);
            return;
        }
        // Both checks return true after showing their own blocking prompt, which ends the flow
        // here.
        if (showBeOverdueDialog("sampleapp://message/detail/tc_xmxq_rzgq")) return;
        if (certifiedInvestor(2, true)) return;
        showLoadingDialog();
        // Reset so that contactStatus and startContact do not treat this tap as a manager-entry
        // contact.
        contactFromManager = false;
        this.buyName = buyName;
        this.buyUid = buyUid;
        // Choice type 11 is TYPE_PROJECT_ELEVEN, so a bought/chatted result sends company info.
        presenter.contactStatus(buyUid, buyName, 11);
    }

    /**
     * 点击联系项目经理
     */
    public void contactProjectManager() {
        if (certifiedInvestor(2, true)) return;
        // Checks run in order: certification, whether any contact exists, then whether
        // contactButtonType 0 hides it.
        if (presenter.unHasContact()) {
            ToastUtils.showMessage("项目暂无联系方式");
            return;
        }
        if (presenter.contactButtonType == 0) {
            ToastUtils.showMessage("联系方式暂不公开");
            return;
        }
        // A daisy project that was already contacted skips the whitelist round trip and shows the
        // contact detail.
        if (contactBefore && daisy) {
            clickContactDirectly();
        } else {
            showLoadingDialog();
            // Set before the asynchronous whitelist query, so chatWhiteListCallback and the
            // contactStatus that follows can see this is a manager-entry contact.
            contactFromManager = true;
            presenter.isWhiteListUser();
        }
    }

    @Override
    public void contactStatus(ContactNumBean contactNumBean, int uid, String content, int choiceType) {
        dismissLoadingDialog();
        //服务机构的白名单FA未购买或未聊过时弹出付费框
        if (UserManager.getInstance().isServiceOrgValue() && UserManager.getInstance().isWhiteFa() && !contactNumBean.buyOrChatted) {
            NeedPayDialogFragment instance = NeedPayDialogFragment.instance(21, contactNumBean.num, uid, content, choiceType, contactFromManager);
            instance.show(getSupportFragmentManager(), NeedPayDialogFragment.class.getName());
            return;
        }
        //普通财顾以正常流程进行
        if (presenter != null && !UserManager.getInstance().isServiceOrgValue()) {
            //若为正常流程，则统一进行数赋值
            presenter.setChatIdentity(choiceType);
        }
        // Stored so that startContact and events 1090, 1112 and 1113 act on this target.
        payContactBean = new PayContactBean(uid, content, choiceType);

        // The bought/chatted path is taken unless the project is daisy and the uid is a daisy id.
        // Example: daisy true and isDiasyId(uid) true fall through to the branches below even when
        // buyOrChatted is true.
        if (contactNumBean.buyOrChatted && (!daisy || !UserManager.isDiasyId(uid))) {
            int choiceType1 = payContactBean.choiceType;
            if (choiceType1 == TYPE_APPLY_BP){  //申请bp
                presenter.applyBp();
                return;
            }
            if (choiceType1 == TYPE_PROJECT_ONE || choiceType1 == TYPE_PROJECT_ELEVEN) {
                sendCompanyInfoIfVisible();
            } else if (choiceType1 == TYPE_PROJECT_THREE) {
                // TYPE_PROJECT_THREE goes through startContact. There it shows the contact detail
                // for manager-entry daisy or disallowed cases, and otherwise opens the project
                // chooser.
                startContact();
            } else {
                // Here TYPE_PROJECT_TWO opens the chooser, and any other type, TYPE_CHAT included,
                // opens chat with the uid and the presenter's ccid.
                if (choiceType == TYPE_PROJECT_TWO) {
                    //选择项目
                    ChoiceProjectDialogFragment instance = ChoiceProjectDialogFragment.instance(payContactBean.uid, payContactBean.choiceType);
                    instance.show(getSupportFragmentManager(), ChoiceProjectDialogFragment.class.getName());
                } else {
                    //联系人
                    startActivity(
                            ChatActivity.getIntent(this, uid + "", presenter.getCcid() + "", chatSource, chatSourceType, payContactBean.choiceType));
                }
            }
            return;
        }
        //联系过的项目从管理员入口进入时直接查看联系方式
        if (contactBefore && daisy && contactFromManager) {
            clickContactDirectly();
        } else if (UserManager.getInstance().isStartUPValue() && !startUpHandled) {
            //创业者身份不弹付费框，直接进入联系流程
            if (choiceType == TYPE_PROJECT_TWO) {
                ChoiceProjectDialogFragment instance = ChoiceProjectDialogFragment.instance(payContactBean.uid, payContactBean.choiceType);
                instance.show(getSupportFragmentManager(), ChoiceProjectDialogFragment.class.getName());
            } else if (payContactBean.choiceType == TYPE_PROJECT_ONE || payContactBean.choiceType == TYPE_PROJECT_ELEVEN) {
                sendCompanyInfoIfVisible();
            } else if (payContactBean.choiceType == TYPE_APPLY_BP) {  //申请bp
                presenter.applyBp();
            } else
                startActivity(ChatActivity.getIntent(this, uid + "", presenter.getCcid() + "", chatSource, chatSourceType, payContactBean.choiceType));
        } else if (contactNumBean.num > 0) {
            // With a positive count but uid 0, nothing further happens; the loading dialog was
            // already dismissed above.
            if (uid != 0) {
                payContactBean = new PayContactBean(uid, content, choiceType);
                startContact();
            }
        } else {
            // The type defaults to 21. Only a daisy project with a daisy uid changes it: 1 for
            // GP/LP users and 11 otherwise. Example: daisy, isDiasyId true, isGPLP false gives 11.
            int payDialogType = 21;
            if (daisy) {
                if (UserManager.isDiasyId(uid)) {
                    payDialogType = UserManager.getInstance().isGPLP() ? 1 : 11;
                }
            }
            NeedPayDialogFragment instance = NeedPayDialogFragment.instance(payDialogType, contactNumBean.num, uid, content, choiceType, contactFromManager);
            instance.show(getSupportFragmentManager(), NeedPayDialogFragment.class.getName());
        }
    }

    public void dismissLoadingDialog() {
        dismissLoadDialog();
    }

    @Override
    public void eventBusListener(CallResult event) {
        // The base handler runs first; this class then reacts only to non-null events while
        // resumed.
        super.eventBusListener(event);
        if (event == null) return;
        if (!resumed) return;
        switch (event.code) {
            // After a BP purchase, the paid status is updated before clickBp so the presenter does
            // not ask for payment again.
            case 1089:
                //如果是买了bp
                presenter.changePayBpStatus();
                presenter.clickBp();
                break;

            case 1090:
                //如果是买了联系人
                presenter.changePayContactStatus();
                // After a contact purchase, projects with a manager go through startContact with
                // the stored target; the others open the contact via the presenter.
                if (presenter.projectHasManager()) {
                    startContact();
                } else {
                    presenter.clickContact();
                }
                break;
            case 1091:
                // Events 1091 and 1092 open the same pay dialog for chatText and ccid, with modes
                // 0 and 1; startLookBp and the contact paths set buyType to 1091 and 1092
                // respectively.
                PayDialogFragment instance = PayDialogFragment.instance(presenter.chatText, "" + presenter.getCcid(), 0);
                instance.show(getSupportFragmentManager(), PayDialogFragment.class.getName());
                break;
            case 1092:
                PayDialogFragment instanceBp = PayDialogFragment.instance(presenter.chatText, "" + presenter.getCcid(), 1);
                instanceBp.show(getSupportFragmentManager(), PayDialogFragment.class.getName());
                break;
            case 1116:
                // Acts only when the payload is a PayContactBean, which replaces the current
                // target before the pay dialog is shown.
                if (event.values instanceof PayContactBean) {
                    PayContactBean contactBean = (PayContactBean) event.values;
                    this.payContactBean = contactBean;
                    showPayDialog(payContactBean.uid, payContactBean.content);
                }
                break;
            case 1112:
                // The Integer's value is not used; it only triggers startContact with the stored
                // target.
                if (event.values instanceof Integer) {
                    startContact();
                }
                break;
            case 1113:
                // The payload is cast without a type check, and the chat uses the ccid from that
                // bean rather than the presenter's.
                if (payContactBean == null) return;
                CompanyUserPrivilegeBean privilegeBean = (CompanyUserPrivilegeBean) event.values;
                startActivity(
                        ChatActivity.getIntent(this, payContactBean.uid + "",
                                String.valueOf(privilegeBean.ccid),
                                chatSource, chatSourceType, payContactBean.choiceType));
                break;
            case 1114:
                // Only String payloads are shown as an error toast.
                if (event.values instanceof String) {
                    showErrorInfo((String) event.values);
                }
                break;
        }
    }

    public void getUserProjectList(MainEntrepreneurInvestorListData DataBean) {
        // The result comes back through userProjectList with the same DataBean.
        presenter.getUserProjectList(DataBean);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The guard keeps one presenter, even if initOnCreate runs again.
        if (presenter == null) {
            presenter = new CompanyBpPresenter<>(this);
            presenter.attachView(this);
        }
    }

    @Override
    public void loadPDF(String url) {
        dismissLoadingDialog();
        // An empty URL gives an error toast. Otherwise the BP is marked as viewed before the
        // URL-encoded address is appended to the PDF viewer page and opened in the web view.
        if (TextUtils.isEmpty(url)) {
            showErrorInfo("访问地址错误");
        } else {
            presenter.setlook();
            startActivity(
                    WebViewActivity.getActivityIntentDisplay(
                            mContext, AppConstants.PDF_VIEWER_HTML_URL + CollectionUtils.urlEncode(url), false));
        }
    }

    @Override
    public void onBottomClick(View v) {
        switch (v.getId()) {
            case R.id.container_sendToEmail:
                // Sending by email and reading both check needBuyBp first; the pay dialog type is
                // 10 for FA users and 0 for everyone else.
                if (presenter.needBuyBp()) {
                    NeedPayDialogFragment instance = NeedPayDialogFragment.instance(UserManager.getInstance().isFAValue() ? 10 : 0);
                    instance.show(getSupportFragmentManager(), NeedPayDialogFragment.class.getName());
                    return;
                }
                // Without a saved email, the user is sent to set one; otherwise useBpPush is
                // flagged before sendEmail.
                if (TextUtils.isEmpty(UserManager.getInstance().getEmail())) {
                    showEmailDialog();
                } else {
                    presenter.useBpPush = true;
                    presenter.sendEmail();
                }
                break;
            case R.id.container_sendToEmail_error_txt:
                showBPErrorTxt();
                break;

            case R.id.tv_dialog_read_bp:
                if (presenter.needBuyBp()) {
                    NeedPayDialogFragment instance = NeedPayDialogFragment.instance(UserManager.getInstance().isFAValue() ? 10 : 0);
                    instance.show(getSupportFragmentManager(), NeedPayDialogFragment.class.getName());
                    return;
                }
                presenter.openBp();
                break;
            case R.id.tv_apply_bp:
                showLoadingDialog();
                // Choice type 4 is TYPE_APPLY_BP, so the resulting contactStatus ends in
                // presenter.applyBp(); managerId is narrowed to int.
                presenter.contactStatus((int) presenter.managerId, presenter.chatText, 4);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach only if initOnCreate created the presenter.
        if (presenter != null)
            presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
    }

    @Override
    public void performBpClick() {
        dismissLoadingDialog();
        // The presenter's callback to continue after clicking BP; it closes the loading dialog,
        // then hands off to the presenter.
        presenter.toChartActivity();
    }

    public void setBpApplyUid(int managerId) {
        // Like the other presenter setters except setCCid, this needs the presenter to exist and
        // has no null guard.
        presenter.setBpApplyUid(managerId);
    }

    public void setCCid(String ccid) {
        if (presenter != null) {
            presenter.setCcid(ccid);
        }
    }

    @Override
    public void setContactBefore() {
        // Called by the presenter; afterward contactProjectManager and contactStatus can take the
        // direct contact-detail path for daisy projects.
        contactBefore = true;
    }

    /**
     * 将页面数据传给presenter
     */
    public void setData(CompanyBp companyBp, String chatText, int choiceType, CompanyContactType companyContactType, CompanyExtra companyExtra, String ccid, boolean contactBefore) {
        // daisy is read only after setParam has passed the new data to the presenter, so the order
        // of these lines matters.
        presenter.setParam(companyBp, chatText, choiceType, companyContactType, companyExtra, ccid);
        this.contactBefore = contactBefore;
        daisy = presenter.isDaisy();
    }

    public void setEnterpriserUid(int enterpriserUid) {
        presenter.setEnterpriserUid(enterpriserUid);
    }

    @Override
    public void showApplyBPDialog() {
        // The apply layout's button clicks return to onBottomClick through click(this), where the
        // apply button triggers contactStatus with TYPE_APPLY_BP.
        new BottomInfoDialog.Builder().description(ViewUtils.getString(R.string.description_apply)).needApply(true).applyBPContent(ViewUtils.getString(R.string.content_apply_bp)).click(this).build().showDialog(getSupportFragmentManager());
    }

    @Override
    public void showBPErrorTxt() {
        new MessageDialog(this, "建议您进行如下操作：\n" +
                "1.请查看垃圾箱\n" +
                "2.在邮件系统内，添加如下邮箱至白名单：analysts@mail.example\n" +
                "3.更换其他邮箱再尝试发送", false, "我知道了").setContentGravity(Gravity.START).setContentMult(1.5f).show(false);
    }

    @Override
    public void showEmailDialog() {
        // The positive button opens the account info screen to set an email. Both buttons dismiss
        // the dialog, then report the click to the analytics helper.
        GeneralDialog dialog = new GeneralDialog.Builder(mContext)
                .setTitle("去设置")
                .setMessage("请先设置常用邮箱")
                .setPositiveButton("确定", (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    startActivity(getActivityIntent(BasePayActivity.this, AccountBaseInfoActivity.class));
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
                }).setNegativeButton("取消", (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
                }).create();
        dialog.show();
    }

    @Override
    public void showErrorFromBase(String error) {
        // Like showErrorInfo and showMsgInfo, this closes any loading dialog before the top toast,
        // so a failed request does not leave the spinner visible.
        dismissLoadingDialog();
        TopToastUtils.showMessage(error);
    }

    @Override
    public void showErrorInfo(String errorInfo) {
        dismissLoadingDialog();
        TopToastUtils.showMessage(errorInfo);
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    public void showLoadingDialog() {
        showLoadDialog(false,true);
    }

    public void showMsgInfo(String msg) {
        dismissLoadingDialog();
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showReadBPDialog(String content, int gravity) {
        new BottomInfoDialog.Builder().needApply(false).readBPContent(content).bpReadColor(gravity).click(this).build().showDialog(getSupportFragmentManager());
    }

    @Override
    public void showSuccessInfo(String successInfo) {
        dismissLoadingDialog();
        TopToastUtils.showMessage(successInfo, "success");
    }

    @Override
    public void startChatFromBase(int uidNum, int ccidNum) {
        dismissLoadingDialog();
        // payContactBean can be null here, for example when no contact was started, so choice type
        // 0 is passed instead.
        startActivity(ChatActivity.getIntent(this, uidNum + "", ccidNum + "", chatSource, chatSourceType, payContactBean == null ? 0 : payContactBean.choiceType));
    }

    public void startLookBp() {
        if (presenter == null) return;
        // For someone else's project, certification and the overdue check come first; either may
        // end the flow with its own prompt.
        if (!presenter.isMyProject()) {
            if (certifiedInvestor(2, true)) return;
            if (showBeOverdueDialog("sampleapp://message/detail/tc_xmxq_rzgq")) return;
        }
        buyType = 1091;
        // The owner opens their own BP at once; the URL arrives in loadPDF.
        if (presenter.isMyProject()) {
            showLoadingDialog();
            presenter.openBpGetUrl();
            return;
        }
        if (certifiedInvestor(2, true)) {
            return;
        }
        // A user with only the startup identity gets an explanation dialog. A missing common email
        // gets a toast, but only when a toolbar exists.
        if (UserManager.getInstance().isOnlyStartUp()) {
            MessageDialog.createDialog(this).setContentColor(R.color.color_939AB8).setConfirmButtonColor(R.color.color_3E74CA).setConfirmString("我知道了").show("抱歉，您的身份暂时无法查看。其他数据均可查看。", false);
        } else if (TextUtils.isEmpty(UserManager.getInstance().getProfileData().commonEmail) && toolbar != null) {
            TopToastUtils.showMessage("未检测到您的邮箱，\n请先去“个人资料”中填写您的邮箱");
        } else {
            //屏蔽BP
            boolean multiTask = presenter.inmailChatReject();
            // A rejected request shows dialog -4 and a pending request shows dialog -3; only after
            // both checks pass does certifiedInvestor(0) gate the BP itself.
            if (multiTask) {
                showBpApplyFailDialog(-4);
            } else {
                //申请中BP
                boolean bpApplying = presenter.bpApplying();
                if (bpApplying) {
                    showBpApplyFailDialog(-3);
                } else if (!certifiedInvestor(0)) {
                    boolean hasBp = presenter.hasBp();
                    // Without a BP, hasBpFromCompany tells apart a BP that is absent or hidden
                    // (error toast) from one that is still loading (success-style toast).
                    if (!hasBp) {
                        if (presenter.hasBpFromCompany) {
                            showErrorInfo("BP不存在或已隐藏");
                        } else {
                            TopToastUtils.showMessage("数据加载中...", "success");
                        }
                    } else {
                        // A BP already viewed, or one that needs an application, goes straight to
                        // clickBp. Otherwise the free count is fetched, and bpFreeCount decides
                        // between paying and clickBp.
                        if (presenter.look() || presenter.needApplyBp()) {
                            presenter.clickBp();
                        } else {
                            showLoadingDialog();
                            presenter.companyBpFreeCount();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void toChatActivity(long uid, String name, String ccid, String protocolId) {
        //跳转到聊天
        startActivity(
                ChatActivity.getIntentTwoId(BasePayActivity.this, String.valueOf(uid), name, ccid, protocolId, false, null, chatSource, chatSourceType, payContactBean == null ? 0 : payContactBean.choiceType));
    }

    @Override
    public void userProjectList(List<CompanyUserPrivilegeBean> result, MainEntrepreneurInvestorListData DataBean) {
        // An empty or null list ends with a toast. With one project, SendBpDialog opens only if
        // that project has a BP and DataBean is non-null. With several projects, the chooser opens
        // with TYPE_PROJECT_ONE, and a null DataBean shows nothing.
        if (AppUtils.isListEmpty(result)) {
            TopToastUtils.showMessage("您目前暂无项目，未能成功发送");
            return;
        }

        if (result.size() == 1) {
            if (result.get(0).haveBp) {
                if (DataBean != null) {
                    SendBpDialog.instance(result.get(0), DataBean).show(getSupportFragmentManager());
                }
            } else {
                TopToastUtils.showMessage("该项目暂无bp，未能成功发送");
            }
        } else {
            if (DataBean != null)
                ChoiceBpProjectDialogFragment.instance(DataBean, TYPE_PROJECT_ONE, result).show(getSupportFragmentManager(), ChoiceBpProjectDialogFragment.class.getName());
        }
    }

    /**
     * 发送公司信息,需要当前处于可见页面
     */
    private void sendCompanyInfoIfVisible() {
        // While not resumed, nothing is sent and no loading dialog appears, so callbacks that
        // arrive in the background are dropped.
        if (resumed) {
            buyType = 1092;
            showLoadingDialog();
            presenter.sendCompanyInfo(presenter.getCcid(), payContactBean.uid);
        }
    }

    /**
     * 直接点击联系人，弹出的逻辑是看联系方式界面
     */
    private void clickContactDirectly() {
        // buyType is set before clickContact, so a later purchase for this action is recorded as
        // the contact type.
        buyType = 1092;
        presenter.clickContact();
    }

    private void showBpApplyFailDialog(int err) {
        GeneralDialog.Builder builder = new GeneralDialog.Builder(this);
        String tip;
        // Only codes -4 and -3 have a message; any other code returns without showing a dialog.
        if (err == -4) tip = "抱歉，对方已拒绝您的请求，请明天再发起申请。";
        else if (err == -3) tip = "抱歉，对方暂未处理您的请求，请明天再申请要BP，感谢您的配合。";
        else return;
        builder.setMessage(tip);
        builder.setPositiveButton("我知道了", (dialog, which) -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.create().show();
    }
}
