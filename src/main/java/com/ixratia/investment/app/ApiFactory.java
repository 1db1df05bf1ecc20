/*
 * Hands out one shared Retrofit proxy per service interface. Loading the class first applies the
 * backend setting, then builds RETROFIT from KrRetrofit's instance through
 * KrApplication.withBackend, so all proxies share that possibly rewritten client. Each typed
 * getter calls create, which checks the class-keyed map and builds a proxy only on a miss.
 */
package com.ixratia.investment.app;

import com.ixratia.investment.config.net.retrofit.KrRetrofit;

import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;

/**
 * The app's Retrofit services, each created once on KrRetrofit (base AppConstants.ASSET_BASE_URL,
 * Gson, RxJava 1 call adapter, the app's OkHttp client).
 */
public final class ApiFactory {

    static {
        // The backend setting must reach UrlConfig before KrRetrofit reads AppConstants.
        KrApplication.applyBackendSetting();
    }

    /**
     * When no backend base was set, withBackend returns the KrRetrofit instance itself; otherwise
     * it returns a copy whose client redirects image-host requests.
     */
    private static final Retrofit RETROFIT = KrApplication.withBackend(KrRetrofit.INSTANCE.getRetrofit());
    /**
     * Keyed by the service interface's Class; each value is the proxy Retrofit made for that key,
     * which is what makes the cast in create succeed.
     */
    private static final ConcurrentHashMap<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ApiFactory() {
    }

    /**
     * Without a lock, two threads that miss at once may both build a proxy; putIfAbsent keeps
     * whichever was stored first and the other thread switches to it, so every caller ends up with
     * the same instance.
     */
    public static <T> T create(Class<T> service) {
        Object api = SERVICES.get(service);
        if (api == null) {
            api = RETROFIT.create(service);
            Object previous = SERVICES.putIfAbsent(service, api);
            if (previous != null) {
                api = previous;
            }
        }
        return service.cast(api);
    }

    /**
     * Each getter below is a typed shortcut to create with a fixed interface, so repeated calls
     * return the cached proxy.
     */
    public static com.ixratia.investment.api2.InvestorApiService getCompanyAPI() {
        return create(com.ixratia.investment.api2.InvestorApiService.class);
    }

    public static com.ixratia.investment.module.profile.InvestorApi getProfileAPI() {
        return create(com.ixratia.investment.module.profile.InvestorApi.class);
    }

    public static com.ixratia.investment.message.MessageApi getMessageAPI() {
        return create(com.ixratia.investment.message.MessageApi.class);
    }

    public static com.ixratia.investment.live.view.LiveApi getRoomAPI() {
        return create(com.ixratia.investment.live.view.LiveApi.class);
    }

    public static com.ixratia.investment.api.InvestorMiscApi getUserProfileAPI() {
        return create(com.ixratia.investment.api.InvestorMiscApi.class);
    }

    public static com.ixratia.investment.api.InvestorApi getMyTransactionAPI() {
        return create(com.ixratia.investment.api.InvestorApi.class);
    }

    public static com.ixratia.investment.login.view.LoginApi getLoginNetAPI() {
        return create(com.ixratia.investment.login.view.LoginApi.class);
    }

    public static com.ixratia.investment.pay.PaymentApi getPayAPI() {
        return create(com.ixratia.investment.pay.PaymentApi.class);
    }

    public static com.ixratia.investment.module.common.CommonApi getSettingsAPI() {
        return create(com.ixratia.investment.module.common.CommonApi.class);
    }

    public static com.ixratia.investment.module.chance.api.ChanceApi getChanceAPI() {
        return create(com.ixratia.investment.module.chance.api.ChanceApi.class);
    }

    public static com.ixratia.investment.activity.ActivityApi getActivityAPI() {
        return create(com.ixratia.investment.activity.ActivityApi.class);
    }

    public static com.ixratia.investment.api.BpDebarApi getUserBPDebarAPI() {
        return create(com.ixratia.investment.api.BpDebarApi.class);
    }

    public static com.ixratia.investment.filter.view.FilterViewApi getFilterAPI() {
        return create(com.ixratia.investment.filter.view.FilterViewApi.class);
    }

    /**
     * This CommonApi is a different interface from the one in getSettingsAPI, so it gets its own
     * map entry and proxy.
     */
    public static com.ixratia.investment.api.CommonApi getCommentRequestAPI() {
        return create(com.ixratia.investment.api.CommonApi.class);
    }

    public static com.ixratia.investment.fundtrade.FundTradeApi getFundAPI() {
        return create(com.ixratia.investment.fundtrade.FundTradeApi.class);
    }

    public static com.ixratia.investment.module.discover.api.DiscoverApi getDiscoverAPI() {
        return create(com.ixratia.investment.module.discover.api.DiscoverApi.class);
    }

}
