/*
 * Sends blacklist requests and reports each result to a BPDebarSearchPresenter. addBpDebarCompany
 * posts one company for the presenter's cid, and startSearch pages through matching organisations.
 * Each request runs asynchronously through Retrofit, and each outcome becomes one presenter call,
 * with the error text chosen by whether the device has internet. Responses that ViewUtils.code4032
 * accepts produce no presenter call. Search failures are split into first-page and later-page
 * callbacks so the view can tell a failed reload from a failed load-more.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.bean.BpDebarSearchData;
import com.ixratia.investment.bean.BpDebarSearchDataData;
import com.ixratia.investment.bean.BpDebarSearchEntity;
import com.ixratia.investment.module.me.startup.blackListBP.BPDebarSearchPresenter;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>黑名单数据处理层</p>
 */
public class BPDebarImpl {
    /**
     * Set while an add request is in flight. Further taps return at once and are dropped, not
     * queued, until a callback clears the flag.
     */
    private boolean isAdding = false;//防止多次点击
    /**
     * Latest search request, kept so a new search can cancel the one still running.
     */
    private Call<BpDebarSearchDataData> searchCall;
    private BPDebarSearchPresenter mPresenter;

    public BPDebarImpl(BPDebarSearchPresenter presenter) {
        this.mPresenter = presenter;
    }


    /**
     * 添加黑名单
     */
    public void addBpDebarCompany(BpDebarSearchEntity data) {
        if (isAdding) return;
        isAdding = true;
        Call<BaseBean> baseBeanCall = ApiFactory.getUserBPDebarAPI().bpDebarAddCom(mPresenter.cid, "0", data.id);
        baseBeanCall.enqueue(new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                mPresenter.addCompanyFailed(msg);
                isAdding = false;
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                isAdding = false;
                if (response.body() != null) {
                    if (ViewUtils.code4032(response.body().code, response.body().msg)) {
                        return;
                    }
                    // Code 0 means success; any other code passes the server message on as the
                    // failure text.
                    if (response.body().code == 0) {
                        mPresenter.addCompanySuccessful(response.body().msg, data);
                    } else {
                        mPresenter.addCompanyFailed(response.body().msg);
                    }
                } else {
                    mPresenter.addCompanyFailed("网络请求失败");
                }
            }
        });
    }

    /**
     * 查询搜索的公司列表
     *
     * @param page    页码
     * @param keyWord 搜索关键字
     */
    public void startSearch(String keyWord, final int page) {
        // Cancelling the older call keeps a slow earlier response from overwriting results for a
        // newer keyword or page.
        if (searchCall != null) {
            searchCall.cancel();
        }
        // Asks for pages of 20 items.
        searchCall = ApiFactory.getUserBPDebarAPI().searchBPOrg(page, 20, keyWord);
        searchCall.enqueue(new Callback<BpDebarSearchDataData>() {
            @Override
            public void onFailure(Call<BpDebarSearchDataData> call, Throwable t) {
                // A cancelled call was replaced by a newer search, so its failure is not reported.
                if (call.isCanceled()) return;
                String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                if (page == 1) {
                    mPresenter.searchBPListFail(msg);
                } else {
                    mPresenter.searchBPListMoreFail(msg);
                }
            }

            @Override
            public void onResponse(Call<BpDebarSearchDataData> call, Response<BpDebarSearchDataData> response) {
                if (response.body() != null) {
                    if (ViewUtils.code4032(response.body().code, response.body().msg)) {
                        return;
                    }
                    if (response.body().code == 0) {
                        BpDebarSearchData data = response.body().data;
                        if (data != null && data.org != null && data.org.size() > 0) {
                            // Passing true for page 1 tells the presenter to replace the list;
                            // later pages append. A short page ends paging: with pageSize 20 and 7
                            // orgs returned, the results are shown and then noMore is called.
                            mPresenter.searchBPListSuccess(page == 1, page, data);
                            if (data.org.size() < data.pageSize) {
                                mPresenter.noMore();
                            }
                        } else {
                            // An empty first page means nothing matched. An empty later page only
                            // means the previous page was the last.
                            if (page == 1) {
                                mPresenter.empty();
                            } else {
                                mPresenter.noMore();
                            }
                        }
                    } else if (page == 1) {
                        mPresenter.searchBPListFail(response.body().msg);
                    } else {
                        mPresenter.searchBPListMoreFail(response.body().msg);
                    }
                } else {
                    if (page == 1) {
                        mPresenter.searchBPListFail("网络请求失败");
                    } else {
                        mPresenter.searchBPListMoreFail("网络请求失败");
                    }
                }
            }
        });
    }


}
