/*
 * Runs the app's background synchronisation jobs. Callers enqueue an action through the static
 * start helpers, and onHandleWork reads the extras into fields, then calls one or more sync
 * methods chosen by the action. Each sync method starts an RxJava request and returns at once, so
 * the work finishes later on the io scheduler. The results go to two places: JSON strings in the
 * "json" preference store, and values in the default preference store, UserManager or KrOrm
 * tables. Listeners learn of finished steps through CallResult events posted on the default
 * EventBus.
 */
package com.ixratia.investment.service;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.AppLatestVersion;
import com.ixratia.investment.bean.CustomerService;
import com.ixratia.investment.bean.Dict;
import com.ixratia.investment.bean.DictWrapper;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.FundingSeason;
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.bean.InvoiceManageBean;
import com.ixratia.investment.bean.NativeUrl;
import com.ixratia.investment.bean.TagInfo;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.FileDownloader;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.IoUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ResourceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

/**
 * An {@link JobIntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class AppIntentService extends JobIntentService {
    /**
     * Action names used by the start helpers and matched in onHandleWork's switch. An action that
     * matches no case is ignored.
     */
    public static final String ACTION_INIT = "com.ixratia.investment.service.action.init";
    public static final String ACTION_DICT = "com.ixratia.investment.service.action.dict";
    public static final String ACTION_SETTINGS = "com.ixratia.investment.service.action.settings";
    public static final String ACTION_PROFILE = "com.ixratia.investment.service.action.profile";
    public static final String ACTION_IDENTITY_TAG = "com.ixratia.investment.service.action.identityTag";
    public static final String ACTION_FILTER_DICT = "com.ixratia.investment.service.action.filter.dict";
    public static final String ACTION_PROFILE_COMPLETE = "com.ixratia.investment.service.action.profile.complete";
    public static final String ACTION_COMMUNICATE_TAG = "com.ixratia.investment.service.action.communicate.tag";
    public static final String ACTION_VERSION = "com.ixratia.investment.service.action.version";
    public static final String ACTION_NOTIFICATION = "com.ixratia.investment.service.action.notification";
    public static final String ACTION_DOWNLOAD_AD = "com.ixratia.investment.service.action.download.ad";
    public static final String ACTION_TODO_COUNT = "com.ixratia.investment.service.action.todoCount";
    /**
     * Intent extra keys. They are package-private and are read back only at the top of
     * onHandleWork.
     */
    static final String EXTRA_FROM = "from";
    static final String EXTRA_NOTIFICATION = "notification";
    static final String EXTRA_DOWNLOAD_AD_URL = "downloadAdUrl";
    static final String EXTRA_DOWNLOAD_AD_TYPE = "downloadAdType";
    /**
     * Storage keys. Most are keys in the "json" preference store, whose values are the lists
     * serialised by JsonUtils.toJson. INDUSTRY_ALL is written to the default store instead.
     */
    public static final String INVESTOR_AREA = "investorArea";
    public static final String TAG_ADDRESS = "tagAddress";
    public static final String DICT = "dict";
    public static final String DICT_EDU = "dict_edu";
    public static final String DICT_AREA = "dict_area";
    public static final String CRM_TAGS = "crmTags";
    public static final String FILTER_AMOUNT_RANGE = "filter_amount_range";   //融资额度
    public static final String FILTER_PHASE = "filter_phase";   //融资阶段
    public static final String FILTER_BP = "filter_bp";     //融资BP
    public static final String FILTER_INDUSTRY = "filter_industry";   //行业
    public static final String FILTER_INVESTOR_ADDRESS = "filter_investor_address";   //机构地区
    public static final String FILTER_PROJECT_ADDRESS = "filter_project_address";   //项目地区
    public static final String FILTER_PROJECT_ABROAD_ADDRESS = "filter_project_abroad_address";   //海外地区
    public static final String FILTER_FEATURE_SCREENING_ITEM = "filter_featureScreeningItem";
    public static final String FILTER_PROJECT_PHASE_ITEM = "filter_projectPhaseItem";   //项目阶段
    public static final String FILTER_FINANCING_ITEM = "filter_financingItem";
    public static final String FILTER_COUNTRY_ITEM = "filter_countryItem";
    /**
     * The numeric suffix matches the type id requested in syncInvestorFilters. For example,
     * FILTER_INVESTOR_TYPE_12 receives the list returned for type 12.
     */
    public static final String FILTER_INVESTOR_TYPE_10 = "filter_investor_type_10";
    public static final String FILTER_INVESTOR_TYPE_11 = "filter_investor_type_11";
    public static final String FILTER_INVESTOR_TYPE_12 = "filter_investor_type_12";
    public static final String FILTER_INVESTOR_TYPE_13 = "filter_investor_type_13";
    public static final String FILTER_INVESTOR_TYPE_14 = "filter_investor_type_14";
    public static final String FILTER_INVESTOR_TYPE_15 = "filter_investor_type_15";
    public static final String FILTER_INVESTOR_TYPE_16 = "filter_investor_type_16";
    public static final String FILTER_INVESTOR_TYPE_17 = "filter_investor_type_17";
    public static final String FILTER_TYPE_15 = "filter_type_15";
    /**
     * These keys receive the lists for types 18, 19 and 20. Type 20 is stored without a leading
     * placeholder entry.
     */
    public static final String FILTER_FIELD_TYPE_18 = "filter_field_type_18";
    public static final String FILTER_FIELD_TYPE_19 = "filter_field_type_19";
    public static final String FILTER_FIELD_TYPE_20 = "filter_field_type_20";
    public static final String FILTER_INVESTOR_POSITION = "filter_investor_position";

    /**
     * INVESTOR_PHASE and PHASE_OLD are filled from the full dictionary in syncDicts. PHASE is
     * filled by handlePhaseDict from its own request.
     */
    public static final String INVESTOR_PHASE = "investorPhase";//投资阶段列表
    public static final String PHASE = "phase";//投资阶段列表
    public static final String PHASE_OLD = "phase_old";//投资阶段列表
    public static final String INDUSTRY_ALL = "industry_all";
    /**
     * Every enqueue in this class passes this same id. JobIntentService expects one job id per
     * service class.
     */
    public static final int JOB_ID = 1;
    /**
     * Per-intent state. It is overwritten from the extras each time onHandleWork starts, and the
     * async callbacks read whatever value is held when they fire.
     */
    private String fromSource;
    private boolean notificationFlag;
    private String downloadAdUrl;
    private int downloadAdType;

    /**
     * Enqueues ACTION_INIT with no extras, so onHandleWork sees fromSource as null.
     */
    public static void initStart() {
        Intent intent = new Intent(ResourceUtils.getContext(), AppIntentService.class);
        intent.setAction(ACTION_INIT);
        JobIntentService.enqueueWork(ResourceUtils.getContext(), AppIntentService.class, JOB_ID, intent);
    }

    /**
     * Enqueues any action without extras. This suits actions whose handlers read none of the
     * per-intent fields.
     */
    public static void start(String action) {
        Intent intent = new Intent(ResourceUtils.getContext(), AppIntentService.class);
        intent.setAction(action);
        JobIntentService.enqueueWork(ResourceUtils.getContext(), AppIntentService.class, JOB_ID, intent);
    }

    /**
     * The from extra ends up in fromSource. Only the profile callback in syncUserProfile uses it,
     * and only when it equals "HomePage".
     */
    public static void start(String action, String from) {
        Intent intent = new Intent(ResourceUtils.getContext(), AppIntentService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_FROM, from);
        JobIntentService.enqueueWork(ResourceUtils.getContext(), AppIntentService.class, JOB_ID, intent);
    }

    /**
     * The flag is passed to updatePushState when the action is ACTION_NOTIFICATION. If the extra
     * is absent, onHandleWork reads false.
     */
    public static void start(String action, boolean notificationOpen) {
        Intent intent = new Intent(ResourceUtils.getContext(), AppIntentService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_NOTIFICATION, notificationOpen);
        JobIntentService.enqueueWork(ResourceUtils.getContext(), AppIntentService.class, JOB_ID, intent);
    }

    /**
     * 启动广告时下载启动广告
     *
     * @param type     1 为图片广告  其他为视屏广告
     * @param adDetail 广告下载地址
     */
    public static void startDownloadUrl(int type, String adDetail) {
        // Queues the ad download through the same job queue. onHandleWork skips the download when
        // the URL is null or empty.
        Intent intent = new Intent(ResourceUtils.getContext(), AppIntentService.class);
        intent.setAction(ACTION_DOWNLOAD_AD);
        intent.putExtra(EXTRA_DOWNLOAD_AD_URL, adDetail);
        intent.putExtra(EXTRA_DOWNLOAD_AD_TYPE, type);
        JobIntentService.enqueueWork(ResourceUtils.getContext(), AppIntentService.class, JOB_ID, intent);
    }

    /**
     * The download itself runs inside FileDownloader; this method only records the result. The
     * progress and failure callbacks do nothing, so a failed download leaves the stored URL as it
     * was.
     */
    public void downloadAd(int type, String detailUrl) {
        FileDownloader.DownloadCallback callback = new FileDownloader.DownloadCallback() {
            @Override
            public void progress(long total, long sum, boolean done) {

            }

            @Override
            public void onSuccess(final File file) {
                // The URL is saved only after the file arrived. Type 1 writes AD_URL_PIC and any
                // other value writes AD_URL_VEDIO, so type 2 or 0 both update AD_URL_VEDIO.
                PreferenceHelper.get().put(type == 1 ? "AD_URL_PIC" : "AD_URL_VEDIO", detailUrl).commit();
            }

            @Override
            public void onFailure(String msg) {

            }
        };
        FileDownloader.downloadFile(detailUrl, callback);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // An intent without an action does nothing; the extras are not even read.
        if (TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        // Missing extras take defaults here: fromSource null, notificationFlag false,
        // downloadAdUrl null, downloadAdType 1. An ad request sent without a type is therefore
        // treated as a picture.
        fromSource = intent.getStringExtra(EXTRA_FROM);
        notificationFlag = intent.getBooleanExtra(EXTRA_NOTIFICATION, false);
        downloadAdUrl = intent.getStringExtra(EXTRA_DOWNLOAD_AD_URL);
        downloadAdType = intent.getIntExtra(EXTRA_DOWNLOAD_AD_TYPE, 1);
        switch (intent.getAction()) {
            // The three calls only subscribe to requests, so they run in parallel and complete in
            // any order. Nothing waits for the profile before the completeness or uid syncs start.
            case ACTION_INIT:
                syncUserProfile();
                syncProfileComplete();
                syncCommunicatedUids();
                break;
            case ACTION_PROFILE:
                syncUserProfile();
                break;
            case ACTION_PROFILE_COMPLETE:
                syncProfileComplete();
                break;
            // The full dictionary refresh. Only syncDicts checks shouldRefreshDicts. The degree,
            // area and phase dictionaries and the three filter syncs are requested on every
            // ACTION_DICT.
            case ACTION_DICT:
                syncDicts();
                syncFilterDict();
                handleDegreeDict();
                handleAreaDict();
                handlePhaseDict();
                syncInvestorFilters();
                syncInvestorPositionFilter();
                break;
            case ACTION_IDENTITY_TAG:
                identityTag();
                break;
            // A lighter refresh that reloads only the filter lists and leaves the cached
            // dictionaries alone.
            case ACTION_FILTER_DICT:
                syncFilterDict();
                syncInvestorFilters();
                syncInvestorPositionFilter();
                break;
            case ACTION_COMMUNICATE_TAG:
                syncCommunicatedUids();
                break;
            case ACTION_SETTINGS:
                syncCustomerSettings();
                break;
            case ACTION_VERSION:
                checkAppVersion();
                break;
            case ACTION_NOTIFICATION:
                updatePushState(notificationFlag);
                break;
            case ACTION_TODO_COUNT:
                syncWorkbench();
                break;
            case ACTION_DOWNLOAD_AD:
                // The URL is checked here as well as being required by downloadAd, so an
                // ACTION_DOWNLOAD_AD sent through start(action) without extras is a no-op.
                if (!TextUtils.isEmpty(downloadAdUrl)) {
                    downloadAd(downloadAdType, downloadAdUrl);
                }
                break;
        }
    }

    /**
     * 上报推送开关状态
     */
    private void updatePushState(boolean open) {
        // The state is sent as a query parameter on a full URL built from AppConstants.BASE_URL, 1
        // when open and 0 otherwise. The response body is ignored and failures are only logged, so
        // nothing retries.
        ApiFactory.getUserProfileAPI()
                .reportNotification(AppConstants.BASE_URL + "api/app/v1/user/update-push-state?state=" + (open ? 1 : 0))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(response -> {
                }, throwable -> Logger.d(throwable.toString()));
    }

    /**
     * 工作台各阶段及其待处理数，WorkBenchActivity 按它建页
     */
    private void syncWorkbench() {
        // The list extracted from the response replaces UserManager's workbench info. On error the
        // previous list stays and the error is logged.
        ApiFactory.getCompanyAPI()
                .workbench(true)
                .map(ResponseHandler.extractResponse())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(list -> UserManager.getInstance().setWorkbenchInfoList(list), throwable -> Logger.d(throwable.toString()));
    }

    /**
     * 同步crm联系人
     */
    private void syncCommunicatedUids() {
        // Each uid in the response is handed to AppUtils.insertCommunicatedUid one by one. A null
        // or empty data list writes nothing and removes nothing.
        ApiFactory.getUserProfileAPI()
                .communicatedUid()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(jsonObjectList -> {
                    // The null check comes before size(), so a response without data does not
                    // throw inside the subscriber.
                    if (jsonObjectList.data != null && jsonObjectList.data.size() > 0) {
                        Stream.of(jsonObjectList.data).forEach(uid -> AppUtils.insertCommunicatedUid(uid));
                    }
                }, throwable -> Logger.d(throwable.toString()));
    }


    /**
     * Stores the extracted profile-completeness object in UserManager and then posts CallResult
     * 6023. A null result posts nothing, and errors are swallowed with no log.
     */
    private void syncProfileComplete() {
        ApiFactory.getUserProfileAPI()
                .getUserProfileComplete()
                .map(ResponseHandler.extractResponse())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(profileComplete -> {
                    // The event is posted only after the value is stored, so a listener reading
                    // UserManager on 6023 sees the new value.
                    if (profileComplete == null) {
                        return;
                    }
                    UserManager.getInstance().setProfileComplete(profileComplete);
                    EventBus.getDefault().post(new CallResult(6023));
                }, throwable -> {
                });
    }

    /**
     * 字典数据是否需要重新拉取: 首次运行该版本、无缓存或距上次拉取已满5天
     */
    private boolean shouldRefreshDicts() {
        // Decides whether syncDicts should fetch. Four cases lead to a refresh: the
        // VERSION_MARK_5600 flag is still unset, KrOrm holds no AddressBean rows, either stored
        // day marker is missing, or five or more epoch days have passed. Inside that five-day
        // window, the day-of-month comparison below makes the final call.
        boolean hasValue = KrOrm.INSTANCE.hasValue(AddressBean.class);
        int today = TimeUtils.getToDayOfMonth();
        PreferenceHelper preferences = PreferenceHelper.get();
        boolean refresh = true;
        // A missing key reads as true. The flag is written false with commitSync before returning,
        // so only the first call that finds it unset forces a refresh on this path.
        if (preferences.get("VERSION_MARK_5600", true)) {
            PreferenceHelper.get().put("VERSION_MARK_5600", false).commitSync();
            return true;
        }
        // With no AddressBean rows cached, this block is skipped and refresh stays true, so an
        // empty database always triggers a download.
        if (hasValue) {
            // The day marker saved by syncDicts after a successful write. A value of 0 means it
            // was never saved.
            int lastDay = PreferenceHelper.get().getInt("app_dict_data_day", 0);
            if (lastDay == 0) {
                return true;
            }
            // Days since the epoch of the last save; 0 means none was recorded, which forces a refresh.
            int lastEpochDay = PreferenceHelper.get().getInt("app_dict_data_epoch_day", 0);
            // Example: if the epoch day saved is 19000 and today's epoch day is 19005, the
            // difference is 5, which is at least 5, so the method refreshes. At 19004 the
            // difference is 4, and the day-of-month checks below decide.
            if (lastEpochDay == 0 || TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()) - lastEpochDay >= 5) {
                return true;
            }
            // Same day number as the last save, so the cache is kept.
            if (today == lastDay) {
                return false;
            }
            // Example: last save on day 10, today day 13. The gap is 3, which is under 5, so no
            // refresh. Day 16 gives 6 and falls through to return refresh, which is still true.
            if (today > lastDay && today - lastDay < 5) {
                return false;
            }
            // A smaller day number means the month rolled over, so 30 is added before comparing.
            // Example: last save on day 28, today day 2, so today becomes 32 and 32 - 28 = 4; 4 is
            // under 5, so refresh becomes false.
            if (today < lastDay) {
                today += 30;
                if (today - lastDay < 5) {
                    refresh = false;
                }
            }
        }
        return refresh;
    }

    /**
     * When refresh is due, three independent requests start together. The first is the main
     * dictionary (with an asset fallback). The second is the city tree stored in preferences and
     * KrOrm, and the third is the full industry list. None waits for another, and each handles its
     * own failure.
     */
    private void syncDicts() {
        if (shouldRefreshDicts()) {
            ApiFactory.getSettingsAPI()
                    .getDictionariesM(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(response -> {

                        Dict dict = null;
                        // Data is taken from the response only when CollectionUtils.isNotResponse
                        // rejects it as unusable.
                        if (!CollectionUtils.isNotResponse(response)) {
                            dict = response.data;
                        }


                        if (dict == null) {
                            // When the server gives no dictionary, the bundled filter.json asset
                            // is parsed as a DictWrapper instead. The cache is then rebuilt from
                            // that local copy.
                            String json = IoUtils.readAssets("filter.json");
                            DictWrapper dictWrapper = JsonUtils.parseJson(json, DictWrapper.class);
                            if (dictWrapper != null) {
                                dict = dictWrapper.data;
                            }
                        }

                        // Both sources failed. Nothing is written and the day markers stay
                        // unchanged, so the next check still asks for a refresh.
                        if (dict == null) {
                            return;
                        }

                        // The whole dictionary and four sub-lists are written in one editor chain
                        // with commitSync. Readers of the "json" store then see them together,
                        // before the whitelist and day markers change.
                        PreferenceHelper.get("json")
                                .put(DICT, JsonUtils.toJson(dict))
                                .put(CRM_TAGS, JsonUtils.toJson(dict.crmTags))
                                .put(PHASE_OLD, JsonUtils.toJson(dict.phase))
                                .put(INVESTOR_AREA, JsonUtils.toJson(dict.investorAreas))
                                .put(INVESTOR_PHASE, JsonUtils.toJson(dict.investorPhase))
                                .commitSync();
                        // The NativeUrl table is emptied first, then refilled from the whitelist.
                        // A null or empty whitelist therefore leaves the table empty.
                        KrOrm.INSTANCE.delete(NativeUrl.class);
                        if (dict.internalDomainWhiteList != null && dict.internalDomainWhiteList.length != 0) {
                            for (String item : dict.internalDomainWhiteList) {
                                KrOrm.INSTANCE.save(new NativeUrl(item));
                            }
                        }
                        // The day-of-month and epoch-day markers that shouldRefreshDicts compares
                        // against. They are written only on this success path, so the five-day
                        // window starts from the last dictionary that was actually stored.
                        PreferenceHelper.get().put("app_dict_data_day", TimeUtils.getToDayOfMonth()).commit();
                        PreferenceHelper.get().put("app_dict_data_epoch_day", (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())).commit();
                    }, throwable -> Logger.d(throwable.toString()));
            ApiFactory.getCompanyAPI()
                    .industry_citiesV2()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(response -> {
                        List<AddressBean> list = null;
                        if (!CollectionUtils.isNotResponse(response)) {
                            list = response.data;
                        }

                        // A missing or empty city list leaves the existing preferences and
                        // AddressBean rows untouched.
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        // A "全部" entry with id 0 is put at index 0. It goes into the TAG_ADDRESS
                        // JSON and is also saved as a row in the AddressBean table.
                        list.add(0, new AddressBean(0L, "全部"));
                        PreferenceHelper.get("json")
                                .put(TAG_ADDRESS, JsonUtils.toJson(list))
                                .commitSync();
                        // 转为db所需要的两层集合
                        List<AddressBean> childList = new ArrayList<>();
                        // Flattens the tree one level. Each child receives its parent's id as a
                        // string in parentId and is collected for a separate save. Deeper levels
                        // are not walked.
                        for (AddressBean bean : list) {
                            if (bean.children != null && bean.children.size() > 0) {
                                for (AddressBean item : bean.children) {
                                    item.parentId = String.valueOf(bean.id);
                                    childList.add(item);
                                }
                            }
                        }
                        // Old rows are deleted before the top-level list and the children are
                        // saved. Because shouldRefreshDicts checks hasValue on this table, the
                        // table is empty between the delete and the save.
                        KrOrm.INSTANCE.delete(AddressBean.class);
                        KrOrm.INSTANCE.save(list);
                        KrOrm.INSTANCE.save(childList);

                    }, throwable -> {
                        Logger.d(throwable.toString());
                    });

            ApiFactory.getSettingsAPI()
                    .industryAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(response -> {
                        // The raw toString of the response data is stored as is. A null or empty
                        // result keeps the previous INDUSTRY_ALL value, and the tag map is not
                        // rebuilt then.
                        String res = response.data == null ? null : response.data.toString();
                        if (TextUtils.isEmpty(res)) {
                            return;
                        }
                        PreferenceHelper.get()
                                .put(INDUSTRY_ALL, res)
                                .commitSync();
                        // UserManager.addTagMap runs after the new string is committed, so it
                        // rebuilds from the latest data.
                        UserManager.getInstance().addTagMap();
                    }, throwable -> {
                        //现有数据不变，map重新添加一遍
                        UserManager.getInstance().addTagMap();
                        Logger.d(throwable.toString());
                    });
        }
    }

    /**
     * 同步教育水平
     */
    public void handleDegreeDict() {
        // The education list is fetched on every ACTION_DICT, whatever shouldRefreshDicts says. A
        // null response or empty list keeps the cached DICT_EDU.
        ApiFactory.getSettingsAPI()
                .getDict("education")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(listBaseResponse -> {
                    if (listBaseResponse == null || AppUtils.isListEmpty(listBaseResponse.data)) {
                        return;
                    }
                    PreferenceHelper.get("json")
                            .put(DICT_EDU, JsonUtils.toJson(listBaseResponse.data))
                            .commitSync();
                }, throwable -> Logger.d(throwable.toString()));
    }

    /**
     * 同步地区
     */
    public void handleAreaDict() {
        // Same pattern as handleDegreeDict, writing DICT_AREA. An empty result keeps the previous
        // value.
        ApiFactory.getSettingsAPI()
                .getAreaDict()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(listBaseResponse -> {
                    if (listBaseResponse == null || AppUtils.isListEmpty(listBaseResponse.data)) {
                        return;
                    }
                    PreferenceHelper.get("json")
                            .put(DICT_AREA, JsonUtils.toJson(listBaseResponse.data))
                            .commitSync();
                }, throwable -> Logger.d(throwable.toString()));
    }

    /**
     * 投资阶段
     */
    public void handlePhaseDict() {
        // Same pattern, writing PHASE. This list is separate from the PHASE_OLD copy that
        // syncDicts takes from the full dictionary.
        ApiFactory.getSettingsAPI()
                .getPhaseDict()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(listBaseResponse -> {
                    if (listBaseResponse == null || AppUtils.isListEmpty(listBaseResponse.data)) {
                        return;
                    }
                    PreferenceHelper.get("json")
                            .put(PHASE, JsonUtils.toJson(listBaseResponse.data))
                            .commitSync();
                }, throwable -> Logger.d(throwable.toString()));
    }


    /**
     * Every call ends in exactly one CallResult: 1132 or 1254. A request is made only when
     * UserManager reports no identity; otherwise 1254 is posted at once.
     */
    public void identityTag() {
        if (UserManager.getInstance().noIdentity()) {
            ApiFactory.getLoginNetAPI()
                    .getTemporaryIdentity()
                    .map(ResponseHandler.filterResponse())
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(response -> {
                        // The temporary identity is saved first. noIdentity is then checked again,
                        // so 1132 is posted only when the server asks for the popup and the saved
                        // value still leaves the user without an identity.
                        if (response.code == 0 && response.data != null) {
                            UserManager.getInstance().saveIdentityTag(response.data.temporaryIdentity);
                            if (response.data.popupStatus && UserManager.getInstance().noIdentity()) {
                                EventBus.getDefault().post(new CallResult(1132));
                                return;
                            }
                        }

                        // Reached when the code is non-zero, the data is null, or the popup is not
                        // needed. The error callback also posts 1254, so a listener waiting for a
                        // result is never left hanging.
                        EventBus.getDefault().post(new CallResult(1254));
                    }, error -> EventBus.getDefault().post(new CallResult(1254)));
        } else {
            EventBus.getDefault().post(new CallResult(1254));
        }
    }


    private void syncFilterDict() {
        JSONObject params = new JSONObject();
        // The names of the dictionary groups requested in one call. Each group that comes back
        // non-empty is stored below under its own FILTER_ key.
        params.put("dict", Arrays.asList("investmentAmountRangeItem",
                "hasBpItem",
                "overseaAddressItem",
                "addressItem",
                "phaseItem",
                "industryItem",
                "featureScreeningItem",
                "projectPhaseItem", //项目阶段
                "financingItem",
                "countryItem"));
        ApiFactory.getSettingsAPI()
                .getFilterData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(jsonObjectBaseResponse -> {
                    if (jsonObjectBaseResponse.data != null && !AppUtils.isListEmpty(jsonObjectBaseResponse.data.investmentAmountRangeItem)) {
                        // Each stored list gets a leading "no limit" entry with value "-1". A
                        // screen that offers these lists therefore always shows that option first.
                        // An empty or missing list is neither changed nor written.
                        jsonObjectBaseResponse.data.investmentAmountRangeItem.add(0, new FilterDataBean.FilterDict("不限", "-1"));
                        PreferenceHelper.get("json")
                                .put(FILTER_AMOUNT_RANGE, JsonUtils.toJson(jsonObjectBaseResponse.data.investmentAmountRangeItem))
                                .commitSync();
                    }
                    if (jsonObjectBaseResponse.data != null && !AppUtils.isListEmpty(jsonObjectBaseResponse.data.phaseItem)) {
                        jsonObjectBaseResponse.data.phaseItem.add(0, new FilterDataBean.FilterDict("不限", "-1"));
                        PreferenceHelper.get("json")
                                .put(FILTER_PHASE, JsonUtils.toJson(jsonObjectBaseResponse.data.phaseItem))
                                .commitSync();
                    }
                    // 初始化投资阶段
                    UserManager.getInstance().initPhase();

                    if (jsonObjectBaseResponse.data != null && !AppUtils.isListEmpty(jsonObjectBaseResponse.data.hasBpItem)) {
                        jsonObjectBaseResponse.data.hasBpItem.add(0, new FilterDataBean.FilterDict("不限", "-1"));
                        PreferenceHelper.get("json")
                                .put(FILTER_BP, JsonUtils.toJson(jsonObjectBaseResponse.data.hasBpItem))
                                .commitSync();
                    }
                    if (jsonObjectBaseResponse.data != null && !AppUtils.isListEmpty(jsonObjectBaseResponse.data.industryItem)) {
                        // Industry entries copy label into tagName and value into tagId before
                        // saving. Null entries are skipped, and the leading "全部" entry is built
                        // with "-1" as both ids.
                        for (FilterDataBean.IndustryDict industryDict : jsonObjectBaseResponse.data.industryItem) {
                            if (industryDict != null) {
                                industryDict.tagName = industryDict.label;
                                industryDict.tagId = industryDict.value;
                            }
                        }
                        jsonObjectBaseResponse.data.industryItem.add(0, new FilterDataBean.IndustryDict("-1", "-1", "全部"));
                        PreferenceHelper.get("json")
                                .put(FILTER_INDUSTRY, JsonUtils.toJson(jsonObjectBaseResponse.data.industryItem))
                                .commitSync();
                    }

                    if (jsonObjectBaseResponse.data != null && !AppUtils.isListEmpty(jsonObjectBaseResponse.data.addressItem)) {
                        // One address list with its leading placeholder is saved under two keys,
                        // FILTER_INVESTOR_ADDRESS and FILTER_PROJECT_ADDRESS. Both start out
                        // identical.
                        jsonObjectBaseResponse.data.addressItem.add(0, new AddressBean("不限", "-1"));
                        PreferenceHelper.get("json")
                                .put(FILTER_INVESTOR_ADDRESS, JsonUtils.toJson(jsonObjectBaseResponse.data.addressItem))
                                .commitSync();

                        PreferenceHelper.get("json")
                                .put(FILTER_PROJECT_ADDRESS, JsonUtils.toJson(jsonObjectBaseResponse.data.addressItem))
                                .commitSync();
                    }

                    if (jsonObjectBaseResponse.data != null && !AppUtils.isListEmpty(jsonObjectBaseResponse.data.overseaAddressItem)) {
                        jsonObjectBaseResponse.data.overseaAddressItem.add(0, new AddressBean("不限", "-1"));
                        PreferenceHelper.get("json")
                                .put(FILTER_PROJECT_ABROAD_ADDRESS, JsonUtils.toJson(jsonObjectBaseResponse.data.overseaAddressItem))
                                .commitSync();
                    }
                    if (jsonObjectBaseResponse.data != null && !AppUtils.isListEmpty(jsonObjectBaseResponse.data.featureScreeningItem)) {
                        jsonObjectBaseResponse.data.featureScreeningItem.add(0, new FilterDataBean.FilterDict("不限", "-1"));
                        PreferenceHelper.get("json")
                                .put(FILTER_FEATURE_SCREENING_ITEM, JsonUtils.toJson(jsonObjectBaseResponse.data.featureScreeningItem))
                                .commitSync();
                    }
                    if (jsonObjectBaseResponse.data != null && !AppUtils.isListEmpty(jsonObjectBaseResponse.data.projectPhaseItem)) {
                        jsonObjectBaseResponse.data.projectPhaseItem.add(0, new FilterDataBean.FilterDict("不限", "-1"));
                        PreferenceHelper.get("json")
                                .put(FILTER_PROJECT_PHASE_ITEM, JsonUtils.toJson(jsonObjectBaseResponse.data.projectPhaseItem))
                                .commitSync();
                    }
                    if (jsonObjectBaseResponse.data != null && !AppUtils.isListEmpty(jsonObjectBaseResponse.data.financingItem)) {
                        jsonObjectBaseResponse.data.financingItem.add(0, new FilterDataBean.FilterDict("不限", "-1"));
                        PreferenceHelper.get("json")
                                .put(FILTER_FINANCING_ITEM, JsonUtils.toJson(jsonObjectBaseResponse.data.financingItem))
                                .commitSync();
                    }
                    if (jsonObjectBaseResponse.data != null && !AppUtils.isListEmpty(jsonObjectBaseResponse.data.countryItem)) {
                        jsonObjectBaseResponse.data.countryItem.add(0, new FilterDataBean.FilterDict("不限", "-1"));
                        PreferenceHelper.get("json")
                                .put(FILTER_COUNTRY_ITEM, JsonUtils.toJson(jsonObjectBaseResponse.data.countryItem))
                                .commitSync();
                    }
                }, throwable -> Logger.d(throwable.toString()));
    }

    private void syncInvestorFilters() {
        // Type ids sent to the server. Each one that comes back non-empty is saved under the key
        // with the matching number, and type 20 goes under FILTER_FIELD_TYPE_20.
        List<Integer> types = new ArrayList<>();
        types.add(10);
        types.add(11);
        types.add(12);
        types.add(13);
        types.add(14);
        types.add(15);
        types.add(20);
        types.add(16);
        types.add(17);
        types.add(18);
        types.add(19);
        JSONObject params = new JSONObject();
        params.put("types", types);
        ApiFactory.getSettingsAPI()
                .getInvestorFilterData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(jsonObjectBaseResponse -> {
                    // When data is null nothing is written. Each list is checked on its own, so an
                    // empty list keeps its previously stored value.
                    if (jsonObjectBaseResponse.data != null) {
                        if (!AppUtils.isListEmpty(jsonObjectBaseResponse.data.type10)) {
                            jsonObjectBaseResponse.data.type10.add(0, new InvestorFilterDataBean.DataValue("不限", "-1"));
                            PreferenceHelper.get("json")
                                    .put(FILTER_INVESTOR_TYPE_10, JsonUtils.toJson(jsonObjectBaseResponse.data.type10))
                                    .commitSync();
                        }
                        if (!AppUtils.isListEmpty(jsonObjectBaseResponse.data.type11)) {
                            // Type 11 gets "全部" as its leading entry, where the other types get
                            // "不限". All of them use the value "-1".
                            jsonObjectBaseResponse.data.type11.add(0, new InvestorFilterDataBean.DataValue("全部", "-1"));
                            PreferenceHelper.get("json")
                                    .put(FILTER_INVESTOR_TYPE_11, JsonUtils.toJson(jsonObjectBaseResponse.data.type11))
                                    .commitSync();
                        }
                        if (!AppUtils.isListEmpty(jsonObjectBaseResponse.data.type12)) {
                            jsonObjectBaseResponse.data.type12.add(0, new InvestorFilterDataBean.DataValue("不限", "-1"));
                            PreferenceHelper.get("json")
                                    .put(FILTER_INVESTOR_TYPE_12, JsonUtils.toJson(jsonObjectBaseResponse.data.type12))
                                    .commitSync();
                        }
                        if (!AppUtils.isListEmpty(jsonObjectBaseResponse.data.type13)) {
                            jsonObjectBaseResponse.data.type13.add(0, new InvestorFilterDataBean.DataValue("不限", "-1"));
                            PreferenceHelper.get("json")
                                    .put(FILTER_INVESTOR_TYPE_13, JsonUtils.toJson(jsonObjectBaseResponse.data.type13))
                                    .commitSync();
                        }
                        if (!AppUtils.isListEmpty(jsonObjectBaseResponse.data.type14)) {
                            jsonObjectBaseResponse.data.type14.add(0, new InvestorFilterDataBean.DataValue("不限", "-1"));
                            PreferenceHelper.get("json")
                                    .put(FILTER_INVESTOR_TYPE_14, JsonUtils.toJson(jsonObjectBaseResponse.data.type14))
                                    .commitSync();
                        }
                        if (!AppUtils.isListEmpty(jsonObjectBaseResponse.data.type15)) {
                            jsonObjectBaseResponse.data.type15.add(0, new InvestorFilterDataBean.DataValue("不限", "-1"));
                            PreferenceHelper.get("json")
                                    .put(FILTER_INVESTOR_TYPE_15, JsonUtils.toJson(jsonObjectBaseResponse.data.type15))
                                    .commitSync();
                        }
                        // Unlike the other types, type 20 is stored exactly as received, with no
                        // placeholder added.
                        if (!AppUtils.isListEmpty(jsonObjectBaseResponse.data.type20)) {
                            PreferenceHelper.get("json")
                                    .put(FILTER_FIELD_TYPE_20, JsonUtils.toJson(jsonObjectBaseResponse.data.type20))
                                    .commitSync();
                        }
                        if (!AppUtils.isListEmpty(jsonObjectBaseResponse.data.type16)) {
                            jsonObjectBaseResponse.data.type16.add(0, new InvestorFilterDataBean.DataValue("不限", "-1"));
                            PreferenceHelper.get("json")
                                    .put(FILTER_INVESTOR_TYPE_16, JsonUtils.toJson(jsonObjectBaseResponse.data.type16))
                                    .commitSync();
                        }
                        if (!AppUtils.isListEmpty(jsonObjectBaseResponse.data.type17)) {
                            jsonObjectBaseResponse.data.type17.add(0, new InvestorFilterDataBean.DataValue("不限", "-1"));
                            PreferenceHelper.get("json")
                                    .put(FILTER_INVESTOR_TYPE_17, JsonUtils.toJson(jsonObjectBaseResponse.data.type17))
                                    .commitSync();
                        }
                        if (!AppUtils.isListEmpty(jsonObjectBaseResponse.data.type18)) {
                            jsonObjectBaseResponse.data.type18.add(0, new InvestorFilterDataBean.DataValue("不限", "-1"));
                            PreferenceHelper.get("json")
                                    .put(FILTER_FIELD_TYPE_18, JsonUtils.toJson(jsonObjectBaseResponse.data.type18))
                                    .commitSync();
                        }
                        if (!AppUtils.isListEmpty(jsonObjectBaseResponse.data.type19)) {
                            jsonObjectBaseResponse.data.type19.add(0, new InvestorFilterDataBean.DataValue("不限", "-1"));
                            PreferenceHelper.get("json")
                                    .put(FILTER_FIELD_TYPE_19, JsonUtils.toJson(jsonObjectBaseResponse.data.type19))
                                    .commitSync();
                        }
                    }
                }, throwable -> Logger.e(throwable.toString()));
    }


    private void syncInvestorPositionFilter() {
        ApiFactory.getSettingsAPI()
                .getInvestorPositionFilterData()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(jsonObjectBaseResponse -> {
                    // The position names are plain strings, so the placeholder is the bare string
                    // "不限" with no "-1" value. An empty list keeps the old entry.
                    if (jsonObjectBaseResponse.data != null && !AppUtils.isListEmpty(jsonObjectBaseResponse.data)) {
                        jsonObjectBaseResponse.data.add(0, "不限");
                        PreferenceHelper.get("json")
                                .put(FILTER_INVESTOR_POSITION, JsonUtils.toJson(jsonObjectBaseResponse.data))
                                .commitSync();
                    }
                }, throwable -> Logger.d(throwable.toString()));
    }

    private void checkAppVersion() {
        // Sends the local version code, and also compares version names with AppUtils.needUpdate.
        // Every path posts one CallResult: 6021 or 6022 as the final event, sometimes after 1107.
        ApiFactory.getSettingsAPI()
                .getNewVersionM(1, "android",AppUtils.getAPPVersionCode(KrApplication.getBaseApplication()))
                .map(ResponseHandler.simpleExtractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(entity -> {
                    // An empty remote version name counts as "no update" and only posts 6022. The
                    // stored flags and the LIMIT counter are left as they were.
                    if (!CollectionUtils.isEmpty(entity.versionName)) {
                        String versionNamteLocal = AppUtils.getAPPVersionName(KrApplication.getBaseApplication());
                        boolean needUpdate = AppUtils.needUpdate(versionNamteLocal, entity.versionName);
                        // An update needs both a newer remote name and a download URL. If either
                        // is missing, the else branch clears HAS_NEW_VERSION and resets LIMIT to
                        // 1.
                        if (needUpdate && !CollectionUtils.isEmpty(entity.url)) {
                            UserManager.getInstance().setAppNewVersionEntity(entity);
                            // SETTING_DOT_SHOW holds the last version name announced, defaulting
                            // to "0". When the server name is newer than it, the dot is set
                            // unclicked, LIMIT is reset to 1 and 1107 is posted, once per new
                            // version.
                            String oldVersion = PreferenceHelper.get().get("SETTING_DOT_SHOW", "0");
                            if ("0".equals(oldVersion) || AppUtils.needUpdate(oldVersion, entity.versionName)) {
                                PreferenceHelper.get().put("SETTING_DOT_SHOW", entity.versionName).commit();
                                PreferenceHelper.get().put("SETTING_DOT_SHOW_CLICK", false).commit();
                                PreferenceHelper.get().put("LIMIT", 1).commit();
                                EventBus.getDefault().post(new CallResult(1107));
                            }
                            PreferenceHelper.get().put("HAS_NEW_VERSION", true).commit();
                            // LIMIT counts how many prompts have been shown. Example with
                            // entity.limit 3: LIMIT 1, 2 and 3 each post 6021 and advance the
                            // counter, and LIMIT 4 onward posts 6022. A forced update posts 6021
                            // whatever the counter holds.
                            int limit = PreferenceHelper.get().getInt("LIMIT", 1);
                            if (entity.isForce() || limit <= entity.limit) {
                                EventBus.getDefault().post(new CallResult(6021));
                                PreferenceHelper.get().put("LIMIT", limit + 1).commit();
                            } else {
                                EventBus.getDefault().post(new CallResult(6022));
                            }
                        } else {
                            PreferenceHelper.get().put("HAS_NEW_VERSION", false).commit();
                            PreferenceHelper.get().put("LIMIT", 1).commit();
                            EventBus.getDefault().post(new CallResult(6022));
                        }
                    } else {
                        EventBus.getDefault().post(new CallResult(6022));
                    }
                }, throwable -> {
                    Logger.e(throwable.toString());
                    EventBus.getDefault().post(new CallResult(6022));
                });
    }

    private void syncCustomerSettings() {
        // Pulls several unrelated settings blocks in one response. Each block is written only when
        // present, but payInfo and the invoice tip are always set.
        ApiFactory.getLoginNetAPI()
                .settingM()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(response -> {
                    // An unusable response returns before anything is touched. This includes the
                    // invoice message, which keeps its previous value.
                    if (CollectionUtils.isNotResponse(response)) {
                        return;
                    }
                    CustomerService customerService = response.data.customer_service;
                    if (customerService != null) {
                        PreferenceHelper.get().put("customer_service_rongSecretary", customerService.rongSecretary).commitSync();
                        //微信
                        PreferenceHelper.get().put("customer_service_weixin", customerService.weixin).commitSync();
                    }
                    FundingSeason fundingSeason = response.data.fundingSeason;
                    if (fundingSeason != null) {
                        // The fundingSeason fields are each committed synchronously before 1120 is
                        // posted, so listeners reading these preferences on that event find the
                        // new values.
                        PreferenceHelper.get().put("homeRongEnterTitle", fundingSeason.title).commitSync(); // 频道标题
                        PreferenceHelper.get().put("homeBannerHight", fundingSeason.homeBannerHight).commitSync();
                        PreferenceHelper.get().put("starterEntrance", fundingSeason.starterEntrance).commitSync(); // 入口文字
                        PreferenceHelper.get().put("starterEntrancePic", fundingSeason.starterEntrancePic).commitSync(); // 入口图片
                        PreferenceHelper.get().put("activity_h5", fundingSeason.h5).commitSync();
                        PreferenceHelper.get().put("FUNDRAISING_H5", fundingSeason.fundraisingH5).commitSync();
                        PreferenceHelper.get().put("STARTER_FUNDRAISING_ENTRANCE", fundingSeason.starterFundraisingEntrance).commitSync();
                        EventBus.getDefault().post(new CallResult(1120));
                    }
                    AppLatestVersion appLatestVersion = response.data.APP_LATEST_VERSION;
                    if (appLatestVersion != null) {
                        // Only the android field of APP_LATEST_VERSION is kept, and a missing
                        // block leaves UserManager.latestVersion as it was.
                        UserManager.getInstance().latestVersion = appLatestVersion.android;
                    }

                    // payInfo is passed on even when the response omits it, so UserManager
                    // receives whatever the field holds, including null.
                    UserManager.getInstance().setPayInfoData(response.data.payInfo);

                    InvoiceManageBean invoiceManageBean = response.data.invoiceManage;

                    // A missing invoice block or an empty tip resets the message to an empty
                    // string instead of keeping an old tip.
                    if (invoiceManageBean != null && !TextUtils.isEmpty(invoiceManageBean.showTip)) {
                        UserManager.getInstance().setInvoiceMsg(invoiceManageBean.showTip);
                    } else {
                        UserManager.getInstance().setInvoiceMsg("");
                    }
                }, throwable -> Logger.e(throwable.toString()));
    }

    /**
     * Prevents a second profile request while one is in flight. It is set before subscribing and
     * cleared in both callbacks, so a failed request does not block later calls.
     */
    private boolean profileLoading;

    /**
     * Fetches the profile and then the followed tags, for logged-in users only. When a profile
     * request is already in flight, the call returns early and neither request starts.
     */
    private void syncUserProfile() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        if (profileLoading) {
            return;
        }
        profileLoading = true;
        ApiFactory.getUserProfileAPI()
                .profileM()
                .map(ResponseHandler.extractResponse())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(profile -> {
                    profileLoading = false;
                    // Login is checked again when the result arrives, so a profile that lands
                    // after logout is not stored and no event is posted.
                    if (!UserManager.getInstance().isLogin()) {
                        return;
                    }
                    if (profile == null) {
                        return;
                    }
                    UserManager.getInstance().setProfileData(profile);
                    // A request that came from "HomePage" also posts 1121, carrying the inverse of
                    // hasFocusSetting. fromSource is then cleared, so this extra event fires at
                    // most once per such intent.
                    if ("HomePage".equals(fromSource)) {
                        EventBus.getDefault().post(new CallResult(1121,
                                !profile.hasFocusSetting));
                        //重置fromSource
                        fromSource = null;
                    }
                    // Posted after setProfileData, for every stored profile, whatever its source.
                    EventBus.getDefault().post(new CallResult(1014));
                }, throwable -> {
                    profileLoading = false;
                    Logger.e(throwable.toString());
                });
        // The tag list is requested right after the profile request starts, without waiting for
        // it. Failures are ignored, leaving the stored tags as they were.
        if (UserManager.getInstance().isLogin()) {
            ApiFactory.getCompanyAPI()
                    .tagsFocusList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(response -> {
                        // The store is rewritten only for a logged-in user whose response passed
                        // every check: usable, code 0, and non-null nested data. Any failed check
                        // leaves the stored tags untouched.
                        if (UserManager.getInstance().isLogin() && !CollectionUtils.isNotResponse(response) &&
                                response.code == 0 && response.data != null && response.data.data != null) {
                            List<TagInfo> mTagList = response.data.data;
                            //初始化之前,清除从前获取的标签
                            PreferenceHelper.get("FOCUS_TAGS_LIST")
                                    .clear();
                            // The store is cleared before refilling, so an empty list leaves no
                            // followed tags and unfollowed ones disappear. Keys are tag ids, as the
                            // readers look them up.
                            if (mTagList.size() > 0) {
                                // Each tag becomes its own key with the value true, committed one
                                // at a time after the store was cleared above.
                                for (TagInfo mTagInfo : mTagList) {
                                    PreferenceHelper.get("FOCUS_TAGS_LIST")
                                            .put("" + mTagInfo.tagId, true)
                                            .commit();
                                }
                            }
                        }
                    }, throwable -> {
                    });
        }
    }
}
