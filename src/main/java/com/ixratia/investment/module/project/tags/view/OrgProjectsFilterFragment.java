/*
 * A right-hand drawer dialog for filtering project lists by tag, sub-tag, phase, area and feed
 * type. Callers create it with an instance factory, optionally chain setTagList, setPhaseList,
 * setAreaList, setSelectList or setNeedAddressSecBool, then call show. onCreate reads the
 * arguments, onCreateView inflates the layout and opens the drawer after the first layout pass,
 * and onActivityCreated builds a TagFilterAdapter that shares the list objects, so clicks flip
 * isSelected on those items directly. Done posts the selections as a CallResult on EventBus, and
 * closing the drawer dismisses the fragment. A long press on an area opens AddressSelectDialog,
 * whose answer returns as a 1256 event applied to selectedAddress.
 */
package com.ixratia.investment.module.project.tags.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FeedType;
import com.ixratia.investment.bean.FilterItem;
import com.ixratia.investment.bean.OpenMarketConditions;
import com.ixratia.investment.bean.OrgProjectsInfo;
import com.ixratia.investment.bean.Phase;
import com.ixratia.investment.bean.TagSelect;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.project.tags.holder.AddressItemViewHolder;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.AddressSelectDialog;
import com.ixratia.investment.widget.dialog.LocationTipDialog;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OrgProjectsFilterFragment extends RxDialogFragment implements View.OnClickListener, DrawerLayout
        .DrawerListener, FragmentBackHandler, TagFilterAdapter.TagCallback, View.OnLongClickListener {

    public static final String ARG_ID = "id";
    public static final String ARG_ORG_ID = "org_id";
    public static final String ARG_TYPE = "type";
    public static final String ARG_KEYWORD = "keyword";
    public static final String ARG_IS_CHANCE = "is_chance";
    /**
     * Values for ARG_FROM; FROM_HOT_PROJECTS turns off local saving in getSelectData and hides the
     * total count view.
     */
    public static final String FROM_INVESTMENTS = "Investments";
    public static final String FROM_INVEST_PROJECTS = "InvestProjects";
    public static final String ARG_FROM = "from";
    public static final String ARG_PHASE_TITLE = "phaseTitle";
    public static final String FROM_HOT_PROJECTS = "HotProjects";

    private DrawerLayout drawerLayout;
    private TagFilterAdapter adapter;
    private RecyclerView recyclerView;
    private TextView totalCountView;

    private int filterId;
    private int orgId;
    private int filterType;
    private boolean isChance;

    /**
     * Comma-separated earlier selections read back by restoreSelections and restoreSubSelect: tag
     * and sub tokens match TagSelect.name, phase tokens match Phase.val and area tokens match
     * AddressBean.id as text.
     */
    private String subSelectText;
    private String feedTypeSelectText;
    private String tagSelectText;
    private String phaseSelectText;
    private String areaSelectText;
    private String keyword;

    private boolean needGoneTotalCount;

    /**
     * initAdapter hands these same list objects to the adapter, so isSelected flags set here or by
     * clicks are what the adapter reads.
     */
    private List<TagSelect> tagList;
    private List<TagSelect> subList;
    private List<Phase> phaseList;
    private List<AddressBean> areaList;

    /**
     * Set true when at least one saved token matched an item; they decide whether a sub-tag list
     * is built and are passed to the adapter's list setters.
     */
    private boolean tagSelected;
    private boolean subSelected;
    private boolean phaseSelected;
    private boolean areaSelected;

    private int totalCount;
    /**
     * Comes from ARG_PHASE_TITLE and is handed to the adapter only when non-empty.
     */
    public String phaseTitle;
    private String from = "";

    // 需要地址区级选择
    private boolean needAddressSec;
    // 刚刚点击长按选择的地址
    private AddressBean selectedAddress;
    // layout
    private TagItemDecoration itemDecoration;
    /**
     * Besides giving column spans, a non-null value tells setupRecyclerView that the adapter data
     * is already loaded.
     */
    private TagSpanSizeLookup spanSizeLookup;

    /**
     * Arguments for an organisation-scoped filter; the three ints are read into fields in
     * onCreate.
     */
    public static OrgProjectsFilterFragment instance(int id, int orgId, int type) {
        OrgProjectsFilterFragment fragment = new OrgProjectsFilterFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        args.putInt(ARG_ORG_ID, orgId);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the keyword is stored; onCreate uses it unless setKeyword already gave a keyword.
     */
    public static OrgProjectsFilterFragment instance(String keyword) {
        OrgProjectsFilterFragment fragment = new OrgProjectsFilterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the shared tag list only when it has more than one entry, so a one-entry list leaves
     * tagList as it was. Returns this for chaining.
     */
    public OrgProjectsFilterFragment setTagList() {
        if (UserManager.getInstance().getTagList() != null && UserManager.getInstance().getTagList().size() > 1) {
            tagList = UserManager.getInstance().getTagList();
        }
        return this;
    }

    /**
     * Parses the phase list from the "phase" entry of the "json" preference store; an empty string
     * leaves phaseList unchanged.
     */
    public OrgProjectsFilterFragment setPhaseList() {
        String phaseJsonStr = PreferenceHelper.get("json").get("phase", "");
        if (TextUtils.isEmpty(phaseJsonStr)) {
            return this;
        }
        phaseList = (List<Phase>) JsonUtils.parseJson(phaseJsonStr, new TypeToken<List<Phase>>() {
        }.getType());
        return this;
    }

    public OrgProjectsFilterFragment setAreaList() {
        initAddressList();
        return this;
    }

    /**
     * For each saved token the inner loop marks the first matching item and breaks, so one token
     * selects at most one item. Example: tagSelectText "A,B" with tags [全部, A, C] selects A only
     * and sets tagSelected; B matches nothing and is dropped.
     */
    private void restoreSelections() {
        if (tagList != null && tagList.size() > 0 && !TextUtils.isEmpty(tagSelectText)) {
            String[] tagSelectIdArray = tagSelectText.split(",");
            if (tagSelectIdArray.length > 0) {
                for (int i = 0; i < tagSelectIdArray.length; i++) {
                    for (int j = 0; j < tagList.size(); j++) {
                        TagSelect tagSelect = tagList.get(j);
                        if (tagSelectIdArray[i].equals(tagSelect.name)) {
                            tagSelect.isSelected = true;
                            tagSelected = true;
                            break;
                        }
                    }
                }
            }
        }

        if (phaseList != null && phaseList.size() > 0 && !TextUtils.isEmpty(phaseSelectText)) {
            String[] phaseSelectValArray = phaseSelectText.split(",");
            if (phaseSelectValArray.length > 0) {
                for (int i = 0; i < phaseSelectValArray.length; i++) {
                    for (int j = 0; j < phaseList.size(); j++) {
                        Phase phase = phaseList.get(j);
                        if (phaseSelectValArray[i].equals(phase.val)) {
                            phase.isSelected = true;
                            phaseSelected = true;
                            break;
                        }
                    }
                }
            }
        }

        if (areaList != null && areaList.size() > 0 && !TextUtils.isEmpty(areaSelectText)) {
            String[] areaSelectIdArray = areaSelectText.split(",");
            if (areaSelectIdArray.length > 0) {
                for (int i = 0; i < areaSelectIdArray.length; i++) {
                    for (int j = 0; j < areaList.size(); j++) {
                        AddressBean address = areaList.get(j);
                        // Area ids are compared as text, so token "12" matches an address whose id
                        // is 12.
                        if (areaSelectIdArray[i].equals(address.id + "")) {
                            address.isSelected = true;
                            areaSelected = true;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null or empty list or an empty subSelectText; otherwise marks matching
     * sub-tags the same way restoreSelections does.
     */
    private void restoreSubSelect(List<TagSelect> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        if (!TextUtils.isEmpty(subSelectText)) {
            String[] subSelectIdArray = subSelectText.split(",");
            if (subSelectIdArray.length > 0) {
                for (int i = 0; i < subSelectIdArray.length; i++) {
                    for (int j = 0; j < list.size(); j++) {
                        TagSelect tagSelect = list.get(j);
                        if (subSelectIdArray[i].equals(tagSelect.name)) {
                            tagSelect.isSelected = true;
                            subSelected = true;
                            break;
                        }
                    }
                }
            }
            // Once a real sub-tag is restored, a leading 全部 entry is unselected so "all" and a
            // specific sub-tag are not both marked.
            if (subSelected) {
                TagSelect subSelect = list.get(0);
                if ("全部".equals(subSelect.name)) {
                    subSelect.isSelected = false;
                }
            }
        }
    }

    /**
     * Gathers every section, feed type included, from the adapter and posts it with code 1095;
     * returns silently before the adapter exists.
     */
    public void getSelectData(boolean initInvestProjectDataBool) {
        if (adapter == null) {
            return;
        }

        OrgProjectsInfo info = new OrgProjectsInfo(adapter.getSelectedTag(), adapter.getSelectedSub(), adapter
                .getSelectedPhase(), adapter.getSelectedAddress(), adapter.getPhases(), adapter.getAreas(),
                adapter.getSelectedFeedType(), adapter.getFeedTypeDesc());
        // Hot-project results are flagged not to be saved locally; every other source, including a
        // null from, saves.
        info.setSaveInLocal(!FROM_HOT_PROJECTS.equals(from));
        info.initInvestProjectDataBool = initInvestProjectDataBool;
        info.from = from;
        EventBus.getDefault().post(new CallResult(1095, info));
    }

    private void updateFilterState() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sizes the drawer to the full screen width and the screen height minus the status bar.
        ViewGroup.LayoutParams lp = drawerLayout.getLayoutParams();
        if (lp != null) {
            lp.width = AppUtils.getScreenWidth(getContext());
            lp.height = AppUtils.getScreenHeight(getContext()) - ResourceUtils.getStatusHeight();
            drawerLayout.setLayoutParams(lp);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (drawerLayout != null) {
            // Overwrites the width and height set in onViewCreated with MATCH_PARENT on the same
            // LayoutParams object.
            ViewGroup.LayoutParams lp = drawerLayout.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        setupRecyclerView();
    }

    /**
     * Two paths. When spanSizeLookup already exists the adapter keeps its data and is only
     * re-attached, with a new grid and decoration, if the RecyclerView lacks them. Otherwise it
     * does the first setup below.
     */
    private void setupRecyclerView() {
        if (adapter == null) {
            initAdapter();
        }
        if (adapter.isNullContext()) {
            adapter.setContext(getContext());
        }
        if (spanSizeLookup != null) {
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(adapter);
            }
            if (recyclerView.getLayoutManager() == null) {
                GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
                recyclerView.addItemDecoration(itemDecoration);
                glm.setSpanSizeLookup(spanSizeLookup);
                recyclerView.setLayoutManager(glm);
            }
            setText(String.valueOf(totalCount));
            return;
        }
        // Three-column grid; the lookup decides how many of the three columns each row type spans.
        spanSizeLookup = new TagSpanSizeLookup();
        GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
        glm.setSpanSizeLookup(spanSizeLookup);
        recyclerView.setLayoutManager(glm);
        itemDecoration = new TagItemDecoration();
        recyclerView.addItemDecoration(itemDecoration);
        // Removing the item animator means the notifyDataSetChanged calls after each toggle redraw
        // without change animations.
        recyclerView.setItemAnimator(null);
        if (!TextUtils.isEmpty(phaseTitle)) {
            adapter.setPhaseTitle(phaseTitle);
        }
        // Tags go in first because the sub-tag list is derived from the selected tag;
        // restoreSubSelect must follow setSubList so it marks the rebuilt items.
        adapter.setTagList(tagList, tagSelected);
        if (tagSelected) {
            adapter.setSubList();
            restoreSubSelect(adapter.getSubList());
        }
        adapter.setPhaseList(phaseList, phaseSelected);
        adapter.setmAreaList(areaList, areaSelected);
        // Unselects the 全部 tag after a saved tag was restored, so both are not shown selected.
        if (tagSelected) {
            adapter.cancelTagAll();
        }
        // Needs itemDecoration and spanSizeLookup, created above, and copies the counts the
        // adapter holds once all lists are set.
        syncSpanConfig();
        recyclerView.setAdapter(adapter);
        updateFilterState();
    }

    private void setText(final String s) {
        totalCountView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filterId = getArguments().getInt(ARG_ID, 0);
            orgId = getArguments().getInt(ARG_ORG_ID, 0);
            filterType = getArguments().getInt(ARG_TYPE, 0);
            isChance = getArguments().getBoolean(ARG_IS_CHANCE, false);
            // getString returns null when ARG_FROM is absent, replacing the "" default;
            // comparisons therefore call equals on the constant.
            from = getArguments().getString(ARG_FROM);
            phaseTitle = getArguments().getString(ARG_PHASE_TITLE);
            // A keyword given through setKeyword before onCreate wins over the argument.
            if (TextUtils.isEmpty(keyword)) {
                keyword = getArguments().getString(ARG_KEYWORD);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The isRegistered check stops a second registration when the view is recreated;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = inflater.inflate(R.layout.dialog_filter, container, false);
        totalCountView = (TextView) ResourceUtils.findById(view, R.id.tv_totalCount);
        drawerLayout = (DrawerLayout) ResourceUtils.findById(view, R.id.drawer_layout);
        drawerLayout.addDrawerListener(this);
        recyclerView = (RecyclerView) ResourceUtils.findById(view, R.id.recyclerView_filter);
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_done).setOnClickListener(this);
        // Hot-project and chance filters hide the total count.
        if (FROM_HOT_PROJECTS.equals(from) || isChance) {
            totalCountView.setVisibility(View.GONE);
        }
        // Locking closed blocks swipe gestures only; the drawer is still opened in code after the
        // first global layout, and removing the listener first makes that happen once.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                drawerLayout.openDrawer(GravityCompat.END, true);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    @SensorsDataInstrumented
    public void onDrawerOpened(View drawerView) {
        SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
    }

    @Override
    @SensorsDataInstrumented
    public void onDrawerClosed(View drawerView) {
        // Every close of the drawer, including those from Done and back, removes the dialog.
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // The Integer tag picks the section whose full list to show: 1 tags, 2 sub-tags, 3
            // phases, 4 areas, 5 feed types; other values do nothing.
            case R.id.tv_showAllOrNot:
                if (v.getTag() instanceof Integer) {
                    int relateNum = Integer.valueOf(v.getTag().toString());
                    switch (relateNum) {
                        case 1:
                            adapter.setTagShowAll();
                            break;
                        case 2:
                            adapter.setSubShowAll();
                            break;
                        case 3:
                            adapter.setPhaseShowAll();
                            break;
                        case 4:
                            adapter.setAreaShowAll();
                            break;
                        case 5:
                            adapter.setFeedTypeShowAll();
                            break;
                    }
                }
                break;
            // Reset clears all sections without posting; results go out only on Done.
            case R.id.tv_reset:
                clearAll(false);
                updateFilterState();
                break;
            case R.id.tv_done:
                // Starts closing the drawer, which ends in dismissal, then posts the chosen
                // filters.
                dismissFilter();
                // Chance mode records the chosen conditions for analytics, posts through
                // getSelectData with code 1095, and returns early, so it calls trackViewOnClick
                // itself instead of at the end of the method.
                if (isChance) {
                    String jsonStr = buildMarketConditionsJson();
                    if (!TextUtils.isEmpty(from) && FROM_INVESTMENTS.equals(from)) {
                        TrackHelper.trackClick("welrorix://chance/jssd/sort", "tag", "done");
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("$element_id", "finish");
                            jsonObject.put("$url", "welrorix://chance/invest_chance/filter");
                            jsonObject.put("tag_list", jsonStr);
                            TrackHelper.setViewProperties(v, jsonObject);
                            TrackHelper.trackClick(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    getSelectData(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Other modes post code 1078 without feed-type data.
                OrgProjectsInfo info = new OrgProjectsInfo(adapter.getSelectedTag(), adapter.getSelectedSub(), adapter.getSelectedPhase(), adapter
                        .getSelectedAddress(), adapter.getPhases(), adapter.getAreas());
                info.from = from;
                EventBus.getDefault().post(new CallResult(1078, info));
                break;
            // The kind of object in the view tag names the section. For TagSelect, a Boolean
            // stored under R.id.textView marks a top-level tag; without it the item is a sub-tag.
            case R.id.textView:
                if (v.getTag() instanceof TagSelect) {
                    if (v.getTag(R.id.textView) instanceof Boolean) {
                        TagSelect select = (TagSelect) v.getTag();
                        // Top-level tags are cleared before the toggle, then either the 全部 choice
                        // clears the rest or the 全部 entry is cancelled, and the sub-tag list is
                        // rebuilt for the new tag.
                        adapter.clearTagSelect();
                        select.isSelected = !select.isSelected;
                        if ("全部".equals(select.name)) {
                            adapter.clearTagSelect(true);
                        } else {
                            adapter.cancelTagAll();
                        }
                        adapter.setSubList();
                    } else {
                        // Sub-tags, phases, areas and feed types toggle independently; picking 全部
                        // clears the specific items and picking a specific item cancels 全部.
                        TagSelect select = (TagSelect) v.getTag();
                        select.isSelected = !select.isSelected;
                        if ("全部".equals(select.name)) {
                            adapter.clearSubSelect(true);
                        } else {
                            adapter.cancelSubAll();
                        }
                    }
                } else if (v.getTag() instanceof Phase) {
                    FilterItem select = (Phase) v.getTag();
                    select.isSelected = !select.isSelected;
                    if ("全部".equals(select.desc)) {
                        adapter.clearPhaseSelect(true);
                    } else {
                        adapter.cancelPhaseAll();
                    }
                } else if (v.getTag() instanceof AddressBean) {
                    AddressBean select = (AddressBean) v.getTag();
                    select.isSelected = !select.isSelected;
                    if ("全部".equals(select.name)) {
                        adapter.clearAreaSelect(true);
                    } else {
                        adapter.cancelAreaAll();
                    }
                    // Deselecting an area also drops any district choice stored for it under its
                    // id.
                    if (!select.isSelected) {
                        adapter.removeAddressSec(String.valueOf(select.id));
                    }
                } else if (v.getTag() instanceof FeedType) {
                    FeedType select = (FeedType) v.getTag();
                    select.isSelected = !select.isSelected;
                    if ("全部".equals(select.desc)) {
                        adapter.clearFeedTypeSelect(true);
                    } else {
                        TrackHelper.trackClick("welrorix://chance/jssd/sort", "tag", AppUtils.getSignalTypeSensorDataString(select.crmType));
                        adapter.cancelFeedTypeAll();
                    }
                }
                // A toggle can change several items, such as 全部 and the rebuilt sub-list, so the
                // whole list is redrawn.
                adapter.notifyDataSetChanged();
                updateFilterState();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public boolean hasTags() {
        return tagList != null && tagList.size() > 0;
    }

    /**
     * Runs once. The long-click listener is passed only when area district selection was
     * requested, so the long-press flow exists only then.
     */
    public void initAdapter() {
        if (adapter != null) {
            return;
        }
        adapter = new TagFilterAdapter(getContext(), this, needAddressSec ? this : null, this);
        // Restoring before the lists are handed over means the adapter receives items already
        // flagged.
        restoreSelections();
        adapter.phaseList = phaseList;
        adapter.addressList = areaList;
        adapter.tagList = tagList;
        if (tagSelected) {
            List<TagSelect> list = new ArrayList<>();
            // Takes the sub-tags of the first selected tag only, from UserManager, then marks the
            // saved sub-tag selections.
            for (TagSelect tag : tagList) {
                if (tag.isSelected) {
                    list.addAll(UserManager.getInstance().getSubList(tag.name));
                    break;
                }
            }
            adapter.subList = list;
            restoreSubSelect(adapter.getSubList());
        }
    }

    /**
     * Clears every section, feed type included. Chance mode never posts here; other modes post
     * code 1078 only when needPost is true, with the trailing true flag on the info.
     */
    public void clearAll(boolean needPost) {
        if (adapter == null) {
            return;
        }
        adapter.clearAreaSelect(true);
        adapter.clearTagSelect(true);
        adapter.clearSubSelect(true);
        adapter.clearPhaseSelect(true);
        adapter.clearFeedTypeSelect(true);
        adapter.notifyDataSetChanged();
        if (isChance) {
            return;
        }
        if (needPost) {
            EventBus.getDefault().post(new CallResult(1078, new OrgProjectsInfo(adapter.getSelectedTag(), adapter
                    .getSelectedSub(), adapter.getSelectedPhase(), adapter.getSelectedAddress(), adapter.getPhases(), adapter.getAreas(), true)));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Consumes back while the drawer is open; closing it leads to onDrawerClosed and
        // dismissal.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            dismissFilter();
            return true;
        }
        return false;
    }

    public void dismissFilter() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    public void setSubList(String name) {
        subList = UserManager.getInstance().getSubList(name);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNeedGoneTotalCount(boolean needGoneTotalCount) {
        this.needGoneTotalCount = needGoneTotalCount;
    }

    /**
     * Stores only the phase selection text, which restoreSelections reads when the adapter is
     * built.
     */
    public OrgProjectsFilterFragment setSelectList(String param) {
        this.phaseSelectText = param;
        return this;
    }

    public OrgProjectsFilterFragment setNeedAddressSecBool() {
        needAddressSec = true;
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult result) {
        // Result of AddressSelectDialog for the address remembered in onLongClick. The address is
        // selected and 全部 cancelled; code "0" removes its district choice, any other string is
        // stored under the address id.
        if (result.code == 1256) {
            if (result.values instanceof String) {
                String code = (String) result.values;
                selectedAddress.isSelected = true;
                adapter.cancelAreaAll();
                adapter.notifyDataSetChanged();
                if ("0".equals(code)) {
                    adapter.removeAddressSec(String.valueOf(selectedAddress.id));
                } else {
                    adapter.addAddressSec(String.valueOf(selectedAddress.id), code);
                }
            }
        }
    }

    public static OrgProjectsFilterFragment instance(boolean isChance, String from) {
        OrgProjectsFilterFragment f = new OrgProjectsFilterFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_CHANCE, isChance);
        args.putString(ARG_FROM, from);
        f.setArguments(args);
        return f;
    }

    /**
     * If already attached, the fragment is dismissed and removed before being added again into the
     * activity's content view under its class name. Commits allow state loss so this can run after
     * state is saved, and any exception is swallowed.
     */
    public void show(FragmentManager manager) {
        try {
            if (isAdded()) {
                dismissAllowingStateLoss();
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            manager.beginTransaction().add(android.R.id.content, this,
                                           OrgProjectsFilterFragment.class.getName()).commitAllowingStateLoss();
        } catch (Exception e) {

        }
    }

    /**
     * Queries AddressBean rows by parentId through KrOrm; areaList is assigned only when the
     * subscriber receives the result, and errors are ignored.
     */
    public void initAddressList() {
        Observable.just(null)
                .map(o -> KrOrm.INSTANCE.getQueryByValues(AddressBean.class, "parentId", ""))
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(addresses -> areaList = addresses, t -> {
                });
    }

    public static OrgProjectsFilterFragment instance(boolean isChance, String from, String phaseTitle) {
        OrgProjectsFilterFragment f = new OrgProjectsFilterFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_CHANCE, isChance);
        args.putString(ARG_FROM, from);
        args.putString(ARG_PHASE_TITLE, phaseTitle);
        f.setArguments(args);
        return f;
    }

    /**
     * Always returns true, consuming the long press so it is not also handled as a click. An
     * address with id 0 opens no dialog and clears selectedAddress.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.textView) {
            if (v.getTag() instanceof AddressBean) {
                selectedAddress = (AddressBean) v.getTag();
                if (selectedAddress.id == 0) {
                    selectedAddress = null;
                    return true;
                }
                // Passes the district choice already held for this address so the dialog can start
                // from it.
                AddressSelectDialog.instance(String.valueOf(selectedAddress.id), selectedAddress.name, adapter.getAddressSec(String.valueOf(selectedAddress.id))).show
                        (getFragmentManager());
            }
        }
        return true;
    }

    /**
     * 长按引导layer
     */
    private void showLongClickGuide() {
        if (!needAddressSec) {
            return;
        }
        // The guide shows at most once: the preference flag is written after the tip is displayed.
        boolean isClicked = PreferenceHelper.get().get("VERSION_MARK_PROJECT_LONGCLICK_5422", false);
        if (isClicked) {
            return;
        }
        // After 300 ms it checks on the main thread that the activity is alive, the adapter has
        // items and the address row is at a valid position with a bound AddressItemViewHolder, and
        // returns silently otherwise.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // 监测activity是否存活
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (adapter == null || adapter.getItemCount() <= 0) {
                            return;
                        }
                        // 监测地址位置有效
                        if (adapter.addressPosition <= 0 || adapter.addressPosition >= adapter.getItemCount()) {
                            return;
                        }
                        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(adapter.addressPosition);
                        if (!(vh instanceof AddressItemViewHolder)) {
                            return;
                        }
                        AddressItemViewHolder holder = (AddressItemViewHolder) vh;
                        int[] location = new int[2];
                        holder.itemView.getLocationOnScreen(location);
                        int left = location[0];
                        int top = location[1];
                        int width = holder.getTextViewWidth();
                        // Frames the text with a 3 dp margin: left moves 3 dp left, top is shifted
                        // up by the status bar height and 3 dp, width grows by 6 dp. At 3x density
                        // with left 100 px the tip starts at 91 px.
                        LocationTipDialog dialog = LocationTipDialog.instance(left - ResourceUtils.dp(3),
                                                                              top - ResourceUtils.getStatusHeight() - ResourceUtils.dp(3),
                                                                              width + ResourceUtils.dp(6));
                        dialog.show(getFragmentManager());
                        PreferenceHelper.get().put("VERSION_MARK_PROJECT_LONGCLICK_5422", true).commitSync();
                    }
                });
    }

    /**
     * Adapter callback run when the address section is set up; it triggers the one-time long-press
     * guide.
     */
    @Override
    public void initAddressCallBack() {
        showLongClickGuide();
    }

    /**
     * Adapter callback run when section counts change, keeping spans and spacing in step.
     */
    @Override
    public void initCountCallBack() {
        syncSpanConfig();
    }

    /**
     * Each chained assignment gives the lookup and the decoration the same adapter count, so
     * column spans and item spacing agree.
     */
    private void syncSpanConfig() {
        spanSizeLookup.areaCount = itemDecoration.areaCount = adapter.areaCount;
        spanSizeLookup.phaseCount = itemDecoration.phaseCount = adapter.phaseCount;
        spanSizeLookup.subCount = itemDecoration.subCount = adapter.subCount;
        spanSizeLookup.tagCount = itemDecoration.tagCount = adapter.tagCount;
        spanSizeLookup.feedTypeCount = itemDecoration.feedTypeCount = adapter.feedTypeCount;
    }

    /**
     * An empty selection becomes a single 全部 entry; "A,B" becomes ["A", "B"].
     */
    private String[] splitFilterValues(String s) {
        if (TextUtils.isEmpty(s)) {
            return new String[]{"全部"};
        }
        return s.split(",");
    }

    /**
     * JSON of the chosen tags, sub-tags, cities and phases, sent as the tag_list tracking property
     * when Done is pressed in chance mode.
     */
    private String buildMarketConditionsJson() {
        OpenMarketConditions conditions = new OpenMarketConditions();
        conditions.tags = splitFilterValues(adapter.getSelectedTag());
        conditions.subTags = splitFilterValues(adapter.getSelectedSub());
        conditions.cities = splitFilterValues(adapter.getSelectedAddress());
        conditions.phase = splitFilterValues(adapter.getSelectedPhase());
        return JsonUtils.toJson(conditions);
    }
}
