/*
 * Holds filter options for a search screen in two copies: working lists for cities, labels and
 * phases, and matching selected lists. It also keeps a funding flag and an optional tag text
 * placed before label values. The setters fill the option lists, usually with a 全部 entry with an
 * empty val first. clickDone moves content between the working and selected copies, and the query
 * and string methods join one copy's values with commas. Only the selected lists, the funding flag
 * and the dynamic filter labels go through a Parcel.
 */
package com.ixratia.investment.bean;

import com.orhanobut.logger.Logger;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixratia.investment.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选条件实体类
 */
public class FilterUrlBean implements Parcelable {

    /**
     * Public and set by callers; no method here reads them and parceling skips them, so a restored
     * object has both null.
     */
    public String mProSetId;    // 记录 ProSetId
    public String mColumnId;    // 记录 ColumnId

    /**
     * Working lists, read by getCheckedQueryMap, toString and the get_projects_showing_* methods;
     * both constructors create them empty.
     */
    private List<FilterItem> mCities;      // 热门城市
    private List<FilterItem> mLabels;      // 投资领域
    private List<FilterItem> mPhase;      // 投资阶段

    /**
     * Committed selections, read by getQueryMap, getTrackInvestorSelect and
     * get_projects_labels/phase; these, unlike the working lists, are restored from a Parcel.
     */
    private List<FilterItem> mSelectedCities;      // 选中的热门城市
    private List<FilterItem> mSelectedLabels;      // 选中的投资领域
    private List<FilterItem> mSelectedPhase;      // 选中的投资阶段

    /**
     * Dynamic option list rebuilt by the setFilterLabels* methods, which call clear() on it
     * without a null check.
     */
    private List<FilterItem> mFilterLabels;    // 动态标签，根据返回的标签 给用户 选择
    /**
     * When non-empty, both query maps write a labels entry starting with this text, even if no
     * label has a value.
     */
    private String mTagProfileLabel;        // 附加在 labels 前的标签

    /**
     * Drives the funding entry of getQueryMap and the end of getTrackInvestorSelect;
     * getCheckedQueryMap uses its own parameter instead.
     */
    private boolean mFunding;               // 融资开关

    /**
     * The list argument is kept by reference, so later setFilterLabels* calls clear and refill the
     * caller's list; null is swapped for a new empty list.
     */
    public FilterUrlBean(List<FilterItem> mFilterLabels) {
        mCities = new ArrayList<>();
        mLabels = new ArrayList<>();
        mPhase = new ArrayList<>();
        mSelectedCities = new ArrayList<>();
        mSelectedLabels = new ArrayList<>();
        mSelectedPhase = new ArrayList<>();
        this.mFilterLabels = mFilterLabels;
        if (mFilterLabels == null) {
            this.mFilterLabels = new ArrayList<>();
        }
    }

    /**
     * Each string becomes both desc and val, then 全部 is put first: ["A","B"] gives [全部/"", A/A,
     * B/B]. Empty input just clears, with no 全部 entry.
     */
    public void setFilterLabels(List<String> labels) {
        if (CollectionUtils.isEmpty(labels)) {
            mFilterLabels.clear();
            return;
        }
        mFilterLabels.clear();
        for (String name : labels) {
            FilterItem item = new FilterItem(name, name);
            mFilterLabels.add(item);
        }
        mFilterLabels.add(0, new FilterItem("全部", ""));
    }

    /**
     * Same pattern as setFilterLabels, with desc and val taken from each phase's name and value.
     */
    public void setFilterLabels_projects(List<OrgInvestmentPhase> phases) {
        if (CollectionUtils.isEmpty(phases)) {
            mFilterLabels.clear();
            return;
        }
        mFilterLabels.clear();
        for (OrgInvestmentPhase orgInvestmentPhase : phases) {
            FilterItem item = new FilterItem(orgInvestmentPhase.name, orgInvestmentPhase.value);
            mFilterLabels.add(item);
        }
        mFilterLabels.add(0, new FilterItem("全部", ""));
    }

    /**
     * Unlike the setters above, 全部 is added even for null or empty input, leaving a one-item list.
     */
    public void setFilterLabels_projects_FilterItem(List<FilterItem> filterItems) {
        mFilterLabels.clear();
        if (!CollectionUtils.isEmpty(filterItems)) {
            mFilterLabels.addAll(filterItems);
        }
        mFilterLabels.add(0, new FilterItem("全部", ""));
    }

    public void setPhase_projects(List<OrgInvestmentPhase> phases) {
        if (CollectionUtils.isEmpty(phases)) {
            mPhase.clear();
            return;
        }
        mPhase.clear();
        for (OrgInvestmentPhase orgInvestmentPhase : phases) {
            FilterItem item = new FilterItem(orgInvestmentPhase.name, orgInvestmentPhase.value);
            mPhase.add(item);
        }
        mPhase.add(0, new FilterItem("全部", ""));
    }

    /**
     * mPhase becomes the caller's own list, so edits on either side are shared. Null keeps the old
     * list. No 全部 is added here.
     */
    public void setPhase_projects_FilterItem(final List<FilterItem> filterItems) {
        if (filterItems == null)
            return;
        mPhase = filterItems;
    }

    /**
     * Prepends 全部 only to a non-empty list whose head is not already 全部, so repeated calls add it
     * once.
     */
    public void setPhase_projects_FilterItem() {
        if (mPhase != null && mPhase.size() > 0 && !"全部".equals(mPhase.get(0).desc)) {
            mPhase.add(0, new FilterItem("全部", ""));
        }
    }

    public int getPhaseCount() {
        if (mPhase == null)
            return 0;
        return mPhase.size();
    }

    public List<FilterItem> getCities() {
        return mCities;
    }

    public List<FilterItem> getLabels() {
        return mLabels;
    }

    public List<FilterItem> getPhase() {
        return mPhase;
    }

    public boolean isFunding() {
        return mFunding;
    }

    public void setFunding(boolean isFunding) {
        mFunding = isFunding;
    }

    public List<FilterItem> getFilterLabels() {
        return mFilterLabels;
    }

    public void setTagProfileLabel(String tagName) {
        mTagProfileLabel = tagName;
    }

    //获取标签，城市信息
    public Map<String, String> getCheckedQueryMap(boolean needFund) {
        // Uses the working lists. A key appears only for a non-empty list, but its value can still
        // be empty: mPhase holding just 全部 gives phases="".
        Map<String, String> map = new HashMap<>();

        if (!CollectionUtils.isEmpty(mCities)) {
            //有城市
            map.put("cities", getStringList(mCities));
        }

        //融资
        if (needFund) {
            // Funding is sent as "1" when on; off is shown by leaving the key out.
            map.put("funding", String.valueOf(1));
        }

        // With tag "T", label vals ["", "x"] give "T,x", and an empty label list gives "T".
        if (!TextUtils.isEmpty(mTagProfileLabel)) {
            map.put("labels", getStringListLabel(mTagProfileLabel, mLabels));
        } else {
            if (!CollectionUtils.isEmpty(mLabels)) {
                //有标签
                map.put("labels", getStringList(mLabels));
            }
        }

        if (!CollectionUtils.isEmpty(mPhase)) {
            //有阶段
            map.put("phases", getStringList(mPhase));
        }

        return map;
    }

    //获取选中的标签，城市信息
    public Map<String, String> getQueryMap() {
        // Same layout as getCheckedQueryMap, but over the selected lists and with funding from
        // mFunding.
        Map<String, String> map = new HashMap<>();

        if (!CollectionUtils.isEmpty(mSelectedCities)) {
            //有选中的城市
            map.put("cities", getStringList(mSelectedCities));
        }

        //融资
        if (mFunding) {
            map.put("funding", String.valueOf(1));
        }

        if (!TextUtils.isEmpty(mTagProfileLabel)) {
            map.put("labels", getStringListLabel(mTagProfileLabel, mSelectedLabels));
        } else {
            if (!CollectionUtils.isEmpty(mSelectedLabels)) {
                //有选中的标签
                map.put("labels", getStringList(mSelectedLabels));
            }
        }

        if (!CollectionUtils.isEmpty(mSelectedPhase)) {
            //有选中的阶段
            map.put("phases", getStringList(mSelectedPhase));
        }

        return map;
    }

    /**
     * Joins non-empty vals with commas and ignores isSelected: vals ["", "a", "b"] give "a,b". The
     * comma is added only after text exists, so skipped items leave no stray separators.
     */
    private static String getStringList(List<FilterItem> filterItems) {
        if (CollectionUtils.isEmpty(filterItems))
            return "";

        int size = filterItems.size();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; ++i) {
            String value = filterItems.get(i).val;
            if (TextUtils.isEmpty(value))
                continue;
            if (sb.length() > 0)
                sb.append(",");
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Starts with the label, so even the first value gets a leading comma. The list must be
     * non-null, because size() is called unchecked.
     */
    private static String getStringListLabel(String label, List<FilterItem> filterItems) {
        int size = filterItems.size();
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(label)) {
            sb.append(label);
        }

        for (int i = 0; i < size; ++i) {
            String value = filterItems.get(i).val;
            if (TextUtils.isEmpty(value))
                continue;
            if (sb.length() > 0)
                sb.append(",");
            sb.append(value);
        }
        return sb.toString();
    }

    public static final Creator<FilterUrlBean> CREATOR = new Creator<FilterUrlBean>() {
        @Override
        public FilterUrlBean createFromParcel(Parcel source) {
            return new FilterUrlBean(source);
        }

        @Override
        public FilterUrlBean[] newArray(int size) {
            return new FilterUrlBean[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: selected cities, selected phase, funding byte,
     * selected labels, filter labels. The working lists come back empty and mTagProfileLabel stays
     * null.
     */
    protected FilterUrlBean(Parcel in) {
        this.mCities = new ArrayList<>();
        this.mLabels = new ArrayList<>();
        this.mPhase = new ArrayList<>();
        this.mSelectedCities = in.createTypedArrayList(FilterItem.CREATOR);
        this.mSelectedPhase = in.createTypedArrayList(FilterItem.CREATOR);
        this.mFunding = in.readByte() != 0;
        this.mSelectedLabels = in.createTypedArrayList(FilterItem.CREATOR);
        this.mFilterLabels = in.createTypedArrayList(FilterItem.CREATOR);
    }

    /**
     * A field added here must take the same position in the Parcel constructor, or every later
     * read picks up the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mSelectedCities);
        dest.writeTypedList(mSelectedPhase);
        dest.writeByte(this.mFunding ? (byte) 1 : (byte) 0);
        dest.writeTypedList(mSelectedLabels);
        dest.writeTypedList(mFilterLabels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "FilterUrlBean{" +
                "mLabels=" + mLabels +
                ", mCities=" + mCities +
                ", mPhase=" + mPhase +
                ", mFunding=" + mFunding +
                '}';
    }

    /**
     * Calls CollectionUtils.copyList on each of the three pairs. On reset, the selected list is
     * the first argument and the working list the second; otherwise the order is swapped.
     * mFilterLabels and mFunding are not touched.
     */
    public void clickDone(boolean isResetClick) {
        if (isResetClick) {
            CollectionUtils.copyList(mSelectedLabels, mLabels);    // 选中的投资领域
            CollectionUtils.copyList(mSelectedCities, mCities);    // 选中的热门城市
            CollectionUtils.copyList(mSelectedPhase, mPhase);      // 选中的投资阶段
        } else {
            CollectionUtils.copyList(mLabels, mSelectedLabels);    // 投资领域
            CollectionUtils.copyList(mCities, mSelectedCities);    // 热门城市
            CollectionUtils.copyList(mPhase, mSelectedPhase);      // 投资阶段
        }
    }

    public List<FilterItem> getSelectedLabels() {
        return mSelectedLabels;
    }

    public List<FilterItem> getSelectedPhase() {
        return mSelectedPhase;
    }

    public boolean getHasSelectedLabels() {
        return mSelectedLabels != null && mSelectedLabels.size() != 0;
    }

    public boolean getHasSelectedPhase() {
        return mSelectedPhase != null && mSelectedPhase.size() != 0;
    }

    /**
     * The labels pair emits every non-empty val through getStringList, while the phase pair emits
     * only items marked isSelected.
     */
    public String get_projects_showing_labels() {
        return getStringList(mLabels);
    }

    public String get_projects_labels() {
        return getStringList(mSelectedLabels);
    }

    public String get_projects_showing_phase() {
        return getClickStringList(mPhase);
    }

    public String get_projects_phase() {
        return getClickStringList(mSelectedPhase);
    }

    /**
     * Takes the vals of selected items, each followed by a comma, then drops the last comma: a and
     * b give "a,b," and then "a,b". Selected items with empty vals are skipped; if nothing is
     * selected the result is "".
     */
    private static String getClickStringList(List<FilterItem> filterItems) {
        if (CollectionUtils.isEmpty(filterItems))
            return "";

        final int size = filterItems.size();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; ++i) {
            FilterItem item = filterItems.get(i);
            if (!item.isSelected)
                continue;
            final String value = item.val;
            if (!TextUtils.isEmpty(value)) {
                sb.append(value).append(",");
            }
        }

        String tempValue = sb.toString();
        if (TextUtils.isEmpty(tempValue))
            return "";
        return tempValue.length() > 1 ? tempValue.substring(0, tempValue.length() - 1) : tempValue;
    }

    /**
     * Joins the descs of the selected labels, then phases, then cities, each followed by a comma,
     * and ends with 开启 or 关闭 by mFunding: [A], none, [C] and on give "A,C,开启". The result is also
     * logged at debug level.
     */
    public String getTrackInvestorSelect() {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(mSelectedLabels)) {
            for (FilterItem item : mSelectedLabels) {
                sb.append(item.desc).append(",");
            }
        }
        if (!CollectionUtils.isEmpty(mSelectedPhase)) {
            for (FilterItem item : mSelectedPhase) {
                sb.append(item.desc).append(",");
            }
        }
        if (!CollectionUtils.isEmpty(mSelectedCities)) {
            for (FilterItem item : mSelectedCities) {
                sb.append(item.desc).append(",");
            }
        }
        sb.append(mFunding ? "开启" : "关闭");
        Logger.d(sb.toString());
        return sb.toString();
    }
}
