/*
 * Shows a right-hand drawer of market filter options over the current screen, keeps the chosen
 * filters as comma-joined strings in a SparseArray indexed by slot, and shows a live count of
 * matches. Callers set the tag, sub and area lists, then show() adds the fragment to the content
 * view; onCreateView opens the drawer after the first layout, and onActivityCreated builds the
 * grid and adapter. Each option click toggles its bean, rewrites the matching slot (often in the
 * adapter's selectedValues too), redraws the grid and re-queries the count. Done posts
 * conditionsArray on EventBus with code 1083, and any drawer close dismisses the fragment.
 */
package com.ixratia.investment.module.industry.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.OpenMarketConditions;
import com.ixratia.investment.bean.OpenmarketConditionBean;
import com.ixratia.investment.bean.TagSelect;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.UserManager;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MarketFilterFragment extends RxDialogFragment implements View
        .OnClickListener, DrawerLayout.DrawerListener, FragmentBackHandler, MarketFilterAdapter.CountCallback, ScreenAutoTracker {
    private View rootView;
    private RecyclerView recyclerView;
    private MarketFilterAdapter filterAdapter;
    private TextView totalCountView;
    private DrawerLayout drawerLayout;
    private List<AddressBean> addressList;
    private List<TagSelect> subList;
    private List<TagSelect> tagList;
    private IndustrySpacingDecoration itemDecoration;
    private IndustrySpanSizeLookup spanLookup;
    /**
     * Slots 0 to 11 hold comma-joined option keys per filter; loadTotalCount sends every slot
     * except 4 and 5, and an unset or empty slot goes out as an empty string.
     */
    private SparseArray<String> conditionsArray = new SparseArray<>();

    /**
     * Copies the adapter's per-section item counts into both the span lookup and the spacing
     * decoration, so widths and gaps are worked out from the same numbers. It does nothing until
     * setupList has created all three objects. The total-capital count lands in the lookup's
     * fullSpanFlag and the decoration's seventhCount.
     */
    private void syncFilterData() {
        if (filterAdapter != null && spanLookup != null && itemDecoration != null) {
            spanLookup.thirdCount = itemDecoration.thirdCount = filterAdapter.areaCount;
            spanLookup.secondCount = itemDecoration.secondCount = filterAdapter.subCount;
            spanLookup.firstCount = itemDecoration.firstCount = filterAdapter.tagCount;
            spanLookup.fourthCount = itemDecoration.fourthCount = filterAdapter.netProfitCount;
            spanLookup.fifthCount = itemDecoration.fifthCount = filterAdapter.businessIncomeCount;
            spanLookup.sixthCount = itemDecoration.sixthCount = filterAdapter.stockMarketvalCount;
            spanLookup.fullSpanFlag = itemDecoration.seventhCount = filterAdapter.totalCapitalCount;
        }
    }

    /**
     * Builds the grid only once, because onCreateView reuses the cached rootView and a second pass
     * would stack another decoration on the same RecyclerView; the count query still runs on every
     * call.
     */
    private void setupList() {
        if (filterAdapter == null) {
            // Three spans per row; IndustrySpanSizeLookup decides how many spans each item takes
            // from the counts synced below.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            spanLookup = new IndustrySpanSizeLookup();
            layoutManager.setSpanSizeLookup(spanLookup);
            recyclerView.setLayoutManager(layoutManager);
            itemDecoration = new IndustrySpacingDecoration();
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setItemAnimator(null);
            // This fragment is passed for both trailing arguments; it implements
            // View.OnClickListener and the adapter's CountCallback.
            filterAdapter = new MarketFilterAdapter(getContext(), this, this);
            filterAdapter.setmAreaList(addressList);
            filterAdapter.setTagList(tagList);
            filterAdapter.setSubList(subList);
            // Counts are synced before setAdapter so the first layout already knows each section's
            // size.
            syncFilterData();
            recyclerView.setAdapter(filterAdapter);
        }
        loadTotalCount();
    }

    /**
     * Asks the openmarket endpoint how many items match the current slots, with the constants 1
     * and 1 in the fifth and sixth argument positions. Only totalCount from the reply is used.
     */
    private void loadTotalCount() {
        ApiFactory.getCompanyAPI().openmarket(getConditionValue(0), getConditionValue(1),
                getConditionValue(2), getConditionValue(3), 1, 1, getConditionValue(6), getConditionValue(7), getConditionValue(8),
                getConditionValue(9), getConditionValue(10), getConditionValue(11))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null reply or a nonzero code leaves the last count on screen, while a
                    // failed call hides it through setText("").
                    if (response == null || response.code != 0) return;
                    setText("" + response.data.totalCount);
                }, e -> {
                    setText("");
                });
    }

    public static MarketFilterFragment instance() {
        return new MarketFilterFragment();
    }

    /**
     * Empty text hides the count line; otherwise the count goes into a fixed sentence, e.g. "12"
     * shows as 共筛选出 12 个项目.
     */
    private void setText(String totalText) {
        if (TextUtils.isEmpty(totalText)) {
            totalCountView.setVisibility(View.GONE);
            return;
        }
        totalCountView.setVisibility(View.VISIBLE);
        totalCountView.setText("共筛选出 " + totalText + " 个项目");
    }

    /**
     * Clears every section's selection and the stored slots, then redraws; before setupList has
     * built the adapter it does nothing.
     */
    public void clearAll() {
        if (filterAdapter == null) return;
        filterAdapter.clearAreaSelect(true);
        filterAdapter.clearTagSelect(true);
        filterAdapter.clearSubSelect(true);
        filterAdapter.resetClearAll();
        resetConditions();
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Only closes the drawer; onDrawerClosed then removes the fragment.
     */
    public void dismissFilter() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    /**
     * Returns the live array, not a copy, so writes through it change what later queries and the
     * Done event carry.
     */
    public SparseArray<String> getConditionsArray() {
        return conditionsArray;
    }

    /**
     * Reads the address rows whose parentId is empty on an io thread, then on the main thread
     * gives them to the adapter and resyncs counts, because the area section's size changes;
     * errors are ignored.
     */
    public void initAddressList() {
        Observable.just(null)
                .map(o -> {
                    addressList = KrOrm.INSTANCE.getQueryByValues(AddressBean.class, "parentId", "");
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    filterAdapter.setmAreaList(addressList);
                    syncFilterData();
                }, e -> {
                });
    }

    /**
     * Called back by the adapter through CountCallback; re-copies its section counts into the
     * layout helpers.
     */
    @Override
    public void initCountCallBack() {
        syncFilterData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The grid is built here, after onCreateView has looked up recyclerView.
        setupList();
    }

    @Override
    public boolean onBackPressed() {
        // Consumes back only while the drawer is open; closing it then dismisses the fragment
        // through onDrawerClosed.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.END)) {
            dismissFilter();
            return true;
        }
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View view) {
        // Every branch falls through to the trackViewOnClick call at the end, so an early return
        // has to make that call itself, as the 全部 branch below does.
        switch (view.getId()) {
            case R.id.tv_showAllOrNot:
                // The Integer tag picks which section's ShowAll method runs: 1 tags, 2 sub tags, 4
                // area, 5 net profit, 6 business income, 7 stock market value, 8 total capital; 3
                // or any other value does nothing.
                if (view.getTag() instanceof Integer) {
                    int typeFlag = (int) view.getTag();
                    switch (typeFlag) {
                        case 1:
                            filterAdapter.setTagShowAll();
                            break;
                        case 2:
                            filterAdapter.setSubShowAll();
                            break;
                        case 4:
                            filterAdapter.setAreaShowAll();
                            break;
                        case 5:
                            filterAdapter.setNetProfitShowAll();
                            break;
                        case 6:
                            filterAdapter.setBusinessIncomeShowAll();
                            break;
                        case 7:
                            filterAdapter.setStockMarketvalShowAll();
                            break;
                        case 8:
                            filterAdapter.setTotalCapitalShowAll();
                            break;
                    }
                }
                break;
            case R.id.textView:
                // Picking the 全部 area clears the other area choices, and picking any other area
                // cancels 全部. Slot 1 in both arrays then holds the adapter's current area
                // selection.
                if (view.getTag() instanceof AddressBean) {
                    AddressBean areaBean = (AddressBean) view.getTag();
                    areaBean.isSelected = !areaBean.isSelected;
                    if ("全部".equals(areaBean.name)) {
                        filterAdapter.clearAreaSelect(true);
                    } else {
                        filterAdapter.cancelAreaAll();
                    }
                    conditionsArray.put(1, filterAdapter.getSelectedAddress());
                    filterAdapter.selectedValues.put(1, filterAdapter.getSelectedAddressValues());
                } else if (view.getTag() instanceof TagSelect){
                    // A Boolean stored under the R.id.textView key marks a first-level tag;
                    // without it the chip is a second-level tag.
                    if (view.getTag(R.id.textView) instanceof Boolean) { // 一级标签
                        TagSelect labelBean = (TagSelect) view.getTag();
                        // 单选
                        filterAdapter.clearTagSelect();
                        labelBean.isSelected = !labelBean.isSelected;
                        // Choosing 全部 at the first level also empties slot 9 in conditionsArray.
                        if ("全部".equals(labelBean.name)) {
                            filterAdapter.clearTagSelect(true);
                            conditionsArray.put(9, "");
                        } else {
                            filterAdapter.cancelTagAll();
                        }
                        filterAdapter.setSubList();
                        conditionsArray.put(10, filterAdapter.getSelectedTag());
                        filterAdapter.selectedValues.put(10, filterAdapter.getSelectedTag());
                    } else { // 二级标签
                        TagSelect subLabelBean = (TagSelect) view.getTag();
                        subLabelBean.isSelected = !subLabelBean.isSelected;
                        // Second-level tags are toggled without clearing the others; 全部 clears
                        // them, any other choice cancels 全部, and slot 9 in both arrays gets the
                        // adapter's joined selection.
                        if ("全部".equals(subLabelBean.name)) {
                            filterAdapter.clearSubSelect(true);
                        } else {
                            filterAdapter.cancelSubAll();
                        }
                        conditionsArray.put(9, filterAdapter.getSelectedSub());
                        filterAdapter.selectedValues.put(9, filterAdapter.getSelectedSub());
                    }
                } else if (view.getTag() instanceof OpenmarketConditionBean) {
                    OpenmarketConditionBean conditionBean = (OpenmarketConditionBean) view.getTag();
                    // An already selected 全部 option ignores the click, so it can't be toggled off;
                    // the tracking call is made here because the return skips the one at the end.
                    if ("全部".equals(conditionBean.value)) {
                        if (conditionBean.isSelected) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                    }
                    // Any other option flips its state, and the new state decides whether its key
                    // is appended to its slot or removed from it.
                    conditionBean.isSelected = !conditionBean.isSelected;
                    if (conditionBean.isSelected) {
                        addCondition(conditionBean);
                    } else {
                        removeCondition(conditionBean);
                    }
                }
                // Every chip click redraws the whole list and re-counts matches, even when the tag
                // matches none of the three bean types.
                filterAdapter.notifyDataSetChanged();
                loadTotalCount();
                break;
            case R.id.tv_reset:
                clearAll();
                loadTotalCount();
                break;
            // Done calls setSelectConditions on the adapter first, so buildConditionsJson reads
            // selectedValues after that call. It then sends a tracking click with the filters as
            // JSON, closes the drawer and posts the event.
            case R.id.tv_done: {
                filterAdapter.setSelectConditions();
                try {
                    String tagListString = buildConditionsJson();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("$url", getScreenUrl());
                    jsonObject.put("$element_id", "finish");
                    jsonObject.put("tag_list", tagListString);
                    TrackHelper.setViewProperties(view, jsonObject);
                    TrackHelper.trackClick(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dismissFilter();
                // The posted array is the same instance this fragment keeps, not a copy.
                EventBus.getDefault().post(new CallResult(1083, conditionsArray));
                break;
            }
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Records one screen view per fragment creation; an exception while building the
        // properties is only printed.
        super.onCreate(savedInstanceState);
        try {
            JSONObject properties = new JSONObject();
            properties.put("$url", getScreenUrl());
            properties.put("$title", "公开市场筛选器");
            properties.put("$screen_name", MarketFilterFragment.class.getName());
            TrackHelper.trackViewScreen(getScreenUrl(), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // The view tree is inflated once and kept, so a recreated view reuses the same drawer,
        // list and click wiring.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_filter, container, false);
            totalCountView = (TextView) rootView.findViewById(R.id.tv_totalCount);
            drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
            drawerLayout.addDrawerListener(this);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_filter);
            rootView.findViewById(R.id.tv_reset).setOnClickListener(this);
            rootView.findViewById(R.id.tv_done).setOnClickListener(this);
            // Locked closed so the user can't open it by swiping; openDrawer below still opens it
            // from code.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // Registered on every onCreateView; it removes itself first so the drawer opens once,
        // after the first layout pass has measured it.
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                drawerLayout.openDrawer(Gravity.END, true);
            }
        });
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onDrawerClosed(@NonNull View drawerView) {
        // Any close removes the whole fragment; allowing state loss lets this run even after
        // onSaveInstanceState.
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
    }

    @Override
    @SensorsDataInstrumented
    public void onDrawerOpened(@NonNull View drawerView) {
        SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /**
     * Starts the async area load and returns this for chaining.
     */
    public MarketFilterFragment setAreaList() {
        initAddressList();
        return this;
    }

    /**
     * Copies slots 0 through 11 from the caller's array; a null or empty array leaves the current
     * slots as they are. A slot the source lacks is stored as null, which getConditionValue treats
     * as empty.
     */
    public void setConditionsArray(SparseArray<String> conditionsArray) {
        if (conditionsArray == null || conditionsArray.size() == 0) return;
        for (int i = 0; i < 12; i++) {
            this.conditionsArray.put(i, conditionsArray.get(i));
        }
    }

    /**
     * Looks up sub tags through UserManager; the list reaches the adapter only if this runs before
     * setupList first builds it.
     */
    public void setSubList(String name) {
        subList = UserManager.getInstance().getSubList(name);
    }

    /**
     * Like setSubList, the list reaches the adapter only when setupList first builds it.
     */
    public MarketFilterFragment setTagList() {
        tagList = UserManager.getInstance().getTagList();
        return this;
    }

    /**
     * Adds the fragment as an ordinary fragment over android.R.id.content rather than as a dialog
     * window, and removes it first if it is already added; both transactions allow state loss.
     */
    public void show(FragmentManager fragmentManager) {
        if (isAdded()) {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
        fragmentManager.beginTransaction().add(android.R.id.content, this, MarketFilterFragment.class.getName()).commitAllowingStateLoss();
    }

    /**
     * An empty selection is reported as the single entry 全部; otherwise "a,b" becomes ["a", "b"].
     */
    @NonNull
    private String[] splitValues(String value) {
        if (TextUtils.isEmpty(value)) {
            return new String[]{"全部"};
        }
        return value.split(",");
    }

    /**
     * Reads selectedValues, not conditionsArray: slots 10, 9, 1, 2, 0, 7 and 11 fill tags,
     * subTags, cities, netProfit, businessIncome, stockMarketVal and totalCapital, and the result
     * is serialized to JSON for tracking.
     */
    private String buildConditionsJson() {
        OpenMarketConditions conditions = new OpenMarketConditions();
        conditions.tags = splitValues(filterAdapter.selectedValues.get(10));
        conditions.subTags = splitValues(filterAdapter.selectedValues.get(9));
        conditions.cities = splitValues(filterAdapter.selectedValues.get(1));
        conditions.netProfit = splitValues(filterAdapter.selectedValues.get(2));
        conditions.businessIncome = splitValues(filterAdapter.selectedValues.get(0));
        conditions.stockMarketVal = splitValues(filterAdapter.selectedValues.get(7));
        conditions.totalCapital = splitValues(filterAdapter.selectedValues.get(11));
        return JsonUtils.toJson(conditions);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://open_market/filter";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * Null and empty slots both come back as an empty string, so the query never gets null.
     */
    private String getConditionValue(int type) {
        if (TextUtils.isEmpty(conditionsArray.get(type))) return "";
        return conditionsArray.get(type);
    }

    /**
     * Maps an option's section position to its slot: 5 to 2, 6 to 0, 7 to 7 and 8 to 11; any other
     * position adds nothing.
     */
    private void addCondition(OpenmarketConditionBean conditionBean) {
        if (conditionBean == null) {
            return;
        }
        switch (conditionBean.position) {
            case 5:
                addConditionValue(2, conditionBean);
                break;
            case 6:
                addConditionValue(0, conditionBean);
                break;
            case 7:
                addConditionValue(7, conditionBean);
                break;
            case 8:
                addConditionValue(11, conditionBean);
                break;
            default: break;
        }
    }

    /**
     * Uses the same position-to-slot map as addCondition, so an option leaves the slot it was
     * added to.
     */
    private void removeCondition(OpenmarketConditionBean conditionBean) {
        if (conditionBean == null) {
            return;
        }
        switch (conditionBean.position) {
            case 5:
                removeConditionValue(2, conditionBean);
                break;
            case 6:
                removeConditionValue(0, conditionBean);
                break;
            case 7:
                removeConditionValue(7, conditionBean);
                break;
            case 8:
                removeConditionValue(11, conditionBean);
                break;
            default: break;
        }
    }

    /**
     * Empties seven slots in both conditionsArray and selectedValues and clears the four pending
     * lists; slots 3, 4, 5, 6 and 8 keep their values.
     */
    private void resetConditions() {
        conditionsArray.put(1, "");
        conditionsArray.put(9, "");
        conditionsArray.put(10, "");
        conditionsArray.put(2, "");
        conditionsArray.put(0, "");
        conditionsArray.put(7, "");
        conditionsArray.put(11, "");
        filterAdapter.selectedValues.put(1, "");
        filterAdapter.selectedValues.put(9, "");
        filterAdapter.selectedValues.put(10, "");
        filterAdapter.selectedValues.put(2, "");
        filterAdapter.selectedValues.put(0, "");
        filterAdapter.selectedValues.put(7, "");
        filterAdapter.selectedValues.put(11, "");
        filterAdapter.pendingSubConditions.clear();
        filterAdapter.pendingTagConditions.clear();
        filterAdapter.pendingNetProfitConditions.clear();
        filterAdapter.pendingAreaConditions.clear();
    }

    private void removeConditionValue(int type, OpenmarketConditionBean bean) {
        if (bean == null) {
            return;
        }
        // 全部 adds no key to the slot, so there is nothing to remove; an empty slot is skipped too.
        if ("全部".equals(bean.value)) {
            return;
        }
        String value = conditionsArray.get(type);
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // Only whole entries equal to the key are dropped; the rest keep their order and commas.
        value = removeKey(value, String.valueOf(bean.key))
                ;
        conditionsArray.put(type, value);
        // Once the last key is gone, the adapter resets that section through resetClearAll.
        if (TextUtils.isEmpty(value)) {
            filterAdapter.resetClearAll(bean.position);
        }
        // The pending list chosen by slot drops this bean.
        switch (type) {
            case 0:
                filterAdapter.pendingTagConditions.remove(bean);
                break;
            case 2:
                filterAdapter.pendingSubConditions.remove(bean);
                break;
            case 7:
                filterAdapter.pendingNetProfitConditions.remove(bean);
                break;
            case 11:
                filterAdapter.pendingAreaConditions.remove(bean);
                break;
            default:
                break;
        }
    }

    /**
     * Example: "3,12,5" with key "12" gives "3,5", key "1" leaves it as "3,12,5", and an empty
     * value gives "".
     */
    private String removeKey(String value, String key) {
        StringBuilder sb = new StringBuilder();
        for (String part : value.split(",")) {
            if (part.equals(key)) continue;
            if (sb.length() > 0) sb.append(',');
            sb.append(part);
        }
        return sb.toString();
    }

    private void addConditionValue(int type, OpenmarketConditionBean bean) {
        if (bean == null) {
            return;
        }
        // Choosing 全部 empties the slot in both arrays and resets the section instead of appending
        // anything.
        if ("全部".equals(bean.value)) {
            conditionsArray.put(type, "");
            filterAdapter.selectedValues.put(type, "");
            filterAdapter.resetClearAll(bean.position);
            return;
        }
        // Other keys first go through the adapter's cancelAllCondition and are then appended: an
        // empty slot with key "4" becomes "4", and a later key "9" makes it "4,9". Keys aren't
        // checked for duplicates.
        filterAdapter.cancelAllCondition(bean);
        String value = conditionsArray.get(type);
        value = TextUtils.isEmpty(value) ? bean.key : value + "," + bean.key;
        conditionsArray.put(type, value);
        // The bean also joins the pending list chosen by slot, matching the removal in
        // removeConditionValue.
        switch (type) {
            case 0:
                filterAdapter.pendingTagConditions.add(bean);
                break;
            case 2:
                filterAdapter.pendingSubConditions.add(bean);
                break;
            case 7:
                filterAdapter.pendingNetProfitConditions.add(bean);
                break;
            case 11:
                filterAdapter.pendingAreaConditions.add(bean);
                break;
            default:
                break;
        }
    }
}
