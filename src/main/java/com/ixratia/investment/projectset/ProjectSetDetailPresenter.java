/*
 * Loads a project set's detail screen into one list of typed CompanyItem rows, and sends favorite,
 * subscribe and share requests for the set. A refresh starts two requests in parallel: a page of
 * companies and the set's round info. The roundLoaded and companyLoaded flags gate
 * showContentIfReady, so rows are built once both requests have answered. Load-more fetches only
 * the next company page, so it marks the round info as already loaded. Call setId and setType
 * before start, because every request passes projectId and type.
 */
package com.ixratia.investment.projectset;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.ProSetDetailCompanyData;
import com.ixratia.investment.bean.ProSetDetailCompanyInfo;
import com.ixratia.investment.bean.ProjectDetailRoundInfo;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.project.set.callback.ProjectSetColumnCallback;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectSetDetailPresenter extends ListBasePresenter<List<CompanyItem>> {
    /**
     * Index in the refreshed row list just past the last company row, where the two trailing rows
     * begin; it is reset to 0 on refresh.
     */
    public int companyStartIndex;
    /**
     * Holds only the latest company page, not an accumulated list; it is null when that page was
     * empty or failed.
     */
    public List<ProSetDetailCompanyInfo> companies;
    public ProjectDetailRoundInfo roundInfo;
    private int projectId;
    /**
     * totalPages and currentPage come from the last company response and drive both hasMore and
     * the next page number.
     */
    private int totalPages;
    private int currentPage;
    /**
     * Completion flags for the two requests. Each callback sets its own flag before trying to
     * render, so whichever request finishes second builds the rows.
     */
    boolean roundLoaded = false;
    boolean companyLoaded = false;
    private String type;


    public ProjectSetDetailPresenter() {
    }

    public ProjectSetDetailPresenter setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public void start() {
        getData(true);
    }

    public ProjectSetDetailPresenter setId(int id) {
        this.projectId = id;
        return this;
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    /**
     * 获取数据----分2个请求，一个专辑公司列表，一起专辑信息
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            this.companyStartIndex = 0;
            this.companies = null;
            roundLoaded = false;
            companyLoaded = false;
        } else {
            // Load-more skips the round request, so its flag is set here; otherwise the company
            // callback would never render.
            roundLoaded = true;
        }
        // A refresh always asks for page 1 and load-more asks for the next page, e.g. currentPage
        // 2 gives page 3; each page requests 5 companies.
        int page = 1;
        if (!isRefresh) {
            page = currentPage + page;
        }

        addSubscription(ApiFactory.getCompanyAPI().proSetDetailCompany(projectId, page, 5,type)
                .compose(RxSchedulers.switchSchedulers())
                .filter(response -> {
                            companyLoaded = true;
                            // A non-zero code goes to code4032 and shows the error page, then the
                            // response is dropped, so neither the subscriber nor
                            // showContentIfReady runs for it.
                            if (response != null && response.code != 0) {
                                ViewUtils.code4032(response);
                                if (isViewNotAttached()) return false;
                                getMvpView().showErrorInfo(response.msg);
                                getMvpView().showErrorPage(response.msg);
                                return false;
                            } else {
                                return true;
                            }
                        }
                ).subscribe(data -> {
                    companyLoaded = true;
                    // A missing body still renders, with no company rows, after showing a message
                    // chosen by whether a connection exists.
                    if (data == null || data.data == null) {
                        String errorInfo = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                        getMvpView().showErrorInfo(errorInfo);
                        companies = null;
                        showContentIfReady(isRefresh);
                    } else {
                        ProSetDetailCompanyData dataDataData = data.data;
                        currentPage = dataDataData.page;
                        totalPages = dataDataData.totalPages;
                        // An empty page clears companies, so a previous page is not shown again.
                        if (dataDataData.data != null && dataDataData.data.size() > 0) {
                            companies = dataDataData.data;
                        } else {
                            companies = null;
                        }
                        showContentIfReady(isRefresh);
                    }
                }, throwable -> {
                    companyLoaded = true;
                    getMvpView().showErrorPage("网络错误");
                    if (!isViewNotAttached()) {
                        String errorInfo = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                        getMvpView().showErrorInfo(errorInfo);
                    }
                }));
        // Round info is fetched only on refresh; load-more keeps the roundInfo from the last
        // refresh.
        if (!isRefresh) {
            return;
        }
        /** 获取专辑公司详情 */
        addSubscription(ApiFactory.getCompanyAPI().proSetDetailRound(projectId, type)
                .compose(RxSchedulers.switchSchedulers())
                .filter(response -> {
                    roundLoaded = true;
                    // A null response passes the filter and the subscriber renders without round
                    // info. Round failures still render, so the companies are shown.
                    boolean ok = response == null || response.code == 0;
                    if (!ok) showContentIfReady(isRefresh);
                    return ok;
                })
                .subscribe(roundData -> {
                    roundLoaded = true;
                    if (roundData != null && roundData.data != null) {
                        this.roundInfo = roundData.data;
                        // Copies the presenter's type onto the round info, so every header and
                        // footer row built from it carries that type.
                        roundInfo.itemType = type;
                    }
                    showContentIfReady(isRefresh);
                }, throwable -> {
                    roundLoaded = true;
                    showContentIfReady(isRefresh);
                }));
    }

    /**
     * 加载数据完成
     */
    private void showContentIfReady(boolean isRefresh) {
        // Example of a refresh with 3 companies: rows of types 1 and 2 sit at positions 0 and 1,
        // company rows at 2 to 4, companyStartIndex becomes 5, and types 3 and 4 follow at 5 and
        // 6. Load-more yields only type 0 rows. roundInfo can be null here when the round request
        // failed.
        if (roundLoaded && companyLoaded) {
            List<CompanyItem> mCompanyItems = new ArrayList<>();
            if (isRefresh) {
                mCompanyItems.add(new CompanyItem(1, roundInfo));
                mCompanyItems.add(new CompanyItem(2, roundInfo));
            }
            if (companies != null) {
                for (ProSetDetailCompanyInfo bean : companies) {
                    mCompanyItems.add(new CompanyItem(0, bean));
                }
            }

            if (isRefresh) {
                this.companyStartIndex = mCompanyItems.size();
                mCompanyItems.add(new CompanyItem(3, roundInfo));
                mCompanyItems.add(new CompanyItem(4, roundInfo));
            }

            getMvpView().showContent(mCompanyItems, isRefresh);
        }
    }

    /**
     * 专辑详情: 是否我关注过
     */
    public boolean isFavorite() {
        return roundInfo != null && roundInfo.isFavorite == 1;
    }

    /**
     * 专辑详情: 是我创建的专辑
     */
    public boolean isMe() {
        // With no round info, -1 is passed as the uid.
        return UserManager.getInstance().isMe(roundInfo == null ? -1 : roundInfo.uid);
    }

    /**
     * 专辑详情: 是否订阅过
     */
    public boolean isAgree() {
        return roundInfo != null && roundInfo.isAgree == 1;
    }

    public boolean hasMore() {
        // Compares page numbers from the last response, e.g. page 2 of 3 gives true; both are 0
        // before any page arrives, which gives false.
        return totalPages > currentPage;
    }

    /**
     * 关注
     */
    public void favorite(ProjectSetColumnCallback callBack) {
        // Sends the opposite of the current isFavorite: 0 when it is 1, otherwise 1. The local
        // flag flips only when the reply's status is 1, but the callback receives the reply data
        // whenever the code is 0.
        addSubscription(ApiFactory.getCompanyAPI()
                .proSetDetailFavorite(projectId, 3, roundInfo != null && roundInfo.isFavorite == 1 ? 0 : 1,type)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(data -> {
                    if (data.code != 0) {
                        getMvpView().showErrorInfo(data.msg);
                    } else {
                        if (data.data != null && data.data.status == 1) {
                            if (roundInfo != null) roundInfo.isFavorite = roundInfo.isFavorite == 1 ? 0 : 1;
                        }
                        callBack.favoriteResult(data.data);
                    }
                }, (throwable) -> {
                    String errorInfo = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    getMvpView().showErrorInfo(errorInfo);
                }));
    }

    /**
     * 订阅
     */
    public void subscribe(ProjectSetColumnCallback callBack) {
        // Always sends 1 and keeps no local state; the callback handles the result.
        addSubscription(ApiFactory.getCompanyAPI().proSetDetailAgree(projectId, 1,type)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(data -> {
                    if (data.code != 0) {
                        getMvpView().showErrorInfo(data.msg);
                    } else {
                        callBack.subscribeResult(data.data);
                    }
                }, (throwable) -> {
                    String errorInfo = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    getMvpView().showErrorInfo(errorInfo);
                }));
    }

    /**
     * 分享
     */
    public void share(ProjectSetColumnCallback callBack) {
        // Non-zero codes and errors are dropped without any message.
        addSubscription(ApiFactory.getCompanyAPI().proSetDetailShare(projectId, 2,type)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(data -> {
                    if (data.code == 0) {
                        callBack.shareResult(data.data);
                    }
                }, (throwable) -> {
                }));
    }
}
