/*
 * Drives a company profile screen: it reads company ids from the launching Intent, loads the
 * company's basic record, and once the ids are known also loads work status, pro sets, similar
 * companies and recommended labels, pushing each result to the view on the main thread. The
 * profile and the work status arrive on separate requests, and both handlers combine them into one
 * "followed" state. fileBp and the cached bpUrl drive the BP flow: the apply dialogs, the read
 * dialog, opening, emailing and downloading the PDF. processArguments must run before start, and
 * callbacks check isNull() before touching the view because it may be gone when a response lands.
 */
package com.ixratia.investment.module.project.profile.presenter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.MVPPresenter;
import com.ixratia.investment.bean.BPData;
import com.ixratia.investment.bean.BPReal;
import com.ixratia.investment.bean.CompanyProfile;
import com.ixratia.investment.bean.CompanySimilar;
import com.ixratia.investment.bean.CompanySimilarData;
import com.ixratia.investment.bean.FileBp;
import com.ixratia.investment.bean.ProSet;
import com.ixratia.investment.bean.ProSetData;
import com.ixratia.investment.bean.ProjectAddData;
import com.ixratia.investment.bean.SearchTagInfo;
import com.ixratia.investment.bean.SearchTagInfoData;
// config.event.EventMessage is named in full below
import com.ixratia.investment.module.project.profile.contract.CompanyProfileActions;
import com.ixratia.investment.module.project.profile.contract.CompanyProfileView;
import com.ixratia.investment.utils.Analytics;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
* 项目公司详情
* */
public class CompanyProfilePresenter extends MVPPresenter<CompanyProfileView> implements CompanyProfileActions {

  /**
   * Intent extra keys read in processArguments; the value under EXTRA_RCID lands in ccid or rcid
   * depending on EXTRA_IS_RONG.
   */
  public static final String EXTRA_IS_RONG = "is_rong";
  public static final String EXTRA_FROM_CHAT = "fromChat";
  public static final String EXTRA_STATS_REFER = "stats_refer";
  public static final String EXTRA_OPEN_BP = "extra_open_bp";

  public static final String EXTRA_RCID = "rcid";
  public static final String EXTRA_COMPANY_START_UP_LIST = "company_start_up_list";

  private boolean isRong;
  private boolean isFromChat;
  /**
   * Set in showCompanyProfile when the profile carries neither rcid nor ccid; in that case the ids
   * are not overwritten and related data is not loaded.
   */
  public boolean noCompanyIds;

  public long managerId;
  public String rcid;
  public String ccid;
  public String companyName;
  public String statsRefer;
  public String brief;
  public String logo;
  public int openBpFlag;
  /**
   * Cache for the resolved BP address, written by extractBpData and extractBpRealUrl and returned
   * directly by getBpUrlObservable on later calls, so a second open or email skips the lookup
   * request.
   */
  private String bpUrl;     //BP地址
  private long contactUid;                      //普通联系psg用户id
  private long secretaryId;                     //专属经理用户id
  /**
   * Stays 0 when the profile has no contactTypeDesc; it selects both the contact button text and
   * which user id clickContact opens a chat with.
   */
  private int contactType;                      // 联系方式类型 1:专属经理/2:普通
  /**
   * Null means the company has no BP; clickBp, openBp and the email branch of onClick return early
   * on null.
   */
  private FileBp fileBp;
  /**
   * Filled by onWorkStatusLoaded; a workflowId of 0 or more counts as followed, and toWorkBench
   * passes it to onWorkbenchLoaded.
   */
  public ProjectAddData projectAddData;
  /**
   * Kept so the followed state can combine liked with the work status whichever response comes
   * first, and so toWorkBench can set liked locally.
   */
  private CompanyProfile companyProfile;

  /**
   * The same EXTRA_RCID value is stored as rcid when is_rong is true and as ccid otherwise;
   * isFromChat defaults to true, so the contact button shows unless the caller passes false.
   */
  @Override public void processArguments(Intent intent) {
    isRong = intent.getBooleanExtra(EXTRA_IS_RONG, false);
    openBpFlag = intent.getIntExtra(EXTRA_OPEN_BP, 0);
    if (!isRong) {
      ccid = intent.getStringExtra(EXTRA_RCID);
    } else {
      rcid = intent.getStringExtra(EXTRA_RCID);
    }
    statsRefer = intent.getStringExtra(EXTRA_STATS_REFER);
    isFromChat = intent.getBooleanExtra(EXTRA_FROM_CHAT, true);
  }

  /**
   * Needs ccid to be set; the response goes to onWorkStatusLoaded and errors are only logged, so a
   * failure leaves the followed state to the profile alone.
   */
  public void getWorkStatus() {
    Subscription subscription = ApiFactory.getCompanyAPI()
        .workbenchProjectAdded(ccid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onWorkStatusLoaded, CompanyProfilePresenter::logError);
    addSubscription(subscription);
  }

  private void onWorkStatusLoaded(ApiResponse response) {
    if (CollectionUtils.isNotResponse(response)) {
      return;
    }
    projectAddData = (ProjectAddData) response.data;
    // Both this handler and showCompanyProfile compute the same OR, so the final state is right
    // whichever request finishes last; for example workflowId -1 with liked 1 still shows
    // followed.
    if (!isNull()) {
      getMvpView().showFollowed(projectAddData.workflowId >= 0 || (companyProfile != null && companyProfile.liked == 1));
    }
  }

  private static void logError(Throwable throwable) {
    Logger.d(throwable.toString());
  }

  /**
   * Work status is requested here only when ccid came in through the Intent; on the rong path
   * showCompanyProfile requests it after the profile supplies a ccid.
   */
  @Override public void start() {
    if (!TextUtils.isEmpty(ccid)) {
      getWorkStatus();
    }
    String id = null;
    if (isRong) {
      id = rcid;
    } else {
      id = ccid;
    }
    // companyBasic is called with rcid and "rong" when isRong is set, otherwise with ccid and an
    // empty string; responses with a non-zero code are stopped by the filter before the cast in
    // map.
    Subscription subscription = ApiFactory.getCompanyAPI()
        .companyBasic(id, statsRefer, isRong ? "rong" : "")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(this::isCompanyBasicValid)
        .map(CompanyProfilePresenter::extractCompanyProfile)
        .subscribe(this::showCompanyProfile, this::onCompanyBasicFailure);
    addSubscription(subscription);
  }

  /**
   * A non-zero code shows the empty page at once and the server message 500 ms later; a detached
   * view returns true, letting the item through to showCompanyProfile, which then returns on
   * isNull.
   */
  private Boolean isCompanyBasicValid(ApiResponse response) {
    if (response != null && response.code != 0) {
      if (isNull()) {
        return true;
      }
      /* 无数据 */
      ViewUtils.code4032(response);
      // The delayed message re-checks attachment because the view can detach during the 500 ms
      // wait.
      ViewUtils.postDelayed(() -> {
        if (isViewNotAttached()) {
          return;
        }
        getMvpView().showErrorInfo(response.msg);
      }, 500);
      getMvpView().showEmptyPage(response.msg);
      return false;
    }
    return true;
  }

  private static CompanyProfile extractCompanyProfile(ApiResponse response) {
    return (CompanyProfile) response.data;
  }

  /**
   * Configures the bottom bar (the BP button when file_bp is present, the contact button only when
   * isFromChat and hideContactButton is 0), then copies ids and contact fields from the profile,
   * replacing the values taken from the Intent.
   */
  private void showCompanyProfile(CompanyProfile companyProfile) {
    if (isNull()) {
      return;
    }
    this.companyProfile = companyProfile;
    contactType = companyProfile.contactTypeDesc != null ? companyProfile.contactTypeDesc.type : 0;
    getMvpView().showBottomContainer(companyProfile.file_bp != null, contactType,
        isFromChat && companyProfile.hideContactButton == 0);
    getMvpView().showFollowed(companyProfile.liked == 1 || (projectAddData != null && projectAddData.workflowId >= 0));
    getMvpView().showContent(companyProfile);
    fileBp = companyProfile.file_bp;
    contactUid = companyProfile.contactTypeDesc != null ? companyProfile.contactTypeDesc.contactUid : 0;
    managerId = companyProfile.managerId;
    companyName = companyProfile.name;
    secretaryId = companyProfile.secretaryId;
    noCompanyIds = TextUtils.isEmpty(companyProfile.rcid) && TextUtils.isEmpty(companyProfile.ccid);
    if (!noCompanyIds) {
      // Captured before ccid is overwritten: if start had no ccid (rong path), work status was
      // never requested, so it is requested once now that the profile supplies one; a ccid from
      // the Intent prevents a second request.
      boolean workStatusPending = TextUtils.isEmpty(ccid);
      rcid = companyProfile.rcid;
      ccid = companyProfile.ccid;
      if (workStatusPending && !TextUtils.isEmpty(ccid)) {
        getWorkStatus();
      }
      // Must come after the ccid assignment, because all three related requests are keyed by ccid.
      loadRelatedCompanyData();
    }
    brief = companyProfile.brief;
    logo = companyProfile.logo;
    // Runs last because it reads the contactType set earlier in this method.
    showContactText();
  }

  /**
   * Without a ccid the screen shows an empty page; with one it shows an error page and, 500 ms
   * later, a message that depends on whether the device has internet.
   */
  private void onCompanyBasicFailure(Throwable throwable) {
    if (isNull()) {
      return;
    }
    if (TextUtils.isEmpty(ccid)) {
      getMvpView().showEmptyPage("暂无数据");
    } else {
      getMvpView().showErrorPage("网络错误");
      ViewUtils.postDelayed(this::showNetworkError, 500);
    }
  }

  /**
   * The message is picked by NetworkUtils.hasInternet: the request-failed text when connected, the
   * disconnected text otherwise.
   */
  final void showNetworkError() {
    if (isViewNotAttached()) {
      return;
    }
    if (isNull()) {
      return;
    }
    String msg;
    if (NetworkUtils.hasInternet()) {
      msg = "网络请求失败";
    } else {
      msg = "似乎与互联网断开链接";
    }
    getMvpView().showErrorInfo(msg);
  }

  /**
   * Three independent requests, each tracked with addSubscription; a failure in one is only logged
   * and does not stop the others.
   */
  private void loadRelatedCompanyData() {
    /* 加载PRO套餐 */
    Subscription proSetSubscription = ApiFactory.getCompanyAPI()
        .proSet(ccid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onProSetLoaded, CompanyProfilePresenter::logProSetError);
    addSubscription(proSetSubscription);

    /* 加载相似公司 */
    Subscription similarSubscription = ApiFactory.getCompanyAPI()
        .similar(ccid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onSimilarLoaded, CompanyProfilePresenter::logSimilarError);
    addSubscription(similarSubscription);

    /* 加载推荐标签 */
    Subscription recommendLabelSubscription = ApiFactory.getCompanyAPI()
        .recommendLabel(ccid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onRecommendLabelLoaded, CompanyProfilePresenter::logRecommendLabelError);
    addSubscription(recommendLabelSubscription);
  }

  /**
   * isNotResponse guards the cast of response.data; the view check comes after extraction, so a
   * detached view simply drops the list.
   */
  private void onProSetLoaded(ApiResponse response) {
    if (CollectionUtils.isNotResponse(response)) {
      return;
    }

    List<ProSet> data = ((ProSetData) response.data).data;
    if (!isNull()) {
      getMvpView().proSet(data);
    }
  }

  private static void logProSetError(Throwable throwable) {
    Logger.d(throwable.toString());
  }

  /**
   * Same pattern as onProSetLoaded, for the similar-companies list.
   */
  private void onSimilarLoaded(ApiResponse response) {
    if (CollectionUtils.isNotResponse(response)) {
      return;
    }

    List<CompanySimilar> data = ((CompanySimilarData) response.data).data;
    if (!isNull()) {
      getMvpView().companySimilar(data);
    }
  }

  private static void logSimilarError(Throwable throwable) {
    Logger.d(throwable.toString());
  }

  /**
   * Same pattern again, for the recommended tags shown as labels.
   */
  private void onRecommendLabelLoaded(ApiResponse response) {
    if (CollectionUtils.isNotResponse(response)) {
      return;
    }

    List<SearchTagInfo> data = ((SearchTagInfoData) response.data).data;
    if (!isNull()) {
      getMvpView().recommendLabel(data);
    }
  }

  private static void logRecommendLabelError(Throwable throwable) {
    Logger.d(throwable.toString());
  }

  private boolean hasBpFile() {
    return fileBp != null;
  }

  /**
   * Setting applyType to -3 makes the next clickBp on a type -2 BP show the reapply dialog,
   * because only applyType -2 leads to the first-apply dialog.
   */
  private void markBpApplied() {
    if (hasBpFile()) {
      fileBp.applyType = -3;
    }
  }

  /**
   * 绑定联系方式按钮文字
   */
  private void showContactText() {
    if (isNull()) {
      return;
    }

    // contactType 1 maps to the view-contact text, 2 to the contact-founder text, and anything
    // else, including 0 when the profile had no contact info, to the not-public text.
    String contactText = "";
    switch (contactType) {
      case 1:
        contactText = "查看联系方式";
        break;
      case 2:
        contactText = "联系创始人";
        break;
      default:
        contactText = "联系方式暂不公开";
        break;
    }
    getMvpView().showCompanyPresentText(contactText);
  }

  /**
   * Opens a chat with managerId and an empty ccid only when managerId is positive; otherwise
   * nothing happens.
   */
  public void toChageActivity() {
    if (isNull()) {
      return;
    }
    if (managerId > 0) {
      // 跳转私聊
      getMvpView().toChatActivity(managerId, "", rcid, companyName);
    }
  }

  /**
   * Type 2 chats with contactUid and type 1 with secretaryId, each only if that id is positive;
   * for example contactType 1 with secretaryId 0 falls through to the busy-server message.
   */
  public void clickContact() {
    if (isNull()) {
      return;
    }
    if (contactUid > 0 && contactType == 2) {
      getMvpView().toChatActivity(contactUid, ccid, rcid, companyName);
    } else if (secretaryId > 0 && contactType == 1) {
      getMvpView().toChatActivity(secretaryId, ccid, rcid, companyName);
    } else {
      getMvpView().showErrorInfo("服务器繁忙,请稍后再试");
    }
  }

  /**
   * fileBp.type picks the action: -2 shows the apply or reapply dialog, -1 shows fileBp.msg, 0 and
   * 1 show the read dialog, and other values do nothing.
   */
  public void clickBp() {
    if (fileBp == null) {
      return;
    }
    switch (fileBp.type) {
      case -2:
        if (isNull()){
          return;
        }
        if (fileBp.applyType == -2) {
          getMvpView().showApplyBPDialog();
        } else {
          getMvpView().showReapplyBPDialog();
        }
        break;
      case -1:
        if (isNull()){
          return;
        }
        getMvpView().showErrorInfo(fileBp.msg);
        break;
      case 0:
      case 1:
        if (isNull()){
          return;
        }
        // The file name matches the one downloadBp saves, so an earlier download switches the
        // dialog to the open label and blue color.
        if (FileUtil.isFileExists(rcid + ".pdf")) {
          getMvpView().showReadBPDialog("打开BP", ViewUtils.getColor(R.color.blue_0bb6f1));
        } else {
          getMvpView().showReadBPDialog("查看BP", ViewUtils.getColor(R.color.titlecolor_222c38));
        }
        break;
      default:
        break;
    }
  }

  /**
   * Only types 0 and 1 resolve a URL; the bpDownloadCall check skips the lookup while a download
   * is still held in that field.
   */
  public void openBp() {
    if (fileBp == null) {
      return;
    }
    switch (fileBp.type) {
      case 0:
      case 1:
        if (bpDownloadCall == null) {
          Subscription bpUrlSubscription = getBpUrlObservable(fileBp)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(this::onBpUrlLoaded, this::onBpLoadFailure);
          addSubscription(bpUrlSubscription);
        }

        break;
    }
  }

  /**
   * The extractors return null on a bad response, so TextUtils.isEmpty covers both that case and
   * an empty address before loadPDF is called.
   */
  private void onBpUrlLoaded(String bpUrl) {
    if (isNull()) {
      return;
    }
    if (TextUtils.isEmpty(bpUrl)) {
      getMvpView().showErrorInfo("该公司没有BP");
    } else {
      getMvpView().loadPDF(bpUrl);
    }
  }

  private void onBpLoadFailure(Throwable throwable) {
    if (isNull()) {
      return;
    }
    String message;
    if (NetworkUtils.hasInternet()) {
      message = "网络请求失败";
    } else {
      message = "似乎与互联网断开链接";
    }
    getMvpView().showErrorInfo(message);
  }

  /**
   * Dispatches on the clicked view id; clicks on ids not listed here are ignored.
   */
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_dialog_read_bp:
        openBp();
        break;
      case R.id.container_sendToEmail:
        Analytics.onEvent(ViewUtils.getContext(), "company_profile_send_to_email_click");
        // Without a saved email the user is asked for one. Otherwise the URL is resolved and sent
        // on the io thread. An empty URL becomes an IllegalStateException from
        // sendToEmailObservable and ends in onEmailFailure.
        if (TextUtils.isEmpty(UserManager.getInstance().getEmail())) {
          if (isNull()) {
            return;
          }
          getMvpView().showEmailDialog();
        } else {
          if (fileBp != null) {
            Subscription sendEmailSubscription = getBpUrlObservable(fileBp)
                .subscribeOn(Schedulers.io())
                .flatMap(this::sendToEmailObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::checkSendEmailResponse)
                .subscribe(this::onEmailSent, this::onEmailFailure);
            addSubscription(sendEmailSubscription);
          }
        }
        break;
      case R.id.container_sendToEmail_error_txt:
        if (isNull()) {
          return;
        }
        getMvpView().showBPErrorTxt();
        break;
      case R.id.tv_apply_bp:
        //add 数据埋点 记录点击次数
        if (v instanceof TextView){
          // The button text decides which analytics event is logged: the reapply text records a
          // repeat request, any other text a first request.
          if ("重新发送申请".equals(((TextView) v).getText())){
            Analytics.onEvent(ViewUtils.getContext(),"bp_apply_for_look_again");
          } else {
            Analytics.onEvent(ViewUtils.getContext(),"bp_apply_for_look");
          }
        }
        /* 申请查看BP */
        markBpApplied();
        // A plain Retrofit callback not registered with addSubscription, so each branch guards
        // with isNull; code 0 makes the view re-run the BP click to show the new state.
        Call<ApiResponse> call = ApiFactory.getCompanyAPI().applyBP(rcid);
        call.enqueue(new Callback<ApiResponse>() {
          @Override public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if (isNull()) {
              return;
            }
            if (response == null || response.body() == null) {
              getMvpView().showErrorInfo("网络请求失败");
              return;
            }
            if (response.body().code == 0) {
              getMvpView().performBpClick();
            } else {
              getMvpView().showErrorInfo(response.body().msg);
            }
          }

          @Override public void onFailure(Call<ApiResponse> call, Throwable t) {
            if (isNull()) {
              return;
            }
            getMvpView().showErrorInfo("网络请求失败");
          }
        });
        break;
    }
  }

  /**
   * Turns an empty URL into an error so the email request is never sent without an address.
   */
  private Observable<ApiResponse> sendToEmailObservable(String bpUrl) {
    if (TextUtils.isEmpty(bpUrl)) {
      return Observable.error(new IllegalStateException("empty bp url"));
    }
    return ApiFactory.getCompanyAPI().sendToEmail(rcid, bpUrl);
  }

  /**
   * A detached view returns true, so onEmailSent is reached and returns there on isNull; null or
   * non-zero responses show a message and stop.
   */
  private Boolean checkSendEmailResponse(ApiResponse response) {
    if (isNull()) {
      return true;
    }
    if (response == null) {
      getMvpView().showErrorInfo("网络请求失败");
      return false;
    }
    if (response.code != 0) {
      getMvpView().showErrorInfo(response.msg);
      return false;
    }
    return true;
  }

  private void onEmailSent(ApiResponse response) {
    if (isNull()) {
      return;
    }
    getMvpView().showSuccessInfo("已发送至" + UserManager.getInstance().getEmail());
  }

  private void onEmailFailure(Throwable throwable) {
    if (isNull()) {
      return;
    }
    Logger.e(throwable.toString());

    String msg;
    if (!NetworkUtils.hasInternet()) {
      msg = "似乎与互联网断开链接";
    } else {
      msg = "网络请求失败";
    }
    getMvpView().showErrorInfo(msg);
  }

  /**
   * The cached bpUrl wins. Otherwise type 0 asks getBP(ccid) and reads BPData.bp, while any other
   * type resolves fileBp.url through getBPUrl and reads BPReal.url. Both extractors fill the
   * cache.
   */
  private Observable<String> getBpUrlObservable(FileBp fileBp) {
    Observable<String> bpUrlObservable;
    if (!TextUtils.isEmpty(bpUrl)) {
      bpUrlObservable = Observable.just(bpUrl);
    } else {
      int type = fileBp.type;
      String url = fileBp.url;
      if (type == 0) {
        bpUrlObservable =
            ApiFactory.getCompanyAPI().getBP(ccid).map(this::extractBpData);
      } else {
        bpUrlObservable = Observable.just(url).flatMap(CompanyProfilePresenter::fetchBpUrl).map(this::extractBpRealUrl);
      }
    }
    return bpUrlObservable;
  }

  private String extractBpRealUrl(ApiResponse response) {
    if (CollectionUtils.isNotResponse(response)) {
      return null;
    }
    // Caches only after a valid response; an invalid one returns null and leaves the cache empty
    // for a retry.
    bpUrl = ((BPReal) response.data).url;
    return ((BPReal) response.data).url;
  }

  private static Observable<ApiResponse> fetchBpUrl(String url) {
    return ApiFactory.getCompanyAPI().getBPUrl(url);
  }

  private String extractBpData(ApiResponse response) {
    if (CollectionUtils.isNotResponse(response)) {
      return null;
    }
    bpUrl = ((BPData) response.data).bp;
    return ((BPData) response.data).bp;
  }

  /**
   * Only one download runs while bpDownloadCall is set; the file is saved as rcid.pdf in
   * FileUtil.getStorageDirectory(), the same name clickBp checks.
   */
  private void downloadBp(String bpUrl) {
    if (bpDownloadCall == null) {
      bpDownloadCall = OkHttpUtils.get().url(bpUrl).build();
      bpDownloadCall.execute(new FileCallBack(FileUtil.getStorageDirectory(), rcid + ".pdf") {
        @Override public void onBefore(Request request, int id) {
          if (isNull()) {
            return;
          }
          getMvpView().showDownLoadProgress("0%");
          getMvpView().showProgressColor(true);
        }

        @Override public void inProgress(float progress, long total, int id) {
          // Callbacks return early once the call is cancelled or cleared, so a cancelled download
          // stops updating the view.
          if (isDownloadCanceled()) {
            return;
          }
          // The fraction is rounded to a whole percent: 0.456 becomes 45.6 + 0.5 = 46.1, cast to
          // 46, shown as 46%.
          int pos = (int) (progress * 100 + 0.5);
          String progressZh = pos + "";
          Logger.d(progress + ", " + total + ", " + progressZh);
          if (isNull()) {
            return;
          }
          getMvpView().showDownLoadProgress(progressZh + "%");
        }

        @Override public void onAfter(int id) {
          if (isDownloadCanceled()) {
            return;
          }
          // Clearing the field when the call was not cancelled lets a later openBp or download
          // start again.
          bpDownloadCall = null;
        }

        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
          if (isDownloadCanceled() || isNull()) {
            return;
          }
          // Resets the button to the view label and normal color before showing the failure
          // message.
          getMvpView().showDownLoadProgress("查看BP");
          getMvpView().showProgressColor(false);
          getMvpView().showErrorInfo("下载失败,请重试");
        }

        @Override public void onResponse(File response, int id) {
          if (isDownloadCanceled() || isNull()) {
            return;
          }
          // Opens the saved file, relabels the button to open, then reports the download with
          // bpdownload(ccid), ignoring the result either way.
          openPdfFile(response);
          getMvpView().showDownLoadProgress("打开BP");
          /* 下载BP接口 */
          ApiFactory.getCompanyAPI().bpdownload(ccid).enqueue(new Callback<ApiResponse>() {
            @Override public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
              // ignored
            }

            @Override public void onFailure(Call<ApiResponse> call, Throwable t) {
              // ignored
            }
          });
        }
      });
    }
  }

  /**
   * True when no call is stored or the underlying OkHttp call has been cancelled.
   */
  private boolean isDownloadCanceled() {
    return bpDownloadCall == null || bpDownloadCall.getCall().isCanceled();
  }

  private RequestCall bpDownloadCall;

  /**
   * Cancels without clearing the field; the download callbacks then see the cancelled call through
   * isDownloadCanceled.
   */
  public void cancelRequestCall() {
    if (bpDownloadCall != null) {
      bpDownloadCall.cancel();
    }
  }

  /**
   * The file is shared as a FileProvider content URI with read permission granted. If no installed
   * app resolves the intent, a toast is shown instead. Exceptions are logged, such as
   * getUriForFile rejecting a path outside the provider's configured paths.
   */
  private void openPdfFile(File response) {
    try {
      Intent openPdf = new Intent(Intent.ACTION_VIEW);
      openPdf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
      openPdf.setDataAndType(FileProvider.getUriForFile(ViewUtils.getContext(), "com.ixratia.investment.provider", response), "application/pdf");
      PackageManager pm = ViewUtils.getContext().getPackageManager();
      if (pm.resolveActivity(openPdf, PackageManager.MATCH_DEFAULT_ONLY) == null) {
        ToastUtils.showMessage("系统中未找到可以阅览PDF文件的应用,请前往应用商店下载后点击查看");
      } else {
        ViewUtils.getContext().startActivity(openPdf);
      }
    } catch (Exception e) {
      Logger.e(e.toString());
    }
  }

  /**
   * tagAdd gets the id as a string and is not registered with addSubscription; on code 0 the view
   * marks the tag and EventMessage(1027) is posted on the default EventBus.
   */
  public void add(SearchTagInfo tag, View v) {
    if (tag == null) {
      return;
    }
    ApiFactory.getCompanyAPI()
        .tagAdd(tag.id + "")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ApiResponse>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            if (isNull()) {
              return;
            }
            getMvpView().showErrorInfo("网络请求失败");
          }

          @Override public void onNext(ApiResponse response) {
            if (isNull()) {
              return;
            }
            if (response == null) {
              getMvpView().showErrorInfo("网络请求失败");
              return;
            }
            if (response.code != 0) {
              getMvpView().showErrorInfo(response.msg);
              return;
            }
            getMvpView().add(tag, v);
            EventBus.getDefault().post(new com.ixratia.investment.config.event.EventMessage(1027));
          }
        });
  }

  /**
   * Mirrors add, calling tagRemove and then the view's cancel before posting the same
   * EventMessage(1027).
   */
  public void remove(SearchTagInfo tag, View v) {
    if (tag == null) {
      return;
    }
    ApiFactory.getCompanyAPI()
        .tagRemove(tag.id + "")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ApiResponse>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            if (isNull()) {
              return;
            }
            getMvpView().showErrorInfo("网络请求失败");
          }

          @Override public void onNext(ApiResponse response) {
            if (isNull()) {
              return;
            }
            if (response == null) {
              getMvpView().showErrorInfo("网络请求失败");
              return;
            }
            if (response.code != 0) {
              getMvpView().showErrorInfo(response.msg);
              return;
            }
            getMvpView().cancel(tag, v);
            EventBus.getDefault().post(new com.ixratia.investment.config.event.EventMessage(1027));
          }
        });
  }

  /**
   * workflowId is -1 when work status never loaded; the local named managerId holds that
   * workflowId, not the field of the same name.
   */
  public void toWorkBench() {
    int workflowId = -1;
    if (projectAddData != null) {
      workflowId = projectAddData.workflowId;
    }

    final int managerId = workflowId;
    Observable.just(managerId)
        .flatMap(CompanyProfilePresenter::fetchWorkbench)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> onWorkbenchLoaded(managerId, response), this::onWorkbenchFailure);
  }

  /**
   * The argument is unused; the workbench is fetched only when UserManager reports none stored,
   * otherwise a null item tells onWorkbenchLoaded to use the stored list.
   */
  private static Observable<ApiResponse> fetchWorkbench(Integer workflowId) {
    if (UserManager.getInstance().workBenchNull()) {
      return ApiFactory.getCompanyAPI().workbench(false);
    } else {
      return Observable.just(null);
    }
  }

  /**
   * A null response shows the stored list. workflowId 0 or more stores and shows the fresh list
   * and ignores null data. A negative workflowId marks the company followed and liked, then shows
   * the list if present.
   */
  final void onWorkbenchLoaded(int workflowId, ApiResponse response) {
    if (response == null) {
      if (isNull()) {
        return;
      }
      getMvpView().showWorkBenchDialog(UserManager.getInstance().getWorkbenchInfoList());
    } else if (workflowId >= 0) {
      if (response.data == null) {
        return;
      }
      UserManager.getInstance().setWorkbenchInfoList((List) response.data);
      if (isNull()) {
        return;
      }
      getMvpView().showWorkBenchDialog((List) response.data);
    } else {
      if (isNull()) {
        return;
      }
      // Always true in this branch, since it is reached only when workflowId is negative; for
      // example -1 from toWorkBench with no work status.
      getMvpView().showFollowed(workflowId < 0);
      if (companyProfile != null) {
        companyProfile.liked = 1;
      }
      if (response.data != null) {
        UserManager.getInstance().setWorkbenchInfoList((List) response.data);
        getMvpView().showWorkBenchDialog((List) response.data);
      }
    }
  }

  /**
   * Same message choice as showNetworkError, based on NetworkUtils.hasInternet.
   */
  private void onWorkbenchFailure(Throwable throwable) {
    if (isNull()) {
      return;
    }
    String message;
    if (NetworkUtils.hasInternet()) {
      message = "网络请求失败";
    } else {
      message = "似乎与互联网断开链接";
    }
    getMvpView().showErrorInfo(message);
  }
}
