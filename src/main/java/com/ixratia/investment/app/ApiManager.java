/*
 * Keeps old call sites working by forwarding to ApiFactory, so a proxy got here is the same cached
 * instance ApiFactory gives out for that interface.
 */
package com.ixratia.investment.app;

import com.ixratia.investment.module.discover.api.DiscoverCallApi;

/**
 * Older entry to the same services: every getter hands on to ApiFactory (callers use both
 * ApiManager.getX() and ApiManager.INSTANCE.getX()). getDiscoverAPI() alone differs: its callers
 * use the Call forms (DiscoverCallApi).
 */
public enum ApiManager {
    /**
     * The single constant only lets ApiManager.INSTANCE.getX() compile; the getters are static and
     * the enum holds no state.
     */
    INSTANCE;

    /**
     * Every getter here goes through ApiFactory's class loading, so the first call from either
     * class applies the backend setting before any proxy exists.
     */
    public static com.ixratia.investment.api2.InvestorApiService getCompanyAPI() {
        return ApiFactory.getCompanyAPI();
    }

    public static com.ixratia.investment.module.profile.InvestorApi getProfileAPI() {
        return ApiFactory.getProfileAPI();
    }

    public static com.ixratia.investment.message.MessageApi getMessageAPI() {
        return ApiFactory.getMessageAPI();
    }

    public static com.ixratia.investment.live.view.LiveApi getRoomAPI() {
        return ApiFactory.getRoomAPI();
    }

    public static com.ixratia.investment.api.InvestorMiscApi getUserProfileAPI() {
        return ApiFactory.getUserProfileAPI();
    }

    public static com.ixratia.investment.api.InvestorApi getMyTransactionAPI() {
        return ApiFactory.getMyTransactionAPI();
    }

    public static com.ixratia.investment.login.view.LoginApi getLoginNetAPI() {
        return ApiFactory.getLoginNetAPI();
    }

    public static com.ixratia.investment.pay.PaymentApi getPayAPI() {
        return ApiFactory.getPayAPI();
    }

    public static com.ixratia.investment.module.common.CommonApi getSettingsAPI() {
        return ApiFactory.getSettingsAPI();
    }

    public static com.ixratia.investment.module.chance.api.ChanceApi getChanceAPI() {
        return ApiFactory.getChanceAPI();
    }

    public static com.ixratia.investment.activity.ActivityApi getActivityAPI() {
        return ApiFactory.getActivityAPI();
    }

    public static com.ixratia.investment.api.BpDebarApi getUserBPDebarAPI() {
        return ApiFactory.getUserBPDebarAPI();
    }

    public static com.ixratia.investment.filter.view.FilterViewApi getFilterAPI() {
        return ApiFactory.getFilterAPI();
    }

    /**
     * As in ApiFactory, getSettingsAPI and getCommentRequestAPI return two different CommonApi
     * interfaces.
     */
    public static com.ixratia.investment.api.CommonApi getCommentRequestAPI() {
        return ApiFactory.getCommentRequestAPI();
    }

    public static com.ixratia.investment.fundtrade.FundTradeApi getFundAPI() {
        return ApiFactory.getFundAPI();
    }

    /**
     * Calls create directly with DiscoverCallApi, so it is cached under that key apart from the
     * DiscoverApi proxy of ApiFactory.getDiscoverAPI; both come from the same RETROFIT and client.
     */
    public static DiscoverCallApi getDiscoverAPI() {
        return ApiFactory.create(DiscoverCallApi.class);
    }

}
