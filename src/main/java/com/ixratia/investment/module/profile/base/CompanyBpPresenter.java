/*
 * Keeps the BP (business-plan file) and contact state of one company page and turns user actions
 * on it into backend requests made through ApiFactory. setParam, plus the setters for ccid,
 * bpApplyUid, enterpriserUid and chatIdentity, must run before the click and send methods, because
 * those methods read the stored ids, roles and texts. The shared FileBp's numeric type chooses the
 * action: -2 asks for an apply dialog, -3 marks a pending application, -1, 0 and 1 show the read
 * dialog, and only 0 and 1 lead to a PDF fetch. getBpUrl gives the URL to both openBpGetUrl and
 * sendEmail, and marks a server error by the prefix "errorMsg=". Results go to actionView, to the
 * MVP view (contactStatus only), or to top toasts (sendBp and sendCompanyForBP).
 */
package com.ixratia.investment.module.profile.base;
import com.ixratia.investment.utils.ToastUtils;

import android.text.TextUtils;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.BPData;
import com.ixratia.investment.bean.BPReal;
import com.ixratia.investment.bean.CompanyBPFreeCountBean;
import com.ixratia.investment.bean.CompanyBp;
import com.ixratia.investment.bean.CompanyContactType;
import com.ixratia.investment.bean.CompanyExtra;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;
import com.ixratia.investment.bean.ContactNumBean;
import com.ixratia.investment.bean.FileBp;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;
import com.ixratia.investment.bean.SingleBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.feature.api2.contract.ProjectActionView;
import com.ixratia.investment.feature.api2.contract.ContactStatusView;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds the BP and contact state of one company page and turns each BP type and contact setting
 * into view actions. It reports both to the MVP view and to actionView.
 */
public class CompanyBpPresenter<T extends ContactStatusView> extends RxPresenter<T> {


    /**
     * Payload passed to setParam. Its hasBp flag decides whether an own project may build a BP in
     * sendEmail and openBpGetUrl, and a null value makes openBpGetUrl return at once.
     */
    private CompanyBp companyBp;

    /**
     * After setParam this is the same object as companyBp.bp, so a type or look change made
     * through either reference is seen through both. sendEmail and openBpGetUrl create a fresh
     * FileBp only when it is null.
     */
    private FileBp bp;

    /**
     * Company id sent with most requests; getCcid and isWhiteListUser parse it as a number.
     */
    private String ccid;

    /**
     * 0:项目不属于登录用户
     * 1：主理人
     * 2：维护人
     */
   private int projectRole;

    /**
     * A type of -2 makes unHasContact true, and changePayContactStatus sets it to 0.
     */
    private CompanyContactType contactType;

    /**
     * Source of managerId, contactUid and hasManager. When it is null, setParam leaves those
     * fields at their earlier values.
     */
    private CompanyExtra companyExtra;

    /**
     * A value above 0 is the fallback chat target in toChartActivity; 0 or less makes isDaisy
     * true.
     */
    public  long managerId;

    /**
     * Chat target for clickContact, which needs it above 0. It is also the recipient uid for
     * getBPAndPush when enterpriserUid is 0.
     */
    public  int contactUid;

    public  int contactButtonType;

    /**
     * Prefilled chat text. setParam can overwrite it with null, and clickContact replaces it with
     * "" when isDaisy is true.
     */
    public String chatText = "";

    /**
     * Stays null until setChatIdentity runs; it is then passed to both sendCompanyInfo requests.
     */
    private String chatIdentity;

    /**
     * Receives almost every result. It is null only with the no-argument constructor, in which
     * case the guarded methods return early.
     */
    private ProjectActionView actionView;

    /**
     * When nonzero, applyBp uses the two-argument apply request; when above 0, toChartActivity
     * chats with this uid in preference to managerId.
     */
    private int bpApplyUid;

    /**
     * When true, getBPAndPush receives uid 0. Each getBPAndPush response that reaches the mapper
     * resets it to false, whether that response is null, an error or a success, so it lasts for
     * one fetch.
     */
    public boolean useBpPush;
    //来自项目接口
    public boolean hasBpFromCompany;

    /**
     * Leaves actionView null. Only sendBp, sendCompanyForBP, contactStatus and the plain getters
     * and setters still do anything useful with this instance.
     */
    public CompanyBpPresenter(){

    }

    public CompanyBpPresenter(ProjectActionView actionView) {
        this.actionView = actionView;
    }

    /**
     * When nonzero it is sent to getBPAndPush in place of contactUid.
     */
    public  int enterpriserUid;

    /**
     * Stores references, not copies. A null data leaves bp and hasBpFromCompany as they were, so a
     * second call with null keeps the BP from the first call.
     */
    public void setParam(CompanyBp data, String ccid, int projectRole, CompanyContactType contactType, CompanyExtra companyExtra,String chatText) {
        this.companyBp = data;
        if(companyBp!=null){
            this.bp = data.bp;
            hasBpFromCompany = true;
        }
        this.ccid = ccid;
        this.projectRole = projectRole;
        this.contactType = contactType;
        this.companyExtra = companyExtra;

       if(companyExtra!=null) {
           this.managerId = companyExtra.managerId;
           // contactUid and contactButtonType are only updated when getContactButton exists;
           // otherwise they keep their previous values.
           if(companyExtra.getContactButton!=null){
               this.contactButtonType  =companyExtra.getContactButton.type;
               this.contactUid = companyExtra.getContactButton.contactUid;
           }
       }

        this.chatText = chatText;
    }




    /**
     * Empty, so nothing loads on start; every request here is started by an explicit call.
     */
    @Override
    public void start() {

    }

    /**
     * actionView is null only when the no-argument constructor was used, so every actionView call is guarded
     * by this.
     */
    public boolean isBaseContactViewNotAttached(){
        return actionView == null;
    }
    /**
     * Setting type 0 moves the BP into the readable set: clickBp then shows the read dialog, and
     * openBp fetches through getBPAndPush. Because bp usually shares the object with companyBp.bp,
     * both writes hit the same FileBp.
     */
    public void changePayBpStatus() {
        if (companyBp != null && companyBp.bp != null) {
            companyBp.bp.type = 0;
        }
        if (bp != null) {
            bp.look = true;
        }
    }

    public boolean isManager() {
        return projectRole == 1;
    }

    public void setEnterpriserUid(int enterpriserUid) {
        this.enterpriserUid = enterpriserUid;
    }

    /**
     * Because isMaintainer accepts any role except 0 and 1, only role 0 makes this false.
     */
    public boolean isMyProject() {
        return isManager() || isMaintainer();
    }

    /**
     * Setting 0 turns unHasContact false.
     */
    public void changePayContactStatus() {
        if (contactType != null) {
            contactType.type = 0;
        }
    }

    /**
     * A null contactType counts as having a contact.
     */
    public boolean unHasContact(){
        return contactType != null && contactType.type == -2;
    }

    /**
     * Set to true by setlook, by changePayBpStatus and by a successful sendEmail.
     */
    public boolean look(){
        return bp!=null && bp.look;

    }
    /**
     * -3 is written by markBpApplying after a successful applyBp.
     */
    public boolean bpApplying() {
        return bp != null && bp.type == -3;
    }

    public boolean needApplyBp() {
        return bp != null && bp.type == -2;
    }

    public boolean hasBp() {
        return bp != null;
    }

    /**
     * clickBp has no case for -4, so clicking such a BP does nothing.
     */
    public boolean inmailChatReject(){
        return bp != null && bp.type == -4;
    }

    /**
     * Needs companyExtra and getContactButton both non-null and hasManager set.
     */
    public boolean projectHasManager(){
        return companyExtra != null && companyExtra.getContactButton != null && companyExtra.getContactButton.hasManager;
    }


    /**
     * Reads companyBp.bp, not bp, so a FileBp created later by sendEmail or openBpGetUrl never
     * affects the result.
     */
    public boolean needBuyBp(){
        return companyBp!=null && companyBp.bp!=null && (companyBp.bp.type==-1);
    }

    public void setlook() {
        if(bp!=null){
            bp.look = true;
        }
    }

    /**
     * Both the MVP view and actionView must be attached; the message depends on whether any connection
     * exists.
     */
    private void showNetworkError() {
        if(isViewNotAttached()) return;
        if(isBaseContactViewNotAttached()) return;
        // Picks the disconnection text when NetworkUtils.hasInternet() is false, otherwise the
        // generic request-failed text.
        actionView.showErrorFromBase(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
    }

    public void setBpApplyUid(int bpApplyUid) {
        this.bpApplyUid = bpApplyUid;
    }

    /**
     * 根据BP状态处理点击
     */
    public void clickBp(){
        if(isBaseContactViewNotAttached())return;

        if(bp == null){
            actionView.showErrorInfo("BP不存在或已隐藏");
            return;
        }

        // Types -3, -4 and any other value fall through with no action. -1 gets the read dialog,
        // but openBp will not fetch it.
        switch (bp.type) {

            case -2://没有申请bp
                actionView.showApplyBPDialog();
                return;
            case -1:
            case 0:
            case 1:
                /**
                 * 可以看bp
                 */
               actionView.showReadBPDialog("查看BP", ViewUtils.getColor(R.color.color_2E3242));
        }
    }

    /**
     * BP可查看时打开PDF
     */
    public void openBp(){
        if(bp == null)return;
        // Only types 0 and 1 reach openBpGetUrl, so for -1 the read dialog leads to nothing here.
        switch (bp.type){
            case 0:
            case 1:
                openBpGetUrl();
        }
    }

    /**
     *1 申请查看按钮
     */
    public void applyBp() {
        if(isBaseContactViewNotAttached())return;
        Observable<ApiResponse<Void>> indexDataObservable;
        // For example, bpApplyUid 35 sends (ccid, 35), while 0 sends ccid alone.
        if (bpApplyUid != 0) {
            indexDataObservable = ApiFactory.getCompanyAPI().applyBPObservable(ccid,bpApplyUid);
        } else {
            indexDataObservable = ApiFactory.getCompanyAPI().applyBPObservable(ccid);
        }

        addSubscription(indexDataObservable.compose(RxSchedulers.<ApiResponse<Void>>switchSchedulers())
                .map(ResponseHandler.<ApiResponse<Void>>filterResponse())
                .subscribe(new Action1<ApiResponse<Void>>() {
                    @Override
                    public void call(ApiResponse<Void> data) {
                        if (isViewNotAttached()) {
                            return;
                        }
                        if (data.code != 0) {
                            actionView.showErrorFromBase(data.msg);
                            return;
                        }
                        // markBpApplying runs first, so bp.type is already -3 when performBpClick
                        // is called.
                        markBpApplying();
                        actionView.performBpClick();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (isViewNotAttached()) {
                            return;
                        }
                        actionView.showErrorFromBase("网络请求失败");

                    }
                }));
    }

    /**
     * 2 点击联系我们
     */
    public void clickContact(){
        if(isViewNotAttached())return;
        if(isBaseContactViewNotAttached())return;
        // A contactUid of 0 or less, for example when getContactButton was missing, skips both the
        // statistics request and the chat, and shows the data-error message.
        if(contactUid > 0){
            // 统计事件
            ApiFactory.getCompanyAPI().click_contact_founder(ccid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse<Void>>() {
                        @Override
                        public void call(ApiResponse<Void> voidRespObj) {
                            if(voidRespObj!=null && voidRespObj.code == 0) {
                                actionView.setContactBefore();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Logger.d(throwable.toString());
                        }
                    });
            // When isDaisy is true the chat opens with empty text instead of chatText.
            actionView.toChatActivity(contactUid,ccid,"",isDaisy()?"":chatText);
                return;
        }
        actionView.showErrorFromBase("用户数据异常,可反馈给客服进行咨询");
    }

    /**
     * 是否小秘书对接
     */
    public boolean isDaisy(){
        // For example, managerId 0 gives true whatever hasManager says, and managerId 8 with
        // hasManager false also gives true.
        return managerId<=0 || (!projectHasManager());
    }
    public boolean isMaintainer(){
        return !(projectRole == 1 || projectRole == 0);
    }


    /**
     * 3 跳转聊天界面
     */
    public void toChartActivity(){
        if(isViewNotAttached())return;
        if(isBaseContactViewNotAttached())return;

        // If bpApplyUid and managerId are both 0 or less, the method returns without any feedback.
        if(bpApplyUid >0){
                actionView.toChatActivity(bpApplyUid, ccid, "",chatText);
        }else if(managerId>0){
            actionView.toChatActivity(managerId,ccid,"",chatText);
        }
    }


    private void markBpApplying(){
        // Does nothing when there is no BP.
        if(hasBp()){
            bp.type = -3;
        }

    }



    /**
     * 1 发送pdf至邮箱
     */
    public void sendEmail(){
        // For an own project whose company reports a BP (hasBp other than -1) but has no FileBp,
        // this creates one with type 0, so getBpUrl takes the getBPAndPush branch. This happens
        // before the actionView check, so bp can be created even when the method then returns.
        if(isMyProject() && companyBp != null && companyBp.hasBp != -1 && bp == null){
            bp = new FileBp();
            bp.type = 0;
        }
        if (bp == null) {
            return;
        }
        if(isBaseContactViewNotAttached())return;
        addSubscription(getBpUrl(bp)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<String, Observable<ApiResponse<Void>>>() {
                    @Override
                    public Observable<ApiResponse<Void>> call(String s) {
                        // An empty URL or an "errorMsg=" result becomes an error, so the user sees
                        // the generic network text and not the server message.
                        if (TextUtils.isEmpty(s) || s.startsWith("errorMsg=")) {
                            return Observable.error(new IllegalStateException("no bp url"));
                        }
                        return ApiFactory.getCompanyAPI().sendToEmail(ccid,s, "crm");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ApiResponse<Void>, Boolean>() {
                    @Override
                    public Boolean call(ApiResponse<Void> data) {
                        if(data == null){
                            actionView.showErrorFromBase("网络请求失败");
                            return false;
                        }
                        if(data.code != 0){
                            actionView.showErrorFromBase(data.msg);
                            return false;
                        }else {
                            return true;
                        }
                    }
                })
                .subscribe(new Action1<ApiResponse<Void>>() {
                    @Override
                    public void call(ApiResponse<Void> data) {
                        if(isViewNotAttached())return;
                        // look becomes true only after the email request succeeds.
                        bp.look = true;
                           actionView.showSuccessInfo("已发送至" + UserManager.getInstance().getEmail());

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(isViewNotAttached())return;

                        Logger.e(throwable.toString());
                        actionView.showErrorFromBase(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");

                    }
                }));

    }

    /**
     * 点击查看BP
     */
    public void openBpGetUrl(){

     // 如果传入类是空
        if(companyBp==null)return;
        if(isBaseContactViewNotAttached())return;
        // Unlike sendEmail, this also forces an existing bp to type 0 for own projects. For
        // example, a maintainer's BP at -2 becomes 0 and is fetched directly.
        if(isMyProject() && companyBp.hasBp != -1){
            if (bp == null) {
                bp = new FileBp();
            }
            bp.type = 0;
        }

        // Still null here only for a project that is not the user's own and has no BP.
        if (bp == null) {
            return;
        }

        addSubscription(getBpUrl(bp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String url) {
                        if(isViewNotAttached())return;
                        if (TextUtils.isEmpty(url)) {
                            actionView.showErrorFromBase("该公司没有BP");
                        }  else {
                            // The "errorMsg=" prefix comes from getBpUrl's code-nonzero branch; it
                            // is stripped and the server text is shown.
                            if(url.startsWith("errorMsg=")){
                                actionView.showErrorFromBase(url.replace("errorMsg=",""));
                                return;
                            }
                            // Download counting is started before the PDF opens, and its outcome
                            // is ignored.
                            reportBpDownload(ccid);
                            actionView.loadPDF(url);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(isViewNotAttached())return;
                        actionView.showErrorFromBase(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }
                }));
    }

    public void getUserProjectList(final MainEntrepreneurInvestorListData data) {
        if(isBaseContactViewNotAttached())return;
        // The loading indicator is shown here and hidden on both the success and the error path.
        // The caller's data is passed back unchanged together with the privilege list.
        actionView.showLoading(true);
        addSubscription(ApiFactory.getCompanyAPI()
                .userProjectPrivilege(UserManager.getInstance().getUID(), 1)
                .compose(RxSchedulers.<ApiResponse<List<CompanyUserPrivilegeBean>>>switchSchedulers())
                .map(ResponseHandler.<ApiResponse<List<CompanyUserPrivilegeBean>>>throughResponse())
                .subscribe(new Action1<ApiResponse<List<CompanyUserPrivilegeBean>>>() {
                    @Override
                    public void call(ApiResponse<List<CompanyUserPrivilegeBean>> response) {
                        actionView.showLoading(false);
                        actionView.userProjectList(response.data,data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        actionView.showLoading(false);
                        actionView.showErrorFromBase(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                        Logger.e(throwable.toString());
                    }
                }));
    }

    public void sendCompanyInfo(final int userId, final int projectId) {
        if(isBaseContactViewNotAttached())return;
        addSubscription(ApiFactory.getMessageAPI()
                .sendCompanyInfo(userId,projectId,chatIdentity)
                .compose(RxSchedulers.<ApiResponse<Void>>switchSchedulers())
                .map(ResponseHandler.<ApiResponse<Void>>filterResponse())
                .subscribe(new Action1<ApiResponse<Void>>() {
                    @Override
                    public void call(ApiResponse<Void> response) {
                        actionView.showLoading(false);
                        // Code -103 ends silently after hiding the loading indicator; code 0 opens
                        // the chat, and any other code shows the server message.
                        switch(response.code){
                            case 0:
                                actionView.startChatFromBase(projectId, userId);
                                break;
                            case -103:
                                break;
                            default:
                                actionView.showErrorFromBase(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.e("sendCompanyInfo Error"+throwable.getMessage());
                        actionView.showErrorFromBase(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }
                }));
    }

    /**
     * Uses no actionView and reports through top toasts. The room broadcast fires only for an
     * exact success text while the user is in a room with the card-user flag set; clearing the
     * flag means it fires once.
     */
    public void sendBp(final int fundsId,CompanyUserPrivilegeBean item, String msg){
        addSubscription(ApiFactory.getMessageAPI().sendCardBP(item.ccid, String.valueOf(fundsId),msg)
                .map(ResponseHandler.<ApiResponse<Object>>throughResponse())
                .compose(RxSchedulers.<ApiResponse<Object>>switchSchedulers())
                .subscribe(new Action1<ApiResponse<Object>>() {
                    @Override
                    public void call(ApiResponse<Object> response) {
                        if (response.code == 0) {
                            TopToastUtils.showMessage(response.msg, "success");
                            if (UserManager.getInstance().inRoom() && RoomManager.getInstance().getCardUserInRoom() && !TextUtils.isEmpty(response.msg) && response.msg.equals("已将BP发送至对方邮箱")) {
                                RtmManager.instance().sendChannelMessage(16, UserManager.getInstance().getUserName() + " 通过直播间投递了BP");
                                RoomManager.getInstance().setCardUserInRoom(false);
                            }
                        } else {
                            TopToastUtils.showMessage(response.msg);
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.e(throwable.toString());
                    }
                }));
    }

    /**
     * Chains two requests: sendBp runs only after sendCompanyInfo returns code 0. Failures of this
     * first request are dropped silently.
     */
    public void sendCompanyForBP(final int fundsId,final CompanyUserPrivilegeBean item, final String msg){
        ApiFactory.getMessageAPI().sendCompanyInfo(item.ccid,fundsId,chatIdentity)
                .compose(RxSchedulers.<ApiResponse<Void>>switchSchedulers())
                .map(ResponseHandler.<ApiResponse<Void>>filterResponse())
                .subscribe(new Action1<ApiResponse<Void>>() {
                    @Override
                    public void call(ApiResponse<Void> response) {
                        if (response.code == 0) {
                            sendBp(fundsId, item,msg);
                        } else {
                            TopToastUtils.showMessage(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    public void setCcid(String ccid) {
        this.ccid = ccid;
    }

    public void setChatIdentity(int chatIdentity) {
        // Turns the chosen identity type into the string that both sendCompanyInfo calls send.
        this.chatIdentity = UserManager.getInstance().setChatIdentityByChoiceType(chatIdentity);
    }

    public int getCcid() {
        // Null or empty gives 0, and so does any parse failure. For example "123" gives 123, while
        // "12a" or "9999999999", which overflows int, gives 0.
        if (TextUtils.isEmpty(ccid))
            return 0;
        int cid = 0;
        try {
            cid = Integer.parseInt(ccid);
        } catch (Exception e) {
        }
        return cid;
    }

    public void isWhiteListUser() {
        if (isBaseContactViewNotAttached())return;
        // An empty or non-positive ccid answers false without any request. A nonzero code, null
        // data or a request error also answer false.
        if (TextUtils.isEmpty(ccid) || Long.parseLong(ccid) <= 0) {
            actionView.chatWhiteListCallback(false);
            return;
        }
        addSubscription(ApiFactory.getCompanyAPI().isInWhiteList(Long.parseLong(ccid))
                .compose(RxSchedulers.<ApiResponse<SingleBean>>switchSchedulers())
                .map(ResponseHandler.<ApiResponse<SingleBean>>filterResponse())
                .subscribe(new Action1<ApiResponse<SingleBean>>() {
                    @Override
                    public void call(ApiResponse<SingleBean> response) {
                        boolean isWhiteList;
                        if (response.code == 0 && response.data != null) {
                            isWhiteList = response.data.isInWhiteList();
                        } else
                            isWhiteList = false;
                        actionView.chatWhiteListCallback(isWhiteList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.e(throwable.toString());
                        actionView.chatWhiteListCallback(false);
                    }
                }));
    }

    /**
     * bp的PDF地址
     */
    private String bpUrl;
    /**
     * 从Api里获取到的bp地址
     */
    private Observable<String> getBpUrl(FileBp bp) {
        // type is read once, when the method is called. The result stream yields a URL, null, or
        // an "errorMsg="-prefixed server message.
        final int type = bp.type;
        String url = bp.url;
        if (type == 0) {
            // The uid is chosen as follows: useBpPush gives 0; otherwise enterpriserUid if it is
            // nonzero, else contactUid. For example, useBpPush false, enterpriserUid 0 and
            // contactUid 42 send 42.
            return ApiFactory.getCompanyAPI().getBPAndPush(ccid,useBpPush?0:(enterpriserUid==0? contactUid:enterpriserUid))
                    .map(ResponseHandler.<ApiResponse<BPReal>>filterResponse())
                    .map(new Func1<ApiResponse<BPReal>, String>() {
                        @Override
                        public String call(ApiResponse<BPReal> response) {
                            // A null reply maps to null, which openBpGetUrl reports as no BP and
                            // sendEmail turns into an error.
                            if(response == null) {
                                useBpPush = false;
                                return null;
                            }
                            if(response.code!=0){
                                useBpPush = false;
                                return "errorMsg="+response.msg;
                            }
                            useBpPush = false;
                            return bpUrl = response.data.url;
                        }
                    });
        } else {
            // Every nonzero type, including 1, looks up the PDF by the stored bp.url.
            return Observable.just(url).flatMap(new Func1<String, Observable<ApiResponse<BPData>>>() {
                @Override
                public Observable<ApiResponse<BPData>> call(String s) {
                    return ApiFactory.getCompanyAPI().getBPUrl(s);
                }
            }).map(ResponseHandler.<ApiResponse<BPData>>filterResponse()).map(new Func1<ApiResponse<BPData>, String>() {
                @Override
                public String call(ApiResponse<BPData> response) {
                    // When CollectionUtils.isNotResponse is true this maps to null, not to an
                    // "errorMsg=" string, so the no-BP message follows.
                    if (CollectionUtils.isNotResponse(response)) {
                        return null;
                    }
                    return bpUrl = response.data.bp;
                }
            });
        }
    }
    private void reportBpDownload(String ccid){
        // The reply and any error are ignored; this only adds to the download count.
        addSubscription(ApiFactory.getCompanyAPI().bpdownloadNum(ccid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<Void>>() {
                    @Override
                    public void call(ApiResponse<Void> voidRespObj) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    public void companyBpFreeCount() {
        if (isBaseContactViewNotAttached())return;
        addSubscription(ApiFactory.getCompanyAPI().companyBpFreeCount()
                .compose(RxSchedulers.<ApiResponse<CompanyBPFreeCountBean>>switchSchedulers())
                .subscribe(new Action1<ApiResponse<CompanyBPFreeCountBean>>() {
                    @Override
                    public void call(ApiResponse<CompanyBPFreeCountBean> response) {
                        // A null response or null data calls showNetworkError, which stays silent
                        // unless both views are attached; a nonzero code shows the server message.
                        if (response == null || response.data == null)
                            showNetworkError();
                        else if (response.code != 0) {
                            actionView.showErrorFromBase(response.msg);
                        } else {
                            actionView.bpFreeCount(response.data.freeCount);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showNetworkError();
                    }
                }));
    }

    /**
     * This path reports through getMvpView rather than actionView. A ccid of 0 is rejected before any
     * request.
     */
    public void contactStatus(final int ccid, final String fileUrl, final int conid) {
        // Uses the ccid parameter, not the field, and rejects 0 before any request is made.
        if(ccid == 0){
            getMvpView().showErrorInfo("网络请求失败");
            return ;
        }
        addSubscription(ApiFactory.getMessageAPI()
                .contactNum(ccid)
                .compose(RxSchedulers.<ApiResponse<ContactNumBean>>switchSchedulers())
                .subscribe(new Action1<ApiResponse<ContactNumBean>>() {
                    @Override
                    public void call(ApiResponse<ContactNumBean> data) {
                        if(isViewNotAttached())return;
                        // A null data.data gives the generic error even when code is nonzero, so
                        // the server message is shown only when data.data is present.
                        if(data!=null && data.data!=null) {
                            if (data.code != 0){
                                getMvpView().showErrorInfo(data.msg);
                            }
                            else {
                                //OK
                                getMvpView().contactStatus(data.data,ccid,fileUrl,conid);
                            }
                        }else{
                            getMvpView().showErrorInfo("网络请求失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(isViewNotAttached())return;
                        getMvpView().showErrorInfo("网络请求失败");
                    }
                }));

    }

}
