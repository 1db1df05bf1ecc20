package com.ixratia.investment.module.message.recentFollowed;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.CompanySelectedData;
import com.ixratia.investment.bean.MyProjectsBean;
import com.ixratia.investment.bean.RecentAttentionData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the recent attentions of the company ccid, using the lastTime of the last row as the ts
 * cursor. start() also offers the companies the signed-in user manages to the title picker.
 */
public class RecentFollowedPresenter extends ListBasePresenter<List<RecentAttentionData>> {

    private String ccid;
    private long ts;

    public void setCcid(String ccid) {
        this.ccid = ccid;
    }

    private void getData(boolean refresh) {
        // A refresh asks from ts 0; load more asks from the last row received.
        addSubscription(ApiFactory.getMessageAPI().recentAttentions(ccid, refresh ? 0 : ts)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(attention -> {
                    if (isViewNotAttached()) return;
                    if (refresh) {
                        ((RecentFollowedContract.IView) getMvpView()).showHeader(attention);
                    }
                    if (attention.data != null && attention.data.size() > 0) {
                        ts = attention.data.get(attention.data.size() - 1).lastTime;
                    } else if (refresh) {
                        // No rows at all: the adapter's empty row (NoDataViewHolder) shows the
                        // header totals instead.
                        getMvpView().showEmptyPage(null);
                        return;
                    }
                    getMvpView().showContent(attention.data, refresh);
                }, e -> {
                    if (isViewNotAttached()) return;
                    getMvpView().showErrorPage("网络错误");
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }));
    }

    @Override
    public void start() {
        // The projects the signed-in user manages, from the profile, are the companies to pick.
        List<CompanySelectedData> companies = new ArrayList<>();
        List<MyProjectsBean> projects = UserManager.getInstance().getMyProjects();
        if (projects != null) {
            for (MyProjectsBean project : projects) {
                if (project != null) {
                    CompanySelectedData company = new CompanySelectedData(String.valueOf(project.companyId), project.companyName);
                    company.ccid = String.valueOf(project.companyId);
                    companies.add(company);
                }
            }
        }
        if (!isViewNotAttached()) {
            ((RecentFollowedContract.IView) getMvpView()).showPopupCompanyData(companies);
        }
        getData(true);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }
}
