/*
 * Serves dictionary JSON strings by key from the "json" preference store. When the stored value is
 * empty or "[]", it starts the dict service action and falls back to the bundled filter.json
 * asset. That asset is parsed and written back under five keys in one synchronous commit, and the
 * answer is then taken from it. Callers get a single-item Observable that may emit null.
 */
package com.ixratia.investment.repository;

import android.text.TextUtils;

import com.ixratia.investment.bean.Dict;
import com.ixratia.investment.bean.DictWrapper;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.IoUtils;

import rx.Observable;

public class DictRepository {

    /**
     * Observable.just evaluates its argument immediately, so the preference read happens when
     * loadDict is called. The fallback inside flatMap runs only on subscription, on whatever
     * thread that subscription uses.
     */
    private static Observable<String> loadDict(final String key){
        // 查询是否已经缓存了
        return Observable.just(PreferenceHelper.get("json").get(key, null)).flatMap(value -> {
            if (TextUtils.isEmpty(value) || "[]".equals(value)){
                // 如果没有，则尝试重新下载json
                AppIntentService.start("com.ixratia.investment.service.action.dict");
                // 尝试读取本地assets内的json
                return cacheDictAndGet(key);
            }else{
                return Observable.just(value);
            }
        });
    }

    private static Observable<String> cacheDictAndGet(String key){
        final String filter;
        final DictWrapper dictWrapper;
        filter = IoUtils.readAssets("filter.json");
        dictWrapper = JsonUtils.parseJson(filter, DictWrapper.class);
        if (dictWrapper == null){
            return Observable.just(null);
        }else{
            Dict dict = dictWrapper.data;
            final String phaseJson = JsonUtils.toJson(dict.crmTags);
            final String phaseNewJson = JsonUtils.toJson(dict.phase);
            final String investorPhase = JsonUtils.toJson(dict.investorPhase);
            final String investorArea = JsonUtils.toJson(dict.investorAreas);
            // Stores the whole dict plus four parts so later reads hit the cache. Only the four
            // part keys can be returned by the switch below; any other key yields null.
            PreferenceHelper.get("json").put("dict", JsonUtils.toJson(dict))
                    .put("crmTags", phaseJson)
                    .put("phase", phaseNewJson)
                    .put("investorArea", investorArea)
                    .put("investorPhase", investorPhase)
                    .commitSync();
            switch (key) {
                case "crmTags":
                    return Observable.just(phaseJson);
                case "phase":
                    return Observable.just(phaseNewJson);
                case "investorArea":
                    return Observable.just(investorArea);
                case "investorPhase":
                    return Observable.just(investorPhase);
            }
        }
        return Observable.just(null);
    }

    public static Observable<String> getCrmTags() {
        return loadDict("crmTags");
    }

    public static Observable<String> getInvestorArea() {
        return loadDict("investorArea");
    }

    public static Observable<String> getInvestorPhase() {
        return loadDict("investorPhase");
    }

    public static Observable<String> getPhases() {
        return loadDict("phase_old");
    }

    /**
     * Accepts any key, including "dict", which the fallback writes but does not return.
     */
    public static Observable<String> getCrmTags(String key) {
        return loadDict(key);
    }
}
