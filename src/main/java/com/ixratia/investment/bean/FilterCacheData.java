/*
 * Cache of filter selections kept in public list fields. It is filled through fluent setters that
 * each assign one field and return this, so calls chain, for example new
 * FilterCacheData().setTags(t).setBps(b).setEmpty(false). The setters store the given lists
 * themselves, not copies, so later edits to a source list change the cached data. Fields not set
 * stay null.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * 用来进行筛过数据缓存
 */
public class FilterCacheData {

    /**
     * Holds IndustryDict entries, whose equality rests on id and tagId.
     */
    public List<FilterDataBean.IndustryDict> tags;
    /**
     * The mChooseType10, 11 and 12 lists share the DataValue element type and are told apart only
     * by which field holds them.
     */
    public List<InvestorFilterDataBean.DataValue> mChooseType10List;
    public List<InvestorFilterDataBean.DataValue> mChooseType11List;
    /**
     * Both address lists use AddressBean; only the field separates the general addresses from
     * countryList.
     */
    public List<AddressBean> addressBeans;
    public List<FilterDataBean.FilterDict> bps;//BP
    public List<InvestorFilterDataBean.DataValue> mChooseType12List;
    public List<AddressBean> countryList;
    public List<FilterDataBean.FilterDict> phases;
    /**
     * Not derived from the lists. It stays false until setEmpty is called, so callers must keep it
     * consistent with the list fields themselves.
     */
    public boolean isEmpty;

    /**
     * Each setter stores the argument as given, null included, and returns this for chaining.
     */
    public FilterCacheData setTags(List<FilterDataBean.IndustryDict> tags) {
        this.tags = tags;
        return this;
    }

    public FilterCacheData setChooseType10List(List<InvestorFilterDataBean.DataValue> mChooseType10List) {
        this.mChooseType10List = mChooseType10List;
        return this;
    }

    public FilterCacheData setChooseType11List(List<InvestorFilterDataBean.DataValue> mChooseType11List) {
        this.mChooseType11List = mChooseType11List;
        return this;
    }

    public FilterCacheData setAddressBeans(List<AddressBean> addressBeans) {
        this.addressBeans = addressBeans;
        return this;
    }

    public FilterCacheData setBps(List<FilterDataBean.FilterDict> bps) {
        this.bps = bps;
        return this;
    }

    public FilterCacheData setChooseType12List(List<InvestorFilterDataBean.DataValue> mChooseType12List) {
        this.mChooseType12List = mChooseType12List;
        return this;
    }

    public FilterCacheData setCountryList(List<AddressBean> countryList) {
        this.countryList = countryList;
        return this;
    }

    public FilterCacheData setPhases(List<FilterDataBean.FilterDict> phases) {
        this.phases = phases;
        return this;
    }

    /**
     * Named setEmpty for the field isEmpty; like the others, it returns this.
     */
    public FilterCacheData setEmpty(boolean empty) {
        isEmpty = empty;
        return this;
    }
}
