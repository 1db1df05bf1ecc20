/*
 * Fetches a company's industry mapping and turns it into one mixed list for the view. The list
 * holds a leading empty-string placeholder, then the non-empty groups as one entry, then the
 * related items as another. Error codes are stopped in a filter that reports them on the view,
 * while network failures show an error page at once and an error message half a second later. The
 * correction objects from the last successful load are kept in public fields. feedback submits
 * user text through the settings API and notifies the separate FeedbackView on success.
 */
package com.ixratia.investment.company.tag.presenter;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.Correct;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.IndustryMappingGroup;
import com.ixratia.investment.company.tag.FeedbackView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IndustryMappingPresenter extends ListBasePresenter<List> {

    /**
     * Overwritten on each successful load and null before the first one.
     */
    public Correct groupCorrect;
    public Correct relatedCorrect;
    private String companyId;
    /**
     * Receives only the feedback success callback; feedback error messages still go through
     * getMvpView.
     */
    private FeedbackView feedbackView;

    public IndustryMappingPresenter(FeedbackView feedbackView, String companyId) {
        this.companyId = companyId;
        this.feedbackView = feedbackView;
    }

    @Override
    public void start() {
        getData(true);
    }

    /**
     * The refresh flag does not change the request, which carries only companyId; it is only
     * forwarded to showContent.
     */
    private void getData(boolean refresh) {
        addSubscription(ApiFactory.getCompanyAPI().mapping(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // A null response or code 0 passes on to the mapping step. Any other code is
                    // reported and dropped, so the success callback never sees it.
                    if (response == null || response.code == 0) {
                        return true;
                    } else {
                        ViewUtils.code4032(response);
                        // After the view detaches, the error response is still dropped but the
                        // view is not touched.
                        if (isViewNotAttached()) {
                            return false;
                        }
                        getMvpView().showErrorInfo(response.msg);
                        getMvpView().showErrorPage(response.msg);
                        return false;
                    }
                })
                .map(response -> response.data)
                .subscribe(data -> {
                    // Raw list because it mixes a String placeholder with list entries. For
                    // example, three groups with one empty plus two related items gives ["",
                    // groups(2), related(2)], size 3.
                    List list = new ArrayList<>();
                    if (data.group != null && data.group.size() != 0) {
                        // Walks backward so that removing an empty group does not shift indices
                        // still to be visited.
                        for (int i = data.group.size() - 1; i >= 0; i--) {
                            IndustryMappingGroup group = data.group.get(i);
                            if (group.data == null || group.data.size() == 0) {
                                data.group.remove(group);
                            }
                        }
                        // Checked again because pruning may have removed every group, and then no
                        // group entry is added.
                        if (data.group != null && data.group.size() != 0) {
                            list.add(data.group);
                        }
                    }
                    if (data.related != null && data.related.size() != 0) {
                        list.add(data.related);
                    }
                    // 列表非空时在头部插入一个占位项
                    if (list.size() != 0) {
                        list.add(0, "");
                    }
                    // Stored even when the list ends up empty, so these fields always reflect the
                    // latest successful response.
                    groupCorrect = data.groupCorrect;
                    relatedCorrect = data.relatedCorrect;
                    getMvpView().showContent(list, refresh);
                }, err -> {
                    // The page switches at once; the message waits 500 ms and is skipped if the
                    // view has detached in the meantime.
                    getMvpView().showErrorPage(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached()) {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        }
                    }, 500);
                }));
    }

    public void feedback(FeedbackDict content) {
        // Null or empty text stops here with a prompt, before any request is sent.
        if (content == null || TextUtils.isEmpty(content.content)) {
            getMvpView().showErrorInfo("请填写建议或问题反馈");
            return;
        }
        // 提交反馈
        addSubscription(ApiFactory.getSettingsAPI().feedback(this.companyId, content.content, content.targetId, content.subType, content.type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-zero code shows the server message; only code 0 reaches
                    // feedbackSuccess.
                    if (response.code != 0) {
                        getMvpView().showErrorInfo(response.msg);
                    } else {
                        feedbackView.feedbackSuccess();
                    }
                }, throwable -> {
                    // Transport failures show a connectivity-dependent message and are logged at
                    // debug level.
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    Logger.d(throwable.toString());
                }));
    }

    /**
     * Refresh and load-more both repeat the whole mapping request; only the flag passed on
     * differs.
     */
    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

}
