/*
 * Builds the flat row list for a market filter screen from seven sections laid end to end: tags,
 * sub-categories, regions, then net profit, business income, market value and total capital
 * conditions. Each section is one title row followed by its items. Every section has a list and a
 * count; getItemCount, getItemViewType and onBindViewHolder all walk the same running sums of
 * those counts, so any change to a list or show-all flag must go through the matching update*Count
 * method and then notifyDataSetChanged. The four condition lists are loaded once from UserManager
 * during construction, while tag, sub-category and region lists arrive through setters. Selection
 * lives in each bean's isSelected flag, and the clear*, cancel*, reset and getSelected* methods
 * keep the leading 全部 entry consistent with the rest and turn choices into comma-joined strings.
 */
package com.ixratia.investment.module.industry.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.OpenmarketConditionBean;
import com.ixratia.investment.bean.OpenmarketConditionData;
import com.ixratia.investment.bean.TagSelect;
import com.ixratia.investment.module.industry.view.holder.MarketItemViewHolder;
import com.ixratia.investment.module.industry.view.holder.MarketTitleViewHolder;
import com.ixratia.investment.module.project.tags.holder.AddressItemViewHolder;
import com.ixratia.investment.module.project.tags.holder.AreaTitleViewHolder;
import com.ixratia.investment.module.project.tags.holder.SubItemViewHolder;
import com.ixratia.investment.module.project.tags.holder.SubTitleViewHolder;
import com.ixratia.investment.module.project.tags.holder.TagItemViewHolder;
import com.ixratia.investment.module.project.tags.holder.TagTitleViewHolder;
import com.ixratia.investment.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Every holder created here gets the caller's single click listener; the adapter handles no clicks
 * itself and changes selection only when its public methods are called.
 */
class MarketFilterAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    /**
     * View types come in title/item pairs per section, an even number for the title and the next
     * odd number for its items; getItemViewType produces them and onCreateViewHolder maps them to
     * holders.
     */
    private static final int VIEW_TYPE_TAG_TITLE = 0;

    private static final int VIEW_TYPE_TAG_ITEM = 1;

    private static final int VIEW_TYPE_SUB_TITLE = 2;

    private static final int VIEW_TYPE_SUB_ITEM = 3;

    private static final int VIEW_TYPE_AREA_TITLE = 4;

    private static final int VIEW_TYPE_AREA_ITEM = 5;

    private static final int VIEW_TYPE_NET_PROFIT_TITLE = 6;

    private static final int VIEW_TYPE_NET_PROFIT_ITEM = 7;

    private static final int VIEW_TYPE_BUSINESS_INCOME_TITLE = 8;

    private static final int VIEW_TYPE_BUSINESS_INCOME_ITEM = 9;

    private static final int VIEW_TYPE_STOCK_MARKETVAL_TITLE = 10;

    private static final int VIEW_TYPE_STOCK_MARKETVAL_ITEM = 11;

    private static final int VIEW_TYPE_TOTAL_CAPITAL_TITLE = 12;

    private static final int VIEW_TYPE_TOTAL_CAPITAL_ITEM = 13;

    /**
     * Matched against OpenmarketConditionData.type in initConditions to decide which of the four
     * condition lists a block of data fills.
     */
    public static final String NET_PROFIT_KEY = "net_profit";

    public static final String BUSINESS_INCOME_KEY = "business_income";

    public static final String STOCK_MARKETVAL_KEY = "stock_marketval";

    public static final String TOTAL_CAPITAL_KEY = "total_capital";

    private Context context;

    private View.OnClickListener clickListener;

    /**
     * Rows of the tag section including its title: 0 for a null or empty list, otherwise min(size,
     * 9 unless tagShowAll) + 1. The other *Count fields follow the same rule for their own lists.
     */
    public int tagCount;

    public int subCount; // 二级子分类

    /**
     * Holds the caller's list itself, after setTagList has inserted the 全部 entry at index 0.
     */
    private List<TagSelect> tagList;

    private List<TagSelect> subList;

    public int areaCount; // 地域

    /**
     * Nothing is inserted into this list; setmAreaList only selects its first entry, and the
     * getSelectedAddress methods treat a selected entry named 全部 as no choice.
     */
    private List<AddressBean> addressList;

    /**
     * Filled only by initConditions, each with a leading selected 全部 entry and every entry's
     * position set to the section number 5 to 8.
     */
    public List<OpenmarketConditionBean> netProfitList = new ArrayList<>();

    public List<OpenmarketConditionBean> businessIncomeList = new ArrayList<>();

    public List<OpenmarketConditionBean> stockMarketvalList = new ArrayList<>();

    public List<OpenmarketConditionBean> totalCapitalList = new ArrayList<>();

    public int netProfitCount;

    public int businessIncomeCount;

    public int stockMarketvalCount;

    public int totalCapitalCount;

    /**
     * Called after every recount, including during construction, and used without a null check, so
     * it must be non-null.
     */
    private CountCallback countCallback;

    /**
     * When false a section shows at most nine list entries, when true all of them; title holders
     * are bound with this value.
     */
    private boolean tagShowAll; //标签是否展示全部

    private boolean subShowAll; //子分类是否展示全部

    private boolean areaShowAll;//地域是否展示全部

    private boolean netProfitShowAll;//净利润规模是否展示全部

    private boolean businessIncomeShowAll;//收入规模是否展示全部

    private boolean stockMarketvalShowAll;//总市值是否展示全部

    private boolean totalCapitalShowAll;//总股本是否展示全部


    /**
     * Filled from outside this class and read only by setSelectConditions, which turns each list
     * into a display string in selectedValues.
     */
    public List<OpenmarketConditionBean> pendingSubConditions = new ArrayList<>();

    public List<OpenmarketConditionBean> pendingTagConditions = new ArrayList<>();

    public List<OpenmarketConditionBean> pendingNetProfitConditions = new ArrayList<>();

    public List<OpenmarketConditionBean> pendingAreaConditions = new ArrayList<>();

    // position 5~8 分别对应净利润规模、收入规模、总市值、总股本
    public void resetClearAll(int position, boolean needClearOtherPosition) {
        // Each list is reset only when its count is non-zero and either position names it or
        // needClearOtherPosition is true: every entry is deselected and the 全部 entry is
        // reselected. Nothing is redrawn here, so the caller must notify the adapter afterwards.
        if (netProfitCount != 0 && (position == 5 || needClearOtherPosition)) {
            for (OpenmarketConditionBean openmarketConditionBean : netProfitList) {
                if (openmarketConditionBean.isSelected) {
                    openmarketConditionBean.isSelected = false;
                }
                if ("全部".equals(openmarketConditionBean.value)) {
                    openmarketConditionBean.isSelected = true;
                }
            }
        }
        if (businessIncomeCount != 0 && (position == 6 || needClearOtherPosition)) {
            for (OpenmarketConditionBean openmarketConditionBean : businessIncomeList) {
                if (openmarketConditionBean.isSelected) {
                    openmarketConditionBean.isSelected = false;
                }
                if ("全部".equals(openmarketConditionBean.value)) {
                    openmarketConditionBean.isSelected = true;
                }
            }
        }
        if (stockMarketvalCount != 0 && (position == 7 || needClearOtherPosition)) {
            for (OpenmarketConditionBean openmarketConditionBean : stockMarketvalList) {
                if (openmarketConditionBean.isSelected) {
                    openmarketConditionBean.isSelected = false;
                }
                if ("全部".equals(openmarketConditionBean.value)) {
                    openmarketConditionBean.isSelected = true;
                }
            }
        }
        if (totalCapitalCount != 0 && (position == 8 || needClearOtherPosition)) {
            for (OpenmarketConditionBean openmarketConditionBean : totalCapitalList) {
                if (openmarketConditionBean.isSelected) {
                    openmarketConditionBean.isSelected = false;
                }
                if ("全部".equals(openmarketConditionBean.value)) {
                    openmarketConditionBean.isSelected = true;
                }
            }
        }
    }

    /**
     * Resets only the list matching position; any value other than 5 to 8 changes nothing.
     */
    public void resetClearAll(int position) {
        resetClearAll(position, false);
    }

    /**
     * Position 0 matches no list, so needClearOtherPosition alone makes all four lists reset.
     */
    public void resetClearAll() {
        resetClearAll(0, true);
    }

    /**
     * Display strings for chosen conditions keyed by int; initConditions seeds keys 0 to 11 with
     * empty strings and updateSelectedValue overwrites some of them.
     */
    public SparseArray<String> selectedValues = new SparseArray<>();

    /**
     * Lets the owner react whenever any section's row count is recomputed.
     */
    interface CountCallback {

        void initCountCallBack();
    }

    /**
     * Tag, sub-category and region sections start at count zero until their setters are called.
     */
    MarketFilterAdapter(Context context, View.OnClickListener clickListener, CountCallback countCallback) {
        this.context = context;
        this.clickListener = clickListener;
        this.countCallback = countCallback;
        // Must stay after the countCallback assignment, because loading conditions recounts
        // sections and each recount calls countCallback.
        initConditions();

    }

    private void initConditions() {
        // Runs before the data check, so selectedValues holds its twelve seeded keys even when no
        // condition data is loaded.
        for (int i = 0; i < 12; i++) {//存储Condition筛选中已选项,12表示条件数量
            selectedValues.put(i, "");
        }

        // Without condition data the four condition lists stay empty and their zero counts hide
        // those sections.
        if (UserManager.getInstance().isNullconditionData())
            return;
        // Blocks with null or empty data are skipped, a type matching none of the four keys is
        // ignored, and a type seen twice appends to the same list again.
        for (OpenmarketConditionData openmarketConditionData : UserManager.getInstance().getConditionDatas()) {
            if (openmarketConditionData.data != null && openmarketConditionData.data.size() != 0) {
                if (NET_PROFIT_KEY.equals(openmarketConditionData.type)) {
                    // Copies each incoming bean with a running number starting at 1, so data A, B,
                    // C becomes 全部, A(1), B(2), C(3) once the insert below runs.
                    int i = 1;
                    for (OpenmarketConditionBean openmarketConditionBean : openmarketConditionData.data) {
                        netProfitList.add(new OpenmarketConditionBean(openmarketConditionBean.key, openmarketConditionBean.value, i));
                        i++;
                    }
                    // Inserted after the copy loop so it lands at index 0 already selected;
                    // resetClearAll and cancelAllCondition find it by its 全部 value.
                    netProfitList.add(0, new OpenmarketConditionBean("", "全部", true));
                    // Stamps every entry, 全部 included, with section number 5 so cancelAllCondition
                    // can tell which list a bean belongs to.
                    assignPosition(netProfitList, 5);
                    // Counted after the insert, so 全部 uses one of the nine visible slots: eight
                    // data entries make 9 entries and a count of 10, while twelve make 13 entries
                    // capped to 9, count 10.
                    updateNetProfitCount();
                }
                if (BUSINESS_INCOME_KEY.equals(openmarketConditionData.type)) {
                    int i = 1;
                    for (OpenmarketConditionBean openmarketConditionBean : openmarketConditionData.data) {
                        businessIncomeList.add(new OpenmarketConditionBean(openmarketConditionBean.key, openmarketConditionBean.value, i));
                        i++;
                    }
                    businessIncomeList.add(0, new OpenmarketConditionBean("", "全部", true));
                    assignPosition(businessIncomeList, 6);
                    updateBusinessIncomeCount();
                }
                if (STOCK_MARKETVAL_KEY.equals(openmarketConditionData.type)) {
                    int i = 1;
                    for (OpenmarketConditionBean openmarketConditionBean : openmarketConditionData.data) {
                        stockMarketvalList.add(new OpenmarketConditionBean(openmarketConditionBean.key, openmarketConditionBean.value, i));
                        i++;
                    }
                    stockMarketvalList.add(0, new OpenmarketConditionBean("", "全部", true));
                    assignPosition(stockMarketvalList, 7);
                    updateStockMarketvalCount();
                }
                if (TOTAL_CAPITAL_KEY.equals(openmarketConditionData.type)) {
                    int i = 1;
                    for (OpenmarketConditionBean openmarketConditionBean : openmarketConditionData.data) {
                        totalCapitalList.add(new OpenmarketConditionBean(openmarketConditionBean.key, openmarketConditionBean.value, i));
                        i++;
                    }
                    totalCapitalList.add(0, new OpenmarketConditionBean("", "全部", true));
                    assignPosition(totalCapitalList, 8);
                    updateTotalCapitalCount();
                }
            }
        }
    }

    /**
     * Overwrites the position field of every bean with the section number; null or empty lists are
     * left alone.
     */
    private void assignPosition(List<OpenmarketConditionBean> list, int type) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (OpenmarketConditionBean openmarketConditionBean : list) {
            openmarketConditionBean.position = type;
        }
    }

    private void updateBusinessIncomeCount() {
        // Same rule as every section: 15 entries with show-all off give 9 + 1 = 10 rows, with it
        // on 15 + 1 = 16; an empty list stays 0, so its title row disappears too.
        businessIncomeCount = businessIncomeList == null ? 0 : businessIncomeList.size();
        if (businessIncomeCount > 9 && !businessIncomeShowAll) {
            businessIncomeCount = 9;
        }
        if (businessIncomeCount != 0) {
            businessIncomeCount += 1;
        }
        // Called even when the count did not change, for example when toggling show-all on a list
        // of five.
        countCallback.initCountCallBack();
    }

    private void updateNetProfitCount() {
        netProfitCount = netProfitList == null ? 0 : netProfitList.size();
        if (netProfitCount > 9 && !netProfitShowAll) {
            netProfitCount = 9;
        }
        if (netProfitCount != 0) {
            netProfitCount += 1;
        }
        countCallback.initCountCallBack();
    }

    private void updateStockMarketvalCount() {
        stockMarketvalCount = stockMarketvalList == null ? 0 : stockMarketvalList.size();
        if (stockMarketvalCount > 9 && !stockMarketvalShowAll) {
            stockMarketvalCount = 9;
        }
        if (stockMarketvalCount != 0) {
            stockMarketvalCount += 1;
        }
        countCallback.initCountCallBack();
    }

    private void updateSubCount() {
        subCount = subList == null ? 0 : subList.size();
        if (subCount > 9 && !subShowAll) {
            subCount = 9;
        }
        if (subCount != 0) {
            subCount += 1;
        }
        countCallback.initCountCallBack();
    }

    private void updateTagCount() {
        tagCount = tagList == null ? 0 : tagList.size();
        if (tagCount > 9 && !tagShowAll) {
            tagCount = 9;
        }
        if (tagCount != 0) {
            tagCount += 1;
        }
        countCallback.initCountCallBack();
    }

    /**
     * The region list gets no inserted entry, so its count is the raw size capped at nine plus the
     * title row.
     */
    private void updateAreaCount() {
        areaCount = addressList == null ? 0 : addressList.size();
        if (areaCount > 9 && !areaShowAll) {
            areaCount = 9;
        }
        if (areaCount != 0) {
            areaCount += 1;
        }
        countCallback.initCountCallBack();
    }

    /**
     * 其他选项被点击则取消"全部"选项
     */
    public void cancelAllCondition(OpenmarketConditionBean conditionBean) {
        // Only turns off the 全部 entry of the list named by the bean's position, 5 to 8 as stamped
        // by assignPosition; the clicked entry's own flag is left to the caller and other
        // positions change nothing.
        if (conditionBean == null)
            return;
        switch (conditionBean.position) {
            case 8:
                if (totalCapitalCount != 0) {
                    for (OpenmarketConditionBean openmarketConditionBean : totalCapitalList) {
                        if ("全部".equals(openmarketConditionBean.value)) {
                            openmarketConditionBean.isSelected = false;
                        }
                    }
                }
                break;
            case 7:
                if (stockMarketvalCount != 0) {
                    for (OpenmarketConditionBean openmarketConditionBean : stockMarketvalList) {
                        if ("全部".equals(openmarketConditionBean.value)) {
                            openmarketConditionBean.isSelected = false;
                        }
                    }
                }
                break;
            case 6:
                if (businessIncomeCount != 0) {
                    for (OpenmarketConditionBean openmarketConditionBean : businessIncomeList) {
                        if ("全部".equals(openmarketConditionBean.value)) {
                            openmarketConditionBean.isSelected = false;
                        }
                    }
                }
                break;
            case 5:
                if (netProfitCount != 0) {
                    for (OpenmarketConditionBean openmarketConditionBean : netProfitList) {
                        if ("全部".equals(openmarketConditionBean.value)) {
                            openmarketConditionBean.isSelected = false;
                        }
                    }
                }
                break;
        }
    }

    public void clearTagSelect() {
        // Clears only the first selected tag in list order, which is 全部 whenever it is selected;
        // it neither reselects anything nor refreshes the sub-category section.
        if (tagList == null || tagList.size() <= 0) {
            return;
        }
        // 只取消第一个已选中的标签
        for (TagSelect tagSelect : tagList) {
            if (tagSelect.isSelected) {
                tagSelect.isSelected = false;
                break;
            }
        }
    }

    public void clearTagSelect(boolean resetAll) {
        // Clears every tag, optionally reselects index 0, the 全部 entry added by setTagList, then
        // empties the sub-category section through setSubList(null), which also recounts and
        // redraws.
        if (tagList == null || tagList.size() == 0) {
            return;
        }
        for (TagSelect tagSelect : tagList) {
            if (tagSelect.isSelected) {
                tagSelect.isSelected = false;
            }
        }
        if (resetAll) {
            tagList.get(0).isSelected = true;
        }
        setSubList(null);

    }

    public void clearSubSelect(boolean resetAll) {
        // Clears sub-category flags and with resetAll selects index 0 again; unlike
        // clearTagSelect(boolean) it does not notify the adapter.
        if (subList == null || subList.size() == 0) {
            return;
        }
        for (TagSelect tagSelect : subList) {
            if (tagSelect.isSelected) {
                tagSelect.isSelected = false;
            }
        }
        if (resetAll) {
            subList.get(0).isSelected = true;
        }
    }

    public void clearAreaSelect(boolean resetAll) {
        // Same for regions; index 0 is whatever entry the caller put first, the one setmAreaList
        // preselected.
        if (addressList == null || addressList.size() == 0) {
            return;
        }
        for (AddressBean addressBean : addressList) {
            if (addressBean.isSelected) {
                addressBean.isSelected = false;
            }
        }
        if (resetAll) {
            addressList.get(0).isSelected = true;
        }
    }

    public void setmAreaList(List<AddressBean> mAreaList) {
        // Keeps the caller's list and marks its first entry selected; a null or empty list hides
        // the region section.
        this.addressList = mAreaList;
        if (addressList != null && addressList.size() != 0) {
            addressList.get(0).isSelected = true;
        }
        updateAreaCount();
        notifyDataSetChanged();
    }

    public void setTotalCapitalShowAll() {
        // Every show-all toggle flips one flag, recounts that section and redraws the whole list,
        // because every later section's start position shifts with the new count.
        totalCapitalShowAll = !totalCapitalShowAll;
        updateTotalCapitalCount();
        notifyDataSetChanged();
    }

    public void setStockMarketvalShowAll() {
        stockMarketvalShowAll = !stockMarketvalShowAll;
        updateStockMarketvalCount();
        notifyDataSetChanged();
    }

    public void setBusinessIncomeShowAll() {
        businessIncomeShowAll = !businessIncomeShowAll;
        updateBusinessIncomeCount();
        notifyDataSetChanged();
    }

    public void setNetProfitShowAll() {
        netProfitShowAll = !netProfitShowAll;
        updateNetProfitCount();
        notifyDataSetChanged();
    }

    public void setAreaShowAll() {
        areaShowAll = !areaShowAll;
        updateAreaCount();
        notifyDataSetChanged();
    }

    public void setSubShowAll() {
        subShowAll = !subShowAll;
        updateSubCount();
        notifyDataSetChanged();
    }

    public void setTagShowAll() {
        tagShowAll = !tagShowAll;
        updateTagCount();
        notifyDataSetChanged();
    }

    private void updateTotalCapitalCount() {
        totalCapitalCount = totalCapitalList == null ? 0 : totalCapitalList.size();
        if (totalCapitalCount > 9 && !totalCapitalShowAll) {
            totalCapitalCount = 9;
        }
        if (totalCapitalCount != 0) {
            totalCapitalCount += 1;

        }
        countCallback.initCountCallBack();
    }

    public void setTagList(List<TagSelect> tagList) {
        // Inserts 全部 into the caller's own list, so calling again with the same list adds another;
        // a non-null empty list still gets one, giving a count of 2.
        this.tagList = tagList;
        if (tagList != null) {
            tagList.add(0, new TagSelect("全部", true));
        }
        updateTagCount();
        notifyDataSetChanged();
    }

    public void setSubList(List<TagSelect> subList) {
        // Unlike setTagList, an empty list gets no 全部 entry and yields a count of 0, hiding the
        // section just as null does.
        this.subList = subList;
        if (subList != null && subList.size() != 0) {
            this.subList.add(0, new TagSelect("全部", true));
        }
        updateSubCount();
        notifyDataSetChanged();
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder baseViewHolder = null;
        // The four condition titles each get their own label and section number 5 to 8 through
        // MarketTitleViewHolder while their items share MarketItemViewHolder; an unknown view type
        // returns null.
        switch (viewType) {
            case VIEW_TYPE_TAG_TITLE:
                baseViewHolder = new TagTitleViewHolder(context, parent, clickListener);
                break;
            case VIEW_TYPE_TAG_ITEM:
                baseViewHolder = new TagItemViewHolder(context, parent, clickListener);
                break;
            case VIEW_TYPE_SUB_TITLE:
                baseViewHolder = new SubTitleViewHolder(context, parent, clickListener);
                break;
            case VIEW_TYPE_SUB_ITEM:
                baseViewHolder = new SubItemViewHolder(context, parent, clickListener);
                break;
            case VIEW_TYPE_AREA_TITLE:
                baseViewHolder = new AreaTitleViewHolder(context, parent, clickListener);
                break;
            case VIEW_TYPE_AREA_ITEM:
                baseViewHolder = new AddressItemViewHolder(context, parent, clickListener);
                break;
            case VIEW_TYPE_NET_PROFIT_TITLE:
                baseViewHolder = new MarketTitleViewHolder(context, parent, clickListener, "净利润规模", 5);
                break;
            case VIEW_TYPE_BUSINESS_INCOME_TITLE:
                baseViewHolder = new MarketTitleViewHolder(context, parent, clickListener, "收入规模", 6);
                break;
            case VIEW_TYPE_STOCK_MARKETVAL_TITLE:
                baseViewHolder = new MarketTitleViewHolder(context, parent, clickListener, "总市值", 7);
                break;
            case VIEW_TYPE_TOTAL_CAPITAL_TITLE:
                baseViewHolder = new MarketTitleViewHolder(context, parent, clickListener, "总股本", 8);
                break;
            case VIEW_TYPE_NET_PROFIT_ITEM:
            case VIEW_TYPE_BUSINESS_INCOME_ITEM:
            case VIEW_TYPE_STOCK_MARKETVAL_ITEM:
            case VIEW_TYPE_TOTAL_CAPITAL_ITEM:
                baseViewHolder = new MarketItemViewHolder(context, parent, clickListener);
                break;

            default:
                break;
        }
        return baseViewHolder;

    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder baseLayoutViewHolder, int position) {
        // Uses the same section order and running sums as getItemViewType; a title row is bound
        // with its show-all flag and an item with list.get(position - sectionStart - 1). With
        // tagCount 5 and subCount 4, position 5 is the sub title and position 7 binds
        // subList.get(7 - 5 - 1), which is subList.get(1).
        if (tagCount != 0 && position == 0) {
            baseLayoutViewHolder.bind(tagShowAll);
        } else if (tagCount != 0 && position < tagCount) {
            baseLayoutViewHolder.bind(tagList.get(position - 1));
        } else if (subCount != 0 && position == tagCount) {
            baseLayoutViewHolder.bind(subShowAll);
        } else if (subCount != 0 && position < tagCount + subCount) {
            baseLayoutViewHolder.bind(subList.get(position - tagCount - 1));
        } else if (areaCount != 0 && position == (tagCount + subCount)) {
            baseLayoutViewHolder.bind(areaShowAll);
        } else if (areaCount != 0 && position < (tagCount + subCount + areaCount)) {
            baseLayoutViewHolder.bind(addressList.get(position - tagCount - subCount - 1));
        } else if (netProfitCount != 0 && position == (tagCount + subCount + areaCount)) {
            baseLayoutViewHolder.bind(netProfitShowAll);
            // Hides the title's show-more control when the whole list fits in nine rows; the cast
            // holds because this view type is always created as MarketTitleViewHolder.
            if (netProfitList.size() <= 9) {
                ((MarketTitleViewHolder) baseLayoutViewHolder).unShowMore();
            }
        } else if (netProfitCount != 0 && position < (tagCount + subCount + areaCount + netProfitCount)) {
            baseLayoutViewHolder.bind(netProfitList.get(position - tagCount - subCount - areaCount - 1));
        } else if (businessIncomeCount != 0 && position == (tagCount + subCount + areaCount + netProfitCount)) {
            baseLayoutViewHolder.bind(businessIncomeShowAll);
            if (businessIncomeList.size() <= 9) {
                ((MarketTitleViewHolder) baseLayoutViewHolder).unShowMore();
            }
        } else if (businessIncomeCount != 0 && position < (tagCount + subCount + areaCount + netProfitCount + businessIncomeCount)) {
            baseLayoutViewHolder.bind(businessIncomeList.get(position - tagCount - subCount - areaCount - netProfitCount - 1));
        } else if (stockMarketvalCount != 0 && position == (tagCount + subCount + areaCount + netProfitCount + businessIncomeCount)) {
            baseLayoutViewHolder.bind(stockMarketvalShowAll);
            if (stockMarketvalList.size() <= 9) {
                ((MarketTitleViewHolder) baseLayoutViewHolder).unShowMore();
            }
        } else if (stockMarketvalCount != 0 && position < (tagCount + subCount + areaCount + netProfitCount + businessIncomeCount + stockMarketvalCount)) {
            baseLayoutViewHolder.bind(stockMarketvalList.get(position - tagCount - subCount - areaCount - netProfitCount - businessIncomeCount - 1));
        } else if (totalCapitalCount != 0 && position == (tagCount + subCount + areaCount + netProfitCount + businessIncomeCount + stockMarketvalCount)) {
            baseLayoutViewHolder.bind(totalCapitalShowAll);
            if (totalCapitalList.size() <= 9) {
                ((MarketTitleViewHolder) baseLayoutViewHolder).unShowMore();
            }
        } else if (totalCapitalCount != 0 && position < (tagCount + subCount + areaCount + netProfitCount + businessIncomeCount + stockMarketvalCount + totalCapitalCount)) {
            baseLayoutViewHolder.bind(totalCapitalList.get(position - tagCount - subCount - areaCount - netProfitCount - businessIncomeCount - stockMarketvalCount - 1));
        }

    }


    @Override
    public int getItemCount() {
        // Each count already includes its title row and an empty section adds nothing, so this is
        // the plain sum.
        return 0 + tagCount + subCount + areaCount + netProfitCount + businessIncomeCount + stockMarketvalCount + totalCapitalCount;
    }


    @Override
    public int getItemViewType(int position) {
        // Each section covers positions from its start up to start + count, with the title at
        // start; a position past every section falls through to 0, the tag title type.
        if (tagCount != 0 && position == 0) {
            return VIEW_TYPE_TAG_TITLE;
        } else if (tagCount != 0 && position < tagCount) {
            return VIEW_TYPE_TAG_ITEM;
        } else if (subCount != 0 && position == tagCount) {
            return VIEW_TYPE_SUB_TITLE;
        } else if (subCount != 0 && position < tagCount + subCount) {
            return VIEW_TYPE_SUB_ITEM;
        } else if (areaCount != 0 && position == (tagCount + subCount)) {
            return VIEW_TYPE_AREA_TITLE;
        } else if (areaCount != 0 && position < (tagCount + subCount + areaCount)) {
            return VIEW_TYPE_AREA_ITEM;
        } else if (netProfitCount != 0 && position == (tagCount + subCount + areaCount)) {
            return VIEW_TYPE_NET_PROFIT_TITLE;
        } else if (netProfitCount != 0 && position < (tagCount + subCount + areaCount + netProfitCount)) {
            return VIEW_TYPE_NET_PROFIT_ITEM;
        } else if (businessIncomeCount != 0 && position == (tagCount + subCount + areaCount + netProfitCount)) {
            return VIEW_TYPE_BUSINESS_INCOME_TITLE;
        } else if (businessIncomeCount != 0 && position < (tagCount + subCount + areaCount + netProfitCount + businessIncomeCount))
            return VIEW_TYPE_BUSINESS_INCOME_ITEM;
        else if (stockMarketvalCount != 0 && position == (tagCount + subCount + areaCount + netProfitCount + businessIncomeCount)) {
            return VIEW_TYPE_STOCK_MARKETVAL_TITLE;
        } else if (stockMarketvalCount != 0 && position < (tagCount + subCount + areaCount + netProfitCount + businessIncomeCount + stockMarketvalCount))
            return VIEW_TYPE_STOCK_MARKETVAL_ITEM;
        else if (totalCapitalCount != 0 && position == (tagCount + subCount + areaCount + netProfitCount + businessIncomeCount + stockMarketvalCount)) {
            return VIEW_TYPE_TOTAL_CAPITAL_TITLE;
        } else if (totalCapitalCount != 0 && position < (tagCount + subCount + areaCount + netProfitCount + businessIncomeCount + stockMarketvalCount + totalCapitalCount))
            return VIEW_TYPE_TOTAL_CAPITAL_ITEM;
        return 0;

    }

    public String getSelectedTag() {
        // Joins selected tag names with commas; only the exact result 全部 becomes empty, so 全部
        // selected together with A gives 全部,A. A null or empty list, or no selection, also returns
        // empty.
        String tag = "";
        StringBuilder stringBuilder = new StringBuilder();
        if (tagList != null && tagList.size() != 0) {
            for (TagSelect tagSelect : tagList) {
                if (tagSelect.isSelected) {
                    if (stringBuilder.length() != 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(tagSelect.name);

                }
            }
            if ("全部".equals(stringBuilder.toString())) {
                return tag;
            }
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                tag = stringBuilder.toString();
            }
        }
        return tag;
    }

    public String getSelectedSub() {
        // Same joining rule as getSelectedTag, applied to sub-category names.
        StringBuilder stringBuilder = new StringBuilder();
        String sub = "";
        if (subList != null && subList.size() != 0) {
            for (TagSelect tagSelect : subList) {
                if (tagSelect.isSelected) {
                    if (stringBuilder.length() != 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(tagSelect.name);
                }
            }

            if ("全部".equals(stringBuilder.toString())) {
                return sub;
            }
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                sub = stringBuilder.toString();
            }
        }
        return sub;
    }

    public String getSelectedAddress() {
        // Returns empty as soon as a selected entry named 全部 is met, even after others were
        // joined; otherwise joins the ids of selected regions, so ids 3 and 7 give 3,7.
        StringBuilder stringBuilder = new StringBuilder();
        String address = "";
        if (addressList != null && addressList.size() != 0) {
            for (AddressBean addressBean : addressList) {
                if (addressBean.isSelected) {
                    if ("全部".equals(addressBean.name)) {
                        return address;
                    }
                    if (stringBuilder.length() != 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(addressBean.id);
                }
            }
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                address = stringBuilder.toString();
            }
        }
        return address;
    }

    public String getSelectedAddressValues() {
        // Same walk as getSelectedAddress but joins region names instead of ids.
        StringBuilder stringBuilder = new StringBuilder();
        String address = "";
        if (addressList != null && addressList.size() != 0) {
            for (AddressBean addressBean : addressList) {
                if (addressBean.isSelected) {
                    if ("全部".equals(addressBean.name)) {
                        return address;
                    }
                    if (stringBuilder.length() != 0) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(addressBean.name);
                }
            }
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                address = stringBuilder.toString();
            }
        }
        return address;
    }

    public void cancelTagAll() {
        // Leaves index 0 selected exactly when no entry other than 全部 is selected: for 全部, A with
        // A selected it is turned off, and with nothing else selected it is turned on.
        if (tagList == null || tagList.size() <= 0) {
            return;
        }
        boolean select = false;
        for (TagSelect tagSelect : tagList) {
            if (tagSelect.isSelected && !"全部".equals(tagSelect.name)) {
                select = true;
                break;
            }
        }
        tagList.get(0).isSelected = !select;
    }

    public void cancelAreaAll() {
        // Same rule for regions; the check goes by name, while the flag written is always index
        // 0's.
        if (addressList == null || addressList.size() <= 0) {
            return;
        }
        boolean select = false;
        for (AddressBean tagSelect : addressList) {
            if (tagSelect.isSelected && !"全部".equals(tagSelect.name)) {
                select = true;
                break;
            }
        }
        addressList.get(0).isSelected = !select;
    }


    public void cancelSubAll() {
        // Same rule for sub-categories.
        if (subList == null || subList.size() <= 0) {
            return;
        }
        boolean select = false;
        for (TagSelect tagSelect : subList) {
            if (tagSelect.isSelected && !"全部".equals(tagSelect.name)) {
                select = true;
                break;
            }
        }
        subList.get(0).isSelected = !select;
    }

    public void setSubList() {
        // Rebuilds sub-categories from the first selected tag in list order; while 全部 at index 0
        // is selected that is the 全部 tag itself, and its name goes to UserManager.getSubList. With
        // no tag selected the copy stays empty and the sub section is hidden.
        if (tagList == null || tagList.size() == 0) {
            return;
        }
        List<TagSelect> resultList = new ArrayList<>();
        for (TagSelect tagSelect1 : tagList) {
            if (tagSelect1.isSelected) {
                List<TagSelect> subList = UserManager.getInstance().getSubList(tagSelect1.name);
                // Copying into a fresh list keeps setSubList's 全部 insertion out of the list
                // UserManager returned.
                resultList.addAll(subList);
                break;
            }
        }
        setSubList(resultList);
    }

    public void setSelectConditions() {
        // Sub-categories and tags are stored under the view-type constants 2 and 0, and the
        // net-profit and region pending lists under the literal keys 7 and 11.
        updateSelectedValue(pendingSubConditions, VIEW_TYPE_SUB_TITLE);
        updateSelectedValue(pendingTagConditions, VIEW_TYPE_TAG_TITLE);
        updateSelectedValue(pendingNetProfitConditions, 7);
        updateSelectedValue(pendingAreaConditions, 11);
    }

    /**
     * 更新筛选条件的选择值
     */
    private void updateSelectedValue(List<OpenmarketConditionBean> pendingSubConditions, int conditionType) {
        // A null or empty pending list is stored as 全部; otherwise values are joined by commas, so
        // A and B become A,B.
        String value = "";
        if (pendingSubConditions == null || pendingSubConditions.size() == 0) {
            value = "全部";
        } else {
            for (OpenmarketConditionBean openmarketConditionBean : pendingSubConditions) {
                if (!TextUtils.isEmpty(value)) {
                    value += ",";
                }
                value += openmarketConditionBean.value;
            }
        }
        // Replaces any earlier string for the same key, such as the empty string seeded by
        // initConditions.
        selectedValues.put(conditionType, value);
    }
}
