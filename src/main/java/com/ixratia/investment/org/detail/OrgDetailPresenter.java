/*
 * Drives an organization detail screen. It loads five independent sections in parallel and
 * combines them into one OrgDetailAllData, and it also loads a menu list and saves the
 * organization to favorite packages. The organization id comes from setDataId, and start and
 * addFavoriteSet read it. getOrgDetailData takes its own id and resets the combined object and the
 * five per-section error codes before each load. Merged responses are routed by the runtime type
 * of their data, and the combined object goes to the view once the merged stream completes.
 */
package com.ixratia.investment.org.detail;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.bean.BrowsedUidBean;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.MenuListBean;
import com.ixratia.investment.bean.OrgDetailAllData;
import com.ixratia.investment.bean.OrgDetailHeaderData;
import com.ixratia.investment.bean.OrgHonorListData;
import com.ixratia.investment.bean.OrgInvestCaseData;
import com.ixratia.investment.bean.OrgMemberListData;
import com.ixratia.investment.bean.OrgPieChartData;
import com.ixratia.investment.bean.TagInfoBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;
import com.ixratia.investment.org.OrgDetailContract;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class OrgDetailPresenter extends CompanyBpPresenter<OrgDetailContract.OrgDetailView>
    implements OrgDetailContract.OrgDetailPresenter {

  /**
   * Rebuilt on each getOrgDetailData call and filled piece by piece in onNext; the view receives
   * it only in onCompleted.
   */
  private OrgDetailAllData orgDetailAllData;
  /**
   * Set through setDataId; while it is empty, start loads nothing.
   */
  private String dataId;

  /**
   * Each code stays 0 until its request returns a non-zero code. getOrgDetailData resets them
   * at the start of each load.
   */
  private int headerErrorCode;
  private int investCaseErrorCode;
  private int pieChartErrorCode;
  private int memberListErrorCode;
  private int honorErrorCode;


  @Override
  public void start() {
    // A null or empty dataId skips loading, so nothing is requested until setDataId has run.
    if (!TextUtils.isEmpty(dataId)) {
      getOrgDetailData(dataId);
    }
  }

  public void addFavoriteSet(List<Integer> attentionIdList) {
    // Sends dataId as ccid together with the chosen package ids as a JSON body.
    HashMap<String, Object> params = new HashMap<>();
    params.put("ccid", dataId);
    params.put("packageList", attentionIdList);

    addSubscription(ApiFactory.getCompanyAPI()
        .favProjectAdd(AppUtils.createJsonRequestBody(params))
        .compose(RxSchedulers.switchSchedulers())
        .map(ResponseHandler.filterResponse())
        .subscribe(response -> {
          // Code 0 reports a successful save to the view; any other code shows the server's
          // message.
          if (response.code == 0) {
            getMvpView().collectResult(true);
          } else {
            getMvpView().showErrorInfo(response.msg);
          }
        }, throwable -> {
          // The message depends on connectivity, one for no internet and a generic request failure
          // otherwise; the throwable is also logged.
          String errMsg;
          if (!NetworkUtils.hasInternet()) {
            errMsg = "似乎与互联网断开链接";
          } else {
            errMsg = "网络请求失败";
          }
          getMvpView().showErrorInfo(errMsg);
          Logger.d(throwable.toString());
        }));
  }

  /**
   * 获取详情页面的全量信息
   */
  @Override
  public void getOrgDetailData(String id) {
    // Resetting the combined data and the error codes keeps a reload from mixing in sections or
    // failures left over from an earlier load.
    orgDetailAllData = new OrgDetailAllData();
    headerErrorCode = 0;
    investCaseErrorCode = 0;
    pieChartErrorCode = 0;
    memberListErrorCode = 0;
    honorErrorCode = 0;

    //头部
    Observable<ApiResponse<OrgDetailHeaderData>> orgDetailHeaderObservable =
        ApiFactory.getProfileAPI().orgDetail("api/app/org/detail?orgId=" + id);


    // Investment cases: the first page with 3 entries for this organization.
    JSONObject blankInvestCaseJsonObj = new JSONObject();
    blankInvestCaseJsonObj.put("pageNo", 1);
    blankInvestCaseJsonObj.put("pageSize", 3);
    blankInvestCaseJsonObj.put("orgId", id);
    //投资事件
    Observable<ApiResponse<OrgInvestCaseData>> orgInvestCaseObservable =
        ApiFactory.getProfileAPI().orgInvestCaseData(blankInvestCaseJsonObj);
    //饼图数据
    Observable<ApiResponse<OrgPieChartData>> orgPieChartObservable =
        ApiFactory.getProfileAPI().orgPieChart("api/app/org/preference?orgId=" + id);

    // Team request: first page, 5 members, memberType 1. The same object is reused for the honors
    // request, so that request carries memberType and pageSize 5 as well.
    JSONObject blankOrgMemberListJsonObj = new JSONObject();
    blankOrgMemberListJsonObj.put("pageNo", 1);
    blankOrgMemberListJsonObj.put("pageSize", 5);
    blankOrgMemberListJsonObj.put("orgId", id);
    blankOrgMemberListJsonObj.put("memberType", 1);
    //投资团队
    Observable<ApiResponse<OrgMemberListData>> orgMemberObservable =
        ApiFactory.getProfileAPI().orgMemberData(blankOrgMemberListJsonObj);

    //荣誉奖项
    Observable<ApiResponse<OrgHonorListData>> orgHonorObservable =
        ApiFactory.getProfileAPI().orgHonorData(blankOrgMemberListJsonObj);

    // merge subscribes to all five at once and emits each response as it arrives, in no fixed
    // order. An error from any one ends the whole stream through onError, so onCompleted, and with
    // it showOrgDetailData, runs only when all five finish without a thrown error.
    Subscription subscription = Observable.merge(orgDetailHeaderObservable, orgInvestCaseObservable,
        orgPieChartObservable, orgMemberObservable, orgHonorObservable)
        .compose(RxSchedulers.switchSchedulers())
        .map(ResponseHandler.filterResponse())
        .subscribe(new Observer<ApiResponse<?>>() {
          @Override
          public void onCompleted() {
            // Sections that failed by code are simply absent from orgDetailAllData, so the view
            // may receive a partly filled object.
            getMvpView().showOrgDetailData(orgDetailAllData);
          }

          @Override
          public void onError(Throwable throwable) {
            try {
              // The view may be detached by the time a failure arrives, and the try block keeps
              // any exception from the view from escaping onError.
              if (isViewNotAttached()) return;
              String errMsg;
              if (!NetworkUtils.hasInternet()) {
                errMsg = "似乎与互联网断开链接";
              } else {
                errMsg = "网络请求失败";
              }
              getMvpView().showErrorPage(errMsg);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onNext(ApiResponse<?> apiResponse) {

            // 条件过滤
            if (apiResponse.data instanceof OrgDetailHeaderData) {
              if (apiResponse.code == 0) {
                OrgDetailHeaderData orgDetailHeaderData = (OrgDetailHeaderData) apiResponse.data;
                orgDetailAllData.setOrgDetailHeaderData(orgDetailHeaderData);
              } else {
                headerErrorCode = apiResponse.code;
              }
            }

            if (apiResponse.data instanceof OrgInvestCaseData) {

              if (apiResponse.code == 0) {
                OrgInvestCaseData orgInvestCaseData = (OrgInvestCaseData) apiResponse.data;
                orgDetailAllData.setOrgInvestCaseData(orgInvestCaseData);
              } else {
                investCaseErrorCode = apiResponse.code;
              }

            }

            if (apiResponse.data instanceof OrgPieChartData) {

              if (apiResponse.code == 0) {
                OrgPieChartData orgPieChartData = (OrgPieChartData) apiResponse.data;
                // Tags with count 0 are removed through the iterator, which is the safe way to
                // delete while iterating; e.g. counts [4, 0, 2] leave the tags with 4 and 2. The
                // phase list below is trimmed the same way.
                if (!AppUtils.isListEmpty(orgPieChartData.industry)) {
                  Iterator<TagInfoBean> iterator = orgPieChartData.industry.iterator();
                  while (iterator.hasNext()) {
                    TagInfoBean tagInfoBean = iterator.next();
                    if (tagInfoBean.getCount() == 0) {
                      iterator.remove();
                    }
                  }
                }

                if (!AppUtils.isListEmpty(orgPieChartData.phase)) {
                  Iterator<TagInfoBean> iterator = orgPieChartData.phase.iterator();
                  while (iterator.hasNext()) {
                    TagInfoBean tagInfoBean = iterator.next();
                    if (tagInfoBean.getCount() == 0) {
                      iterator.remove();
                    }
                  }
                }
                orgDetailAllData.setOrgPieChartData(orgPieChartData);
              } else {
                pieChartErrorCode = apiResponse.code;
              }
            }

            if (apiResponse.data instanceof OrgMemberListData) {

              if (apiResponse.code == 0) {
                OrgMemberListData orgMemberListData = (OrgMemberListData) apiResponse.data;
                // Each member's isCommunicated and hasBrowsed come from local records keyed by
                // member id. Members without a record keep their values.
                if (orgMemberListData != null && !AppUtils.isListEmpty(orgMemberListData.list)) {
                  Stream.of(orgMemberListData.list).forEach(o -> {
                    CommunicateUidBean communicateUidBean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", o.id);
                    if (communicateUidBean != null) {
                      o.isCommunicated = communicateUidBean.isCommunicate;
                    }

                    BrowsedUidBean browsedUidBean = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", o.id);
                    if (browsedUidBean != null) {
                      o.hasBrowsed = browsedUidBean.hasBrowsed;
                    }
                  });
                }
                orgDetailAllData.setOrgMemberListData(orgMemberListData);
              } else {
                memberListErrorCode = apiResponse.code;
              }
            }

            if (apiResponse.data instanceof OrgHonorListData) {
              if (apiResponse.code == 0) {
                OrgHonorListData orgHonorListData = (OrgHonorListData) apiResponse.data;
                orgDetailAllData.setOrgHonorListData(orgHonorListData);
              } else {
                honorErrorCode = apiResponse.code;
              }
            }

            // Checked after every response, so the error page appears only once all five sections
            // have failed by code. One success anywhere keeps it away: four failures and one
            // success show no error page.
            if(headerErrorCode !=0 && investCaseErrorCode !=0 && pieChartErrorCode !=0
                && memberListErrorCode !=0 && honorErrorCode!=0){
              String msg;
              if (!NetworkUtils.hasInternet()) {
                msg = "似乎与互联网断开链接";
              } else {
                msg = "网络请求失败";
              }
              getMvpView().showErrorPage(msg);
            }
          }
        });

    this.addSubscription(subscription);
  }

  @Override
  public void getOrgMenuList(String id) {
    // Non-zero codes show both an error message and an error page (only while the view is
    // attached) and are dropped. Only the result part is passed on, and a null result is ignored.
    Subscription subscription = ApiFactory.getProfileAPI().orgDataDetailList(AppConstants.BUSINESS_MENU_URL, JTRequest.orgDataCountList(id)).map(ResponseHandler.<JTApiResponse<MenuListBean>>filterResponseJT()).compose(RxSchedulers.<JTApiResponse<MenuListBean>>switchSchedulers()).filter(response -> {
      if (response != null && response.code != 0) {
        if (isViewNotAttached()) return false;
        getMvpView().showErrorInfo(response.message);
        getMvpView().showErrorPage(response.message);
        return false;
      }
      return true;
    }).map(businessResponse -> businessResponse.result).subscribe(response -> {
       if(response!=null){
           getMvpView().menuListResp(response);
       }
    }, throwable -> {
        // A generic network message appears at once. After 500 ms, and only if the view is still
        // attached, a second message follows, chosen by connectivity.
        if (isViewNotAttached()) return;
        getMvpView().showErrorInfo("网络错误");
        ViewUtils.postDelayed(() -> {
            if (isViewNotAttached()) return;
            String errorMsg;
            if (!NetworkUtils.hasInternet()) {
                errorMsg = "似乎与互联网断开链接";
            } else {
                errorMsg = "网络请求失败";
            }
          getMvpView().showErrorInfo(errorMsg);
        }, 500);

    });
      this.addSubscription(subscription);
  }

  /**
   * Stores the id that start and addFavoriteSet use; getOrgDetailData uses its own argument
   * instead.
   */
  public void setDataId(String dataId) {
    this.dataId = dataId;
  }
}
