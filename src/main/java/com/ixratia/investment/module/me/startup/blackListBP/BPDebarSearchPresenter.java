/*
 * Drives the add-company search for a BpDebarSearchView. It forwards keyword searches and add
 * requests to a BPDebarImpl model and passes the model's IBPDebar.BPSearch callbacks on to the
 * view. It also keeps the last page the model reported, from which the activity works out the
 * retry page and the next page.
 */
package com.ixratia.investment.module.me.startup.blackListBP;

import android.text.TextUtils;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.BpDebarSearchData;
import com.ixratia.investment.bean.BpDebarSearchEntity;
import com.ixratia.investment.module.me.model.BPDebarImpl;
import com.ixratia.investment.module.me.model.IBPDebar;
import com.ixratia.investment.mvp.contract.BpDebarSearchView;
import com.ixratia.investment.utils.UserManager;

/**
 * @description 搜索公司
 */
public class BPDebarSearchPresenter extends BasePresenter2 implements IBPDebar.BPSearch {
    private BpDebarSearchView view;
    private BPDebarImpl model;
    public String cid;
    /**
     * The last page number a successful search reported; it starts at 1, so nextPage gives 2
     * before any result.
     */
    private int page = 1;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public BPDebarSearchPresenter(BpDebarSearchView view) {
        this.view = view;
        this.model = new BPDebarImpl(this);
    }

    public int firstPage() {
        return 1;
    }

    public int nextPage() {
        return page + 1;
    }

    public void searchCompanies(String kew, int page) {
        // A null or empty keyword never reaches the model; the view shows a message instead.
        if (TextUtils.isEmpty(kew)) {
            view.keyIsEmpty();
            return;
        }
        model.startSearch(kew, page);
    }

    @Override
    public void empty() {
        view.empty();
    }

    @Override
    public void noMore() {
        view.noMore();
    }

    @Override
    public void addCompanyFailed(String msg) {
        view.addCompanyFail(msg);
        // dissmiss runs after both add outcomes, cancelling or closing the delayed loading dialog
        // that addCompany started.
        view.dissmiss();
    }

    @Override
    public void addCompanySuccessful(String msg, BpDebarSearchEntity data) {
        view.addCompanySuccess(msg, data);
        view.dissmiss();
    }


    public int getPage() {
        return page;
    }

    @Override
    public void init() {
        view.initListener();
    }

    public void addCompany(BpDebarSearchEntity item) {
        if (!UserManager.getInstance().isLogin()) return;
        // showLoading only schedules the dialog; the model's success or failure callback leads to
        // dissmiss.
        view.showLoading();
        model.addBpDebarCompany(item);
    }

    @Override
    public void searchBPListSuccess(boolean isSearch, int page, BpDebarSearchData item) {
        view.searchBPListSuccess(isSearch, item);
        // page changes only on success, so a failed next-page load keeps the old page. If page 2
        // has loaded and page 3 fails, moreCallBack asks for page 3 again.
        this.page = page;
        // A page shorter than pageSize is treated as the last one; with a pageSize of 20 and 7
        // results, noMore is called. A null item skips this check.
        if (item != null && item.org.size() < item.pageSize) {
            view.noMore();
        }
    }

    @Override
    public void searchBPListFail(String msg) {
        view.error(msg);
    }

    @Override
    public void searchBPListMoreFail(String msg) {
        view.moreError();
    }
}
