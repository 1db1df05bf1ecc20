/*
 * Queries a paged, filtered open-market listing and feeds it to an OpenmarketView. Filter values
 * are kept in a SparseArray keyed by the CONDITION_ constants and passed as request arguments,
 * with missing ones sent as empty strings; the industry tag is set once at construction.
 * getData(true) restarts from page 1 and rewrites the sort order, while getData(false) asks for
 * the next page. currentPage and totalPages come from each successful response and drive hasMore.
 */
package com.ixratia.investment.industry.presenter;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.industry.OpenmarketView;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.orhanobut.logger.Logger;

public class OpenmarketPresenter extends BasePresenter2 {
    /**
     * Keys into conditions; 4 and 5 are not among them, so the key set has a gap.
     */
    public static final int CONDITION_CATEGORY = 0;
    public static final int CONDITION_REGION = 1;
    public static final int CONDITION_STAGE = 2;
    public static final int CONDITION_SORT_ORDER = 3;
    public static final int CONDITION_FUNDING_AMOUNT = 6;
    public static final int CONDITION_VALUATION = 7;
    public static final int CONDITION_INDUSTRY_TAG = 8;
    public static final int CONDITION_ORG_TYPE = 9;
    public static final int CONDITION_PROFIT_TYPE = 10;
    public static final int CONDITION_SCALE = 11;

    /**
     * A missing key and an empty value give the same request argument, since getConditions maps
     * both to an empty string.
     */
    private SparseArray<String> conditions = new SparseArray<>();
    private OpenmarketView view;
    /**
     * Direction applied by the last clearing load; getData(boolean) reuses it.
     */
    public boolean sortDesc = true;
    public boolean refreshing;
    private int currentPage;
    private int totalPages;

    public OpenmarketPresenter(OpenmarketView view, String industryTag) {
        this.view = view;
        setCondition(CONDITION_INDUSTRY_TAG, industryTag);
    }

    @Override
    public void init() {
        getData(true);
    }

    public void setCondition(int key, String value) {
        conditions.put(key, value);
    }

    public String getConditions(int key) {
        // Returns an empty string both when no entry exists and when the stored value is empty, so
        // openmarket never receives null for a condition.
        if (TextUtils.isEmpty(conditions.get(key))) return "";
        return conditions.get(key);
    }

    /**
     * Returns the live array itself, so entries changed through it take effect on the next
     * request.
     */
    public SparseArray<String> getConditionsArray() {
        return conditions;
    }

    public void getData(boolean clear) {
        getData(clear, sortDesc);
    }

    public void getData(final boolean clear, boolean sort) {
        // The sort direction changes only on a clearing load, so later pages keep the order of the
        // first: getData(true, false) stores "asc", and each following getData(false) still sends
        // "asc".
        if (clear) {
            sortDesc = sort;
            setCondition(CONDITION_SORT_ORDER, sort ? "desc" : "asc");
        }
        ApiFactory.getCompanyAPI()
                .openmarket(
                        getConditions(CONDITION_CATEGORY),
                        getConditions(CONDITION_REGION),
                        getConditions(CONDITION_STAGE),
                        getConditions(CONDITION_SORT_ORDER),
                        clear ? 1 : currentPage + 1,
                        20,
                        getConditions(CONDITION_FUNDING_AMOUNT),
                        getConditions(CONDITION_VALUATION),
                        getConditions(CONDITION_INDUSTRY_TAG),
                        getConditions(CONDITION_ORG_TYPE),
                        getConditions(CONDITION_PROFIT_TYPE),
                        getConditions(CONDITION_SCALE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // For a nonzero code, ViewUtils.code4032 gets the response and only the
                    // message is shown, not the error page; returning false keeps it from reaching
                    // subscribe.
                    if (response != null && response.code != 0) {
                        ViewUtils.code4032(response);
                        view.showErrorInfo(response.msg);
                        return false;
                    }
                    return true;
                })
                .subscribe(response -> {
                    // A null response gets the same connection-dependent text on both the error
                    // page and the message.
                    if (response == null) {
                        String error = !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败";
                        view.showErrorPage(error);
                        view.showErrorInfo(error);
                    } else {
                        if (response.code == 0) {
                            // Paging state is updated only here, so a failed load leaves
                            // currentPage where it was and the next load-more retries the same
                            // page.
                            totalPages = response.data.totalPages;
                            currentPage = response.data.page;
                            view.showContent(response.data.data, clear);
                        } else {
                            view.showErrorPage(response.msg);
                            view.showErrorInfo(response.msg);
                        }
                    }
                }, throwable -> {
                    String error = !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败";
                    view.showErrorPage(error);
                    view.showErrorInfo(error);
                });
    }

    public boolean hasMore() {
        // True before any successful load, because totalPages is still 0, so the first load-more
        // is allowed; page 2 of 3 gives true and page 3 of 3 gives false.
        return totalPages == 0 || currentPage < totalPages;
    }

    private void loadConditions() {
        // Fetches condition data only when UserManager reports none stored, and saves the result
        // back to UserManager; both subscribing and observing happen on the io scheduler since no
        // view is touched, and failures are only logged.
        if (!UserManager.getInstance().isNullconditionData()) return;
        ApiFactory.getCompanyAPI().openmarketCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response != null && response.code == 0 && response.data != null)
                        UserManager.getInstance().setConditionDatas(response.data);
                }, throwable -> Logger.d(throwable.toString()));
    }


    /**
     * Maps a sort option index to a field name: 3 gives per_share_net_asset and 6 gives
     * price_fluctuation, while 0, 1 and any index outside 0 to 7 (for example 9) give net_profit.
     */
    public String getDescString(int key) {
        String sort = "net_profit";
        switch (key) {
            case 0:
                sort = "net_profit";
                break;
            case 1:
                sort = "net_profit";
                break;
            case 2:
                sort = "business_income";
                break;
            case 3:
                sort = "per_share_net_asset";
                break;
            case 4:
                sort = "stock_marketval";
                break;
            case 5:
                sort = "stock_price";
                break;
            case 6:
                sort = "price_fluctuation";
                break;
            case 7:
                sort = "total_capital";
                break;
        }
        return sort;
    }
}
