/*
 * Helpers for the filter screen that convert between selected options and server filter
 * conditions, and that read cached option lists. buildCondition turns one field's selections into
 * a FiltersBean. getFilterViewChooseData does the reverse, refilling the chosen lists from a saved
 * view's filters by matching values against the option lists. Option lists come from JSON strings
 * kept in the "json" preference store and are parsed with JsonUtils; an empty entry yields an
 * empty list. The check*HasAll methods clear a list in place when its first entry is flagged by
 * isAll() or, for addresses, has value "-1"; the other check methods test for empty selections or
 * an empty cache.
 */
package com.ixratia.investment.filter.view.util;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FilterUtils {


    /**
     * These are values for FiltersBean.fieldName. For industry, company users send "industry"
     * while other users send "focus_industry", and getFilterViewChooseData accepts both.
     */
    public static final String FOCUS_INDUSTRY = "focus_industry";
    public static final String INDUSTRY = "industry";
    public static final String INDUSTRY_V2 = "industry_v2";

    public static final String HAS_BP = "has_bp";

    public static final String IS_FINANCING = "is_financing";

    /**
     * buildCondition swaps this for last_investment_amount_range when mode is 0 or 2.
     */
    public static final String INVESTMENT_AMOUNT_RANGE = "investment_amount_range";


    //最新一轮融资额字段
    public static final String LAST_INVESTMENT_AMOUNT_RANGE = "last_investment_amount_range";

    /**
     * Company selections of focus_phase are sent as investment_phase, and mode 0 or 2 sends
     * last_investment_phase instead. Restoring reads focus_phase or investment_phase.
     */
    public static final String FOCUS_PHASE = "focus_phase";
    public static final String INVESTMENT_PHASE = "investment_phase";
    //最新融资轮次字段
    public static final String LAST_INVESTMENT_PHASE = "last_investment_phase";
    public static final String ADDRESS = "address";
    public static final String ADDRESS_COUNTRY = "address_country";
    /**
     * buildCondition's "_search" case matches this exact value, not field names that merely end
     * with it.
     */
    public static final String SEARCH_SUFFIX = "_search";
    public static final String MATCH_SUFFIX = "_match";
    public static final String SPECIAL_LABEL = "special_label";
    public static final String LAST_SENSORS_TIME = "last_sensors_time";
    public static final String REPLY_RATE = "reply_rate";
    public static final String REPLY_SPEED = "reply_speed";
    public static final String CONTACT_USER = "contact_user";
    /**
     * Holds the same string as FOCUS_PHASE.
     */
    public static final String FOCUS_PHASE_NAME = "focus_phase";
    public static final String TAGS = "tags";
    public static final String POSITION="position";

    /**
     * 构建筛选条件
     *
     * @param selectList
     * @param industryList
     * @param addressList
     * @param searchContent
     * @param fieldName
     * @param userType
     * @param mode
     * @return
     */
    public static FiltersBean buildCondition(@NonNull List<FilterDataBean.FilterDict> selectList,
                                             @NonNull List<FilterDataBean.IndustryDict> industryList,
                                             @NonNull List<AddressBean> addressList,
                                             @NonNull String searchContent,
                                             String fieldName,
                                             String userType,
                                             int mode) {
        // Starts from a new FiltersBean. A fieldName not handled by the switch returns it with
        // none of the fields below set. A null fieldName throws NullPointerException from the
        // string switch.
        FiltersBean filtersBean = new FiltersBean();
        switch (fieldName) {
            case FOCUS_INDUSTRY:
                filtersBean.setOperator("IN");
                // Both branches use operator IN, subfield "name" and the industry tag names; only
                // the field name differs by user type.
                if ("company".equals(userType)) {
                    //项目端
                    filtersBean.fieldName = INDUSTRY;
                    filtersBean.setSubFieldName("name");
                    List<String> data = Stream.of(industryList).map(item -> item.tagName).toList();
                    filtersBean.setFieldValues(data);
                } else {
                    //投资端
                    filtersBean.fieldName = FOCUS_INDUSTRY;
                    filtersBean.setSubFieldName("name");
                    List<String> data = Stream.of(industryList).map(item -> item.tagName).toList();
                    filtersBean.setFieldValues(data);
                }
                break;
            case ADDRESS:
                filtersBean.fieldName = fieldName;
                // Both address forms below use CONTAIN_ANY.
                filtersBean.setOperator("CONTAIN_ANY");
                if ("company".equals(userType)) {
                    // Company addresses become one list per entry. parentValue "国内" with value
                    // "北京" gives ["国内","北京"], while an entry without a parent gives ["北京"].
                    List<Object> addressRegulars = new ArrayList<>();
                    for (int i = 0; i < addressList.size(); i++) {
                        AddressBean addressBean = addressList.get(i);
                        if (addressBean.parentValue != null) {
                            addressRegulars.add(Arrays.asList(addressBean.parentValue, addressBean.value));
                        } else {
                            addressRegulars.add(Arrays.asList(addressBean.value));
                        }
                    }
                    filtersBean.setFieldValues(addressRegulars);
                } else {
                    // Other user types send only the display labels, so restoring later matches on
                    // label rather than value.
                    List<String> data = Stream.of(addressList).map(item -> item.label).toList();
                    filtersBean.setFieldValues(data);
                }
                break;
            case IS_FINANCING:
                // IS_FINANCING and HAS_BP send each selected option's value with operator IN, in
                // selection order.
                filtersBean.fieldName = IS_FINANCING;
                filtersBean.setOperator("IN");
                filtersBean.setFieldValues(Stream.of(selectList).map(item -> item.value).toList());
                break;
            case HAS_BP:
                filtersBean.fieldName = fieldName;
                filtersBean.setOperator("IN");
                filtersBean.setFieldValues(Stream.of(selectList).map(item -> item.value).toList());
                break;
            case FOCUS_PHASE:
                if ("company".equals(userType)) {
                    filtersBean.fieldName = INVESTMENT_PHASE;
                } else {
                    filtersBean.fieldName = fieldName;
                }
                // Mode 0 or 2 overrides the user-type choice above, so a company caller in mode 2
                // still gets last_investment_phase.
                if (mode==2||mode==0){
                    filtersBean.fieldName = LAST_INVESTMENT_PHASE;
                }
                filtersBean.setOperator("IN");
                filtersBean.setFieldValues(Stream.of(selectList).map(item -> item.value).toList());
                break;
            case INVESTMENT_AMOUNT_RANGE:
                filtersBean.fieldName = fieldName;
                //最新一轮融资额字段
                if (mode==2||mode==0){
                    filtersBean.fieldName = LAST_INVESTMENT_AMOUNT_RANGE;
                }
                filtersBean.setOperator("IN");
                filtersBean.setFieldValues(Stream.of(selectList).map(item -> item.value).toList());
                break;
            case "_search":
                filtersBean.fieldName = fieldName;
                filtersBean.setOperator("EQ");
                // The search text becomes the single value compared with EQ; selectList and the
                // other lists are ignored in this case.
                filtersBean.setFieldValues(Collections.singletonList(searchContent));
                break;
        }
        return filtersBean;
    }

    public static List<AddressBean> checkAddressHasAll(List<AddressBean> addressBeans) {
        // Only the first entry is checked. When its value is "-1", the list is emptied in place
        // and the same instance is returned, so callers holding the reference see it cleared;
        // otherwise the list comes back untouched.
        if (!AppUtils.isListEmpty(addressBeans) && "-1".equals(addressBeans.get(0).value)) {
            addressBeans.clear();
        }
        return addressBeans;
    }

    public static List<InvestorFilterDataBean.DataValue> checkDataValueHasAll(List<InvestorFilterDataBean.DataValue> dataValues) {
        // Same rule as checkAddressHasAll, using isAll() on the first entry.
        if (!AppUtils.isListEmpty(dataValues) && dataValues.get(0).isAll()) {
            dataValues.clear();
        }
        return dataValues;
    }

    /**
     * 校验所有参与筛选的选项有没有选择
     *
     * @param industryList
     * @param phaseList
     * @param bpList
     * @param amoutList
     * @param addressBeans
     * @param financingList
     * @param userType
     * @return
     */
    public static boolean checkFilterChooseDataEmpty(List<FilterDataBean.IndustryDict> industryList, List<FilterDataBean.FilterDict> phaseList,
                                                     List<FilterDataBean.FilterDict> bpList, List<FilterDataBean.FilterDict> amoutList, List<AddressBean> addressBeans,
                                                     List<FilterDataBean.FilterDict> financingList, String userType) {
        // Company callers need all six lists empty. Investor callers only need industry, address
        // and phase empty, so an investor with only an amount chosen still gets true.
        if ("company".equals(userType)) {
            if (industryList.isEmpty() && addressBeans.isEmpty() && phaseList.isEmpty() && amoutList.isEmpty() && financingList.isEmpty() && bpList.isEmpty()) {
                return true;
            }
        } else if ("investor".equals(userType)) {
            if (industryList.isEmpty() && addressBeans.isEmpty() && phaseList.isEmpty()) {
                return true;
            }
        }
        // Reached when the early check fails or the user type is neither value. The result is true
        // only when all six lists are empty, and every list must be non-null.
        int count = 0;
        if (!industryList.isEmpty()) {
            count++;
        }
        if (!phaseList.isEmpty()) {
            count++;
        }
        if (!addressBeans.isEmpty()) {
            count++;
        }
        if (!amoutList.isEmpty()) {
            count++;
        }
        if (!bpList.isEmpty()) {
            count++;
        }
        if (!financingList.isEmpty()) {
            count++;
        }
        return count == 0 ? true : false;
    }

    /**
     * 检验缓存筛选数据是否构建成功
     *
     * @param userType
     * @return
     */
    public static boolean checkFilterDataEmpty(String userType) {
        // Returns true as soon as any one of the five cached option strings is missing or empty in
        // the "json" store.
        if (TextUtils.isEmpty(PreferenceHelper.get("json").get("filter_bp", ""))) {
            return true;
        }
        if (TextUtils.isEmpty(PreferenceHelper.get("json").get("filter_amount_range", ""))) {
            return true;
        }
        if (TextUtils.isEmpty(PreferenceHelper.get("json").get("filter_phase", ""))) {
            return true;
        }
        if (TextUtils.isEmpty(PreferenceHelper.get("json").get("filter_industry", ""))) {
            return true;
        }

        // The address cache key depends on user type: company reads filter_project_address, and
        // any other value reads filter_investor_address.
        return TextUtils.isEmpty(PreferenceHelper.get("json").get("company".equals(userType) ? "filter_project_address" : "filter_investor_address", "")) ? true : false;
    }

    public static List<FilterDataBean.FilterDict> checkHasAll(List<FilterDataBean.FilterDict> filterDicts) {
        // Same first-entry isAll() rule as checkDataValueHasAll, applied to plain filter options.
        if (!AppUtils.isListEmpty(filterDicts) && filterDicts.get(0).isAll()) {
            filterDicts.clear();
        }
        return filterDicts;
    }

    public static List<FilterDataBean.IndustryDict> checkIndustryHasAll(List<FilterDataBean.IndustryDict> industryDicts) {
        // Same first-entry isAll() rule, applied to industry options.
        if (!AppUtils.isListEmpty(industryDicts) && industryDicts.get(0).isAll()) {
            industryDicts.clear();
        }
        return industryDicts;
    }


    public static List<InvestorFilterDataBean.DataValue> getAbroadData(String key) {
        // Reads a JSON array from the "json" store under key. An empty string returns a new empty
        // list; otherwise the parsed DataValue list is returned.
        List<InvestorFilterDataBean.DataValue> result = new ArrayList<>();
        String json = PreferenceHelper.get("json").get(key, "");
        if (TextUtils.isEmpty(json)) {
            return result;
        }
        result = JsonUtils.parseJson(json, new TypeToken<List<InvestorFilterDataBean.DataValue>>() {
        }.getType());
        return result;
    }

    public static List<AddressBean> getAddressAbroadData(String type) {
        List<AddressBean> result = new ArrayList<>();
        // Company reads filter_project_abroad_address; any other type reads
        // filter_investor_address, the same key getAddressData uses for it.
        String json = PreferenceHelper.get("json").get("company".equals(type) ? "filter_project_abroad_address" : "filter_investor_address", "");
        if (TextUtils.isEmpty(json)) {
            return result;
        }
        result = JsonUtils.parseJson(json, new TypeToken<List<AddressBean>>() {
        }.getType());
        return result;
    }

    public static List<AddressBean> getAddressData(String type) {
        List<AddressBean> result = new ArrayList<>();
        // Uses the same keys as the address check in checkFilterDataEmpty.
        String json = PreferenceHelper.get("json").get("company".equals(type) ? "filter_project_address" : "filter_investor_address", "");
        if (TextUtils.isEmpty(json)) {
            return result;
        }
        result = JsonUtils.parseJson(json, new TypeToken<List<AddressBean>>() {
        }.getType());
        return result;
    }

    /**
     * 获取筛选视图筛选的参数数据
     * @param list_is_finance
     * @param e_list_industry
     * @param list_phase
     * @param stringDicts
     * @param list_amount_range
     * @param slist_intentionalCity
     * @param slist_Choose_industry
     * @param slist_Choose_phase
     * @param slist_Choose_bp
     * @param slist_Choose_range
     * @param slist_intentionalCity_choose
     * @param userType
     * @param slist_Choose_is_financing
     * @param jtRequest
     */
    public static void getFilterViewChooseData(List<FilterDataBean.FilterDict> list_is_finance,
                                               List<FilterDataBean.IndustryDict> e_list_industry,
                                               List<FilterDataBean.FilterDict> list_phase, List<FilterDataBean.FilterDict> stringDicts,
                                               List<FilterDataBean.FilterDict> list_amount_range, List<AddressBean> slist_intentionalCity,
                                               List<FilterDataBean.IndustryDict> slist_Choose_industry, List<FilterDataBean.FilterDict> slist_Choose_phase,
                                               List<FilterDataBean.FilterDict> slist_Choose_bp, List<FilterDataBean.FilterDict> slist_Choose_range,
                                               List<AddressBean> slist_intentionalCity_choose, String userType, List<FilterDataBean.FilterDict> slist_Choose_is_financing, JTRequest jtRequest) {

        // Refills the six chosen lists from a saved view. They are cleared first, so nothing from
        // an earlier view remains even when the saved filters are empty.
        List<FiltersBean> filters=jtRequest.filters;
        slist_Choose_industry.clear();
        slist_Choose_phase.clear();
        slist_intentionalCity_choose.clear();
        slist_Choose_bp.clear();
        slist_Choose_range.clear();
        slist_Choose_is_financing.clear();
        if(!AppUtils.isListEmpty(filters)){
            // Each filter's fieldName must be non-null because it drives a string switch. Field
            // names not listed below are skipped.
            for (FiltersBean filter:filters){
                String filterName=filter.fieldName;
                switch (filterName){
                    case INDUSTRY:
                    case FOCUS_INDUSTRY:
                        Stream.of(filter.fieldValues).forEach(new com.annimon.stream.function.Consumer<Object>() {
                            @Override
                            public void accept(Object v) {
                                // Industry values are matched to options by tagName, the same
                                // property buildCondition sends. The option object itself from
                                // e_list_industry is added, and values with no matching option are
                                // dropped.
                                Optional<FilterDataBean.IndustryDict> filterDict = Stream.of(e_list_industry).filter(bean -> bean.tagName.equals(v)).findFirst();
                                if(filterDict.isPresent()){
                                    slist_Choose_industry.add(filterDict.get());
                                }
                            }
                        });
                        break;
                    case FOCUS_PHASE:
                    case INVESTMENT_PHASE:
                        Stream.of(filter.fieldValues).forEach(new com.annimon.stream.function.Consumer<Object>() {
                            @Override
                            public void accept(Object v) {
                                String name = (String) v;
                                // Phase values are cast to String and matched against option
                                // values in list_phase.
                                Optional<FilterDataBean.FilterDict> filterDict = Stream.of(list_phase).filter(bean -> bean.value.equals(name)).findFirst();
                                if(filterDict.isPresent()){
                                    slist_Choose_phase.add(filterDict.get());
                                }
                            }
                        });
                        break;
                    case ADDRESS:
                        // Company views store [parent, area] paths while other views store labels,
                        // matching the two forms buildCondition writes.
                        if ("company".equals(userType)) {
                            //获取到的格式是["北京"]或者["国内","北京"]
                            List<Object> addressRegulars = filter.fieldValues;
                            List<List<String>> address = new ArrayList<>();
                            for (int i=0;i<addressRegulars.size();i++){
                                // Each stored entry is turned to text, stripped of double quotes
                                // and parsed by JsonUtils.parseStringArray into a path such as
                                // ["国内","北京"].
                                String addinfo= addressRegulars.get(i).toString().replace("\"","");
                                address.add(JsonUtils.parseStringArray(addinfo));
                            }
                            Stream.of(address).forEach(new com.annimon.stream.function.Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> v) {
                                    List<String> name = v;
                                    // 有上级地区时按[上级,地区]匹配，否则只按地区匹配
                                    Optional<AddressBean> filterDict = Stream.of(slist_intentionalCity).filter(bean -> {
                                        // A path ["国内","北京"] matches an option whose parentValue
                                        // is "国内" and value "北京"; ["北京"] matches an option without
                                        // a parent whose value is "北京".
                                        if (bean.parentValue != null) {
                                            return bean.parentValue.equals(name.get(0)) && bean.value.equals(name.get(1));
                                        }
                                        return bean.value.equals(name.get(0));
                                    }).findFirst();
                                    if(filterDict.isPresent()){
                                        slist_intentionalCity_choose.add(filterDict.get());
                                    }
                                }
                            });
                        }else{
                            Stream.of(filter.fieldValues).forEach(new com.annimon.stream.function.Consumer<Object>() {
                                @Override
                                public void accept(Object v) {
                                    String name = (String) v;
                                    // Non-company views stored labels, so the match here is by
                                    // label, mirroring buildCondition.
                                    Optional<AddressBean> filterDict = Stream.of(slist_intentionalCity).filter(bean -> bean.label.equals(name)).findFirst();
                                    if(filterDict.isPresent()){
                                        slist_intentionalCity_choose.add(filterDict.get());
                                    }
                                }
                            });
                        }

                        break;
                    case HAS_BP:
                        // BP, amount and financing are restored only for company users, and only
                        // from the first stored value. That value must be a String, and the value
                        // list must not be empty.
                        if("company".equals(userType)){
                            String value= (String) filter.fieldValues.get(0);
                            Optional<FilterDataBean.FilterDict> filterDict = Stream.of(stringDicts).filter(bean -> bean.value.equals(value)).findFirst();
                            if(filterDict.isPresent()){
                                slist_Choose_bp.add(filterDict.get());
                            }
                        }
                        break;
                    case INVESTMENT_AMOUNT_RANGE:
                        if("company".equals(userType)){
                            String value= (String) filter.fieldValues.get(0);
                            Optional<FilterDataBean.FilterDict> filterDict = Stream.of(list_amount_range).filter(bean -> bean.value.equals(value)).findFirst();
                            if(filterDict.isPresent()){
                                slist_Choose_range.add(filterDict.get());
                            }
                        }
                        break;
                    case IS_FINANCING:
                        if("company".equals(userType)){
                            String value= (String) filter.fieldValues.get(0);
                            Optional<FilterDataBean.FilterDict> filterDict = Stream.of(list_is_finance).filter(bean -> bean.value.equals(value)).findFirst();
                            if(filterDict.isPresent()){
                                slist_Choose_is_financing.add(filterDict.get());
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Industry options come from the filter_industry cache entry.
     */
    public static List<FilterDataBean.IndustryDict> getIndustryData() {
        List<FilterDataBean.IndustryDict> result = new ArrayList<>();
        String json = PreferenceHelper.get("json").get("filter_industry", "");
        if (TextUtils.isEmpty(json)) {
            return result;
        }
        result = JsonUtils.parseJson(json, new TypeToken<List<FilterDataBean.IndustryDict>>() {
        }.getType());
        return result;
    }

    public static List<FilterDataBean.FilterDict> getNormalData(String key) {
        List<FilterDataBean.FilterDict> result = new ArrayList<>();
        // Known aliases map to cache keys: "SELECT_PHASE" reads filter_phase, "SELECT_AMOUNT"
        // reads filter_amount_range and "SELECT_BP" reads filter_bp. Any other key is read as
        // given.
        String json = "SELECT_PHASE".equals(key) ?
                PreferenceHelper.get("json").get("filter_phase", "") : "SELECT_AMOUNT".equals(key) ?
                PreferenceHelper.get("json").get("filter_amount_range", "") : "SELECT_BP".equals(key) ?
                PreferenceHelper.get("json").get("filter_bp", "") :
                PreferenceHelper.get("json").get(key, "")
                ;
        if (TextUtils.isEmpty(json)) {
            return result;
        }
        result = JsonUtils.parseJson(json, new TypeToken<List<FilterDataBean.FilterDict>>() {
        }.getType());
        return result;
    }

    /**
     * Overload of getAbroadData that can narrow the cached list by tool weight.
     */
    public static List<InvestorFilterDataBean.DataValue> getAbroadData(String key, List<String> weights) {
        List<InvestorFilterDataBean.DataValue> result = new ArrayList<>();
        String json = PreferenceHelper.get("json").get(key, "");
        if (TextUtils.isEmpty(json)) {
            return result;
        }
        // With no weights, the parsed list is returned whole.
        if (AppUtils.isListEmpty(weights)) {
            result = JsonUtils.parseJson(json, new TypeToken<List<InvestorFilterDataBean.DataValue>>() {
            }.getType());
        } else {
            result = JsonUtils.parseJson(json, new TypeToken<List<InvestorFilterDataBean.DataValue>>() {
            }.getType());
            // With weights, entries whose toolWeightValue is "-1" are always kept, and others only
            // if listed. For example, weights ["A"] with values "-1", "A", "B" keeps the first
            // two. A null parse gives an immutable empty list.
            return result == null ? Collections.emptyList() : Stream.of(result).filter(dataValue -> "-1".equals(dataValue.toolWeightValue) || weights.contains(dataValue.toolWeightValue)).toList();
        }
        return result;
    }
}
