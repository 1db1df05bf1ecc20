/*
 * start() loads the first page, and getData(false) asks for the page after lastId. Only one
 * request runs at a time. noMore, taken from the server's more flag, stops further paging but not
 * a refresh. A failed first page shows the error page, while a later failure shows only a message,
 * so the notes already loaded stay.
 */
package com.ixratia.investment.module.me.investor.workbench.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.NoteData;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.me.investor.workbench.WorkNoteContract;
import com.ixratia.investment.utils.NetworkUtils;

/**
 * Loads the notes of workbench entry id page by page; the next page starts after the last note
 * loaded.
 */
public class WorkNotePresenter extends RxPresenter<WorkNoteContract.WorkNoteView> {
    /**
     * Sent as a string as the entry id of every page request.
     */
    public int id;
    public String ccid;
    public String projectName;
    public boolean addNote;
    public boolean noMore;
    /**
     * A null value asks for the first page; a refresh resets it to null.
     */
    private String lastId;
    private boolean loading;

    public void init() {
        getMvpView().initView();
    }

    @Override
    public void start() {
        getData(true);
    }

    public void getData(boolean refresh) {
        // A call made while a page is loading is dropped, not queued, and this includes a refresh.
        if (loading) return;
        if (!refresh && noMore) return;
        loading = true;
        if (refresh) lastId = null;
        // The subscription is handed to the presenter through addSubscription.
        addSubscription(ApiFactory.getCompanyAPI().workNotes(String.valueOf(id), lastId)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(res -> {
                    // Cleared before the view check, so a detached view cannot leave the presenter
                    // stuck in loading.
                    loading = false;
                    if (isViewNotAttached()) return;
                    if (res == null || res.code != 0) {
                        String msg = res == null ? "网络请求失败" : res.msg;
                        if (refresh) getMvpView().showErrorPage(msg);
                        else getMvpView().showErrorInfo(msg);
                        return;
                    }
                    NoteData data = res.data;
                    if (data != null) {
                        // When data is null, noMore and lastId keep their old values, but null is
                        // still passed on to noteData.
                        noMore = !data.more;
                        if (data.data != null && !data.data.isEmpty()) {
                            // For example, if the last note has id 812, lastId becomes "812" and
                            // the next page starts after it.
                            lastId = String.valueOf(data.data.get(data.data.size() - 1).id);
                        }
                    }
                    // The refresh flag tells the view whether to replace its list or add to it.
                    getMvpView().noteData(data, refresh);
                }, e -> {
                    loading = false;
                    Logger.d(e.toString());
                    if (isViewNotAttached()) return;
                    // The message tells a lost connection apart from other request failures.
                    String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    if (refresh) getMvpView().showErrorPage(msg);
                    else getMvpView().showErrorInfo(msg);
                }));
    }
}
