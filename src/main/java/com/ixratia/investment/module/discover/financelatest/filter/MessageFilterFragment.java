/*
 * Shows one list of filter options as a three-column grid in a right-side drawer and reports the
 * picks back. The "type" argument picks one of four modes: phases parsed from JSON, industry or
 * company-address names, a single "belonging industry" name, or industry dictionary entries from
 * FilterUtils. initData builds the adapter for that mode and preselects items from the
 * comma-separated checked list. The drawer opens itself after the first layout, confirm joins the
 * selection and passes it with a count to the FilterDoneListener, and closing the drawer dismisses
 * the fragment. setTitlePadding and setOnFilterAddress are read in initData, so they only take
 * effect when called before the view is created.
 */
package com.ixratia.investment.module.discover.financelatest.filter;

import com.annimon.stream.Stream;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.Phase;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.module.discover.financelatest.FilterDoneListener;
import com.ixratia.investment.module.filter.adapter.MultiSelectTagAdapter;
import com.ixratia.investment.module.filter.adapter.GridSpacingItemDecoration;
import com.ixratia.investment.module.filter.view.FilterFragment;
import com.ixratia.investment.module.message.messageSetting.IndustryFilterAdapter;
import com.ixratia.investment.module.project.startup.adapter.IndustryBelongFilterAdapter;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageFilterFragment extends RxDialogFragment implements View.OnClickListener, DrawerLayout.DrawerListener, FragmentBackHandler {

    /**
     * Argument key for the option data: a JSON list of Phase in PHASE mode, and a JSON string
     * array in INDUSTRY and PROJECT_CREATE modes.
     */
    public static final String FILTER_STRING_KEY = "FILTER_STRING";
    public static final String ONLY_ONE_KEY = "onlyOne";
    public static final String PHASE_KEY = "PHASE";
    public static final String INDUSTRY_KEY = "INDUSTRY";
    public static final String PROJECT_CREATE_KEY = "PROJECT_CREATE";
    /**
     * Argument key for the preselected values, a comma-separated string; in PROJECT_CREATE mode
     * the whole string is taken as one value and is not split.
     */
    public static final String CHECKED_LIST_KEY = "checkedList";
    public static final String INDUSTRY_NEW_KEY = "INDUSTRY_NEW";

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private Unbinder unbinder;

    /**
     * Mode from the arguments, compared with the *_KEY constants in initData and onClick; any
     * other value sets no adapter, and confirm then reports an empty string with count 0.
     */
    private String type;

    /**
     * Parsed phase options; each Phase's isSelected flag is the selection state, and phaseAdapter
     * is given this same list.
     */
    private List<Phase> phaseList;
    private PhaseFilterAdapter phaseAdapter;
    /**
     * Names parsed from FILTER_STRING in INDUSTRY mode; the click handler points it at
     * companyAddressNames when from is "1", since it is the list searched for the catch-all entry.
     */
    private List<String> industryNames;
    private IndustryBelongFilterAdapter industryBelongAdapter; // 所属行业
    private IndustryFilterAdapter industryAdapter; // 行业
    private List<String> belongIndustryNames;

    /**
     * "1" switches INDUSTRY mode to company addresses with "不限" as the catch-all; any other value
     * keeps industry names with "全部" as the catch-all.
     */
    private String from;
    /**
     * Preselected address, used only when from is "1" and only if set through setOnFilterAddress
     * before the view is created.
     */
    private String filterAddress;

    private FilterDoneListener onFilterDoneListener;
    private String title;
    private boolean singleSelect;
    /** 为 true 时单选：点击后替换已选项 */
    private boolean newTagMode;

    // MultiSelectTagAdapter 使用的已选行业
    private List<FilterDataBean.IndustryDict> selectedIndustries;
    /**
     * Shows the INDUSTRY_NEW options; it gets selectedIndustries at construction and again after
     * every tap.
     */
    private MultiSelectTagAdapter multiSelectAdapter;
    // 是否带标题栏边距
    public boolean hasTitlePadding;
    /**
     * Labels of the company address data, in the order FilterUtils returns them.
     */
    private List<String> companyAddressNames;

    /**
     * Puts no newTagRadio, so newTagMode stays false for fragments built here.
     */
    public static MessageFilterFragment instance(String from, String filterString, String checkedList, String title,
            String type) {
        MessageFilterFragment fragment = new MessageFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString(FILTER_STRING_KEY, filterString);
        bundle.putString("title", title);
        bundle.putString(CHECKED_LIST_KEY, checkedList);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Puts no FILTER_STRING and no from; INDUSTRY_NEW mode loads its options from FilterUtils
     * instead, and newTagRadio becomes newTagMode.
     */
    public static MessageFilterFragment instanceMessageFilterFragment(String checkedList, String title, String type, boolean newTagRadio) {
        MessageFilterFragment fragment = new MessageFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString(CHECKED_LIST_KEY, checkedList);
        bundle.putString("type", type);
        bundle.putBoolean("newTagRadio", newTagRadio);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_message_filter, container, false);
        // initData runs only after binding because it writes to tvTitle and rvList; initListener
        // then schedules the drawer to open.
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        initListener();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sizes the drawer to the full screen width and to the screen height minus the status bar.
        ViewGroup.LayoutParams lp = drawerLayout.getLayoutParams();
        if (lp != null) {
            lp.width = AppUtils.getScreenWidth(getContext());
            lp.height = AppUtils.getScreenHeight(getContext()) - ViewUtils.getStatusHeight();
            drawerLayout.setLayoutParams(lp);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which onBackPressed and dismissFilter check
        // before touching drawerLayout.
        unbinder.unbind();
    }

    @Override
    public void onDrawerStateChanged(int newState) {}

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {}

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {}

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // Closing the drawer, whether from dismissFilter or the back handler, ends in the fragment
        // being dismissed; state loss is allowed so this also works after state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when the drawer is gone or closed so the host handles back; otherwise
        // consumes back and starts the close, which then dismisses through onDrawerClosed.
        if (drawerLayout == null || !drawerLayout.isDrawerOpen(Gravity.END)) {
            return false;
        } else {
            dismissFilter();
            return true;
        }
    }

    public void dismissFilter() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.END);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (drawerLayout != null) {
            // Runs after onViewCreated and writes MATCH_PARENT into the same params object in
            // place of the pixel sizes set there; no setLayoutParams follows, so it applies at the
            // next layout pass.
            ViewGroup.LayoutParams lp = drawerLayout.getLayoutParams();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
    }

    private void initData() {
        // All arguments are read once here; both factories set arguments, so getArguments() is
        // non-null for fragments they build.
        type = getArguments().getString("type");
        from = getArguments().getString("from");
        String data = getArguments().getString(FILTER_STRING_KEY);
        String checkedList = getArguments().getString(CHECKED_LIST_KEY);
        title = getArguments().getString("title");
        singleSelect = getArguments().getBoolean(ONLY_ONE_KEY);
        newTagMode = getArguments().getBoolean("newTagRadio");
        // Three columns with 10dp spacing for every mode.
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvList.addItemDecoration(new GridSpacingItemDecoration(ViewUtils.dip2px(getActivity(), 10)));
        if (PHASE_KEY.equals(type)) {
            tvTitle.setText("选择轮次");
            Type typeToken = new TypeToken<List<Phase>>() {}.getType();
            // updateCheckList below works on phaseList and phaseAdapter, so it can only run after
            // both are set.
            phaseList = JsonUtils.parseListJson(data, typeToken);
            phaseAdapter = new PhaseFilterAdapter(getActivity());
            rvList.setAdapter(phaseAdapter);
            phaseAdapter.setList(phaseList);
            updateCheckList(checkedList);
            // Flipping the flag changes the Phase object inside phaseList itself; confirm later
            // reads the selection back from the adapter's list.
            phaseAdapter.setOnItemClickListener((object, position) -> {
                object.isSelected = !object.isSelected;
                phaseAdapter.notifyItemChanged(position);
            });
        } else if (INDUSTRY_KEY.equals(type)) {
            tvTitle.setText(TextUtils.isEmpty(title) ? "选择行业" : title);
            // Set only if setTitlePadding ran before onCreateView; the margins push the title
            // below the status bar.
            if (hasTitlePadding) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
                layoutParams.setMargins(ViewUtils.dp(16), ViewUtils.getStatusHeight(), 0, 0);
            }
            industryNames = JsonUtils.parseStringArray(data);
            industryAdapter = new IndustryFilterAdapter(getActivity());
            rvList.setAdapter(industryAdapter);

            // from 为 "1" 时展示公司地址选项
            if ("1".equals(from)) {
                // 默认选中『不限』
                List<AddressBean> companyAddressData = FilterUtils.getAddressData("company");
                // Address labels replace the industry names as the options in this branch.
                companyAddressNames = new ArrayList<>();
                for (AddressBean addressBean : companyAddressData) {
                    companyAddressNames.add(addressBean.label);
                }
                industryAdapter.setList(companyAddressNames);
                String address;
                // A preset address from setOnFilterAddress wins, otherwise "不限" is preselected;
                // the checkedList argument is not used in this branch.
                if (!TextUtils.isEmpty(filterAddress)) {
                    address = filterAddress;
                } else {
                    address = "不限";
                }
                applyCheckedList(address);
            } else {
                industryAdapter.setList(industryNames);
                // Preselects each comma-separated name, e.g. "A,B" selects A and B.
                applyCheckedList(checkedList);
            }
            industryAdapter.setOnItemClickListener((object, position) -> {
                List<String> selectData = industryAdapter.getSelectData();
                String industryAll;
                // The adapter's own list is edited in place. If nothing is selected, a tap selects
                // the tapped item.
                if (!AppUtils.isListEmpty(selectData)) {
                    // 地址选项
                    if ("1".equals(from)) {
                        // With addresses shown the catch-all is "不限" and the check below must
                        // search the address labels, so industryNames is pointed at
                        // companyAddressNames from here on.
                        industryAll = "不限";
                        // 就地取材
                        industryNames = companyAddressNames;
                    } else {
                        industryAll = "全部";
                    }
                    // With a catch-all among the options: tapping it while it is selected does
                    // nothing; tapping anything else while it is selected replaces it with that
                    // item; tapping an item whose name the catch-all text contains, such as the
                    // catch-all itself, replaces everything with the catch-all; tapping the only
                    // selected item swaps it back to the catch-all; otherwise the item toggles.
                    // E.g. [A] tap A gives [全部], and [A,B] tap A gives [B].
                    if (industryNames.contains(industryAll)) {
                        // 已选框内选中了全部，那么选中其他行业，就要移除选中全部
                        if (selectData.contains(industryAll) && industryAll.equals(object)) {
                            return;
                        } else if (selectData.contains(industryAll) && !industryAll.equals(object)) {
                            selectData.clear();
                            selectData.add(object);
                            // 已选框内选中了其他，那么选中全部，就要移除其他
                        } else if (!selectData.contains(industryAll) && industryAll.contains(object)) {
                            selectData.clear();
                            selectData.add(industryAll);
                            // 之前已经选中了一个行业，现在又选中了该行业，需要取消选中实现选中全部的效果
                        } else if (!selectData.contains(industryAll) && selectData.size() == 1 && selectData
                                .contains(object)) {
                            selectData.clear();
                            selectData.add(industryAll);
                        } else if (selectData.contains(object)) {
                            selectData.remove(object);
                        } else {
                            selectData.add(object);
                        }
                    } else {
                        // Without a catch-all option every tap just toggles the tapped item.
                        if (selectData.contains(object)) {
                            selectData.remove(object);
                        } else {
                            selectData.add(object);
                        }
                    }
                } else {
                    selectData.add(object);
                }
                // Hands the edited list back to the adapter after every branch except the early
                // return for an already selected catch-all.
                industryAdapter.setSelectData(selectData);
            });
        } else if (PROJECT_CREATE_KEY.equals(type)) {
            tvTitle.setText(!TextUtils.isEmpty(title) ? title : "所属行业");
            belongIndustryNames = JsonUtils.parseStringArray(data);
            industryBelongAdapter = new IndustryBelongFilterAdapter(getActivity());
            rvList.setAdapter(industryBelongAdapter);
            industryBelongAdapter.setList(belongIndustryNames);
            // Single choice: any tap clears the selection and adds the tapped item, so tapping the
            // selected item keeps it and one item stays selected.
            industryBelongAdapter.setOnItemClickListener((object, position) -> {
                List<String> selectData = industryBelongAdapter.getSelectData();
                if (!AppUtils.isListEmpty(selectData)) {
                    selectData.clear();
                    selectData.add(object);
                } else {
                    selectData.add(object);
                }
                industryBelongAdapter.setSelectData(selectData);
            });
            if (TextUtils.isEmpty(checkedList)) {
                return;
            }
            // Arrays.asList on the unsplit string gives one element, so "A,B" preselects a single
            // entry named "A,B", not A and B.
            ArrayList<String> currentCheckedListTemp = new ArrayList<>(Arrays.asList(checkedList));
            industryBelongAdapter.setSelectData(currentCheckedListTemp);
        } else if (INDUSTRY_NEW_KEY.equals(type)) {
            tvTitle.setText(!TextUtils.isEmpty(title) ? title : "所属行业");
            // Options come from FilterUtils rather than the arguments; null or empty data returns
            // before any adapter is set.
            List<FilterDataBean.IndustryDict> industryData = FilterUtils.getIndustryData();
            if (industryData == null || industryData.size() == 0) {
                return;
            }
            // Removes the first dictionary entry; tap positions later index into this shortened
            // list.
            industryData.remove(0);
            selectedIndustries = new ArrayList<>();
            if (!TextUtils.isEmpty(checkedList)) {
                // 将已选中的元素添加到selectedIndustries中，供传递到RecyclerView进行处理
                String[] checkedArray = checkedList.split(",");
                // Matching is by exact label and keeps dictionary order, e.g. checked "B,A" over
                // [A,B,C] gives [A,B]; labels not in the dictionary are dropped.
                for (int i = 0; i < industryData.size(); i++) {
                    for (String checked : checkedArray) {
                        if (industryData.get(i).label.equals(checked)) {
                            selectedIndustries.add(industryData.get(i));
                        }
                    }
                }
            }
            multiSelectAdapter = new MultiSelectTagAdapter(industryData, selectedIndustries);
            rvList.setAdapter(multiSelectAdapter);
            // position indexes industryData, the same list the adapter was built with.
            multiSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
                FilterDataBean.IndustryDict selectedIndustry = industryData.get(position);
                // newTagMode replaces the selection with the tapped entry so one stays selected;
                // otherwise the entry toggles, matched by the IndustryDict's equals.
                if (newTagMode) {
                    selectedIndustries.clear();
                    selectedIndustries.add(selectedIndustry);
                } else {
                    if (selectedIndustries.contains(selectedIndustry)) {
                        selectedIndustries.remove(selectedIndustry);
                    } else {
                        selectedIndustries.add(selectedIndustry);
                    }
                }
                // Pushes the shared selectedIndustries list back to the adapter; onClick reads
                // this same list on confirm.
                multiSelectAdapter.setChooseDataList(selectedIndustries);
            });
        }
    }

    private void initListener() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        drawerLayout.addDrawerListener(this);
        // Gestures cannot open the drawer; it opens only from code, right below.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Opening waits for the first layout pass so the drawer has its size before it slides in
        // from the end edge.
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Break the twice call of onGlobalLayout method.
                drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                drawerLayout.openDrawer(Gravity.END, true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Cancel reports an empty string with true and -1, and does not close the drawer
                // itself.
                onFilterDoneListener.onFilterDone("", true, -1);
                break;
            case R.id.tv_confirm:

                // With no listener confirm does nothing, not even close the drawer.
                if (onFilterDoneListener == null) {
                    return;
                }
                List<Phase> selectedPhase;
                String selectTemp = "";
                int selectCount = 0;

                // 对于选项有单选和多选的情况，在这里做到统一处理，区别是前者的结果是一个字符串后者是一组字符串
                // 一个字符串的统一使用selectTemp记录，一组的使用StringBuilder记录

                StringBuilder idBuilder = new StringBuilder();
                // Sends the selected Phase objects as one JSON array, e.g. two selected give their
                // JSON and count 2; none selected gives "" and 0.
                if (PHASE_KEY.equals(type)) {
                    selectedPhase = Stream.of(phaseAdapter.getmList())
                            .filter(mList -> mList.isSelected)
                            .toList();
                    if (!AppUtils.isListEmpty(selectedPhase)) {
                        selectTemp = JsonUtils.toJson(selectedPhase);
                        selectCount = selectedPhase.size();
                    }
                    // 行业
                } else if (INDUSTRY_KEY.equals(type)) {
                    // Joins the selected names with commas in list order, e.g. [A,B] gives "A,B"
                    // with count 2.
                    if (industryAdapter != null && !AppUtils.isListEmpty(industryAdapter.getSelectData())) {
                        selectCount = industryAdapter.getSelectData().size();
                        for (int i = 0; i < selectCount; i++) {
                            if (idBuilder.length() != 0) {
                                idBuilder.append(",");
                            }
                            idBuilder.append(industryAdapter.getSelectData().get(i));
                        }
                        selectTemp = idBuilder.toString();
                    }
                    // 项目所属标签
                } else if (PROJECT_CREATE_KEY.equals(type)) {
                    // The count is the list size, but a name is sent only when exactly one is
                    // selected.
                    if (industryBelongAdapter != null && !AppUtils.isListEmpty(industryBelongAdapter.getSelectData())) {
                        selectCount = industryBelongAdapter.getSelectData().size();
                        // 只有1的时候才加入selectTemp中，否则还是默认的空字符串
                        if (selectCount == 1) {
                            selectTemp = industryBelongAdapter.getSelectData().get(0);
                        }
                    }
                } else if (INDUSTRY_NEW_KEY.equals(type)) {
                    // Joins the labels of selectedIndustries in list order, e.g. two entries give
                    // "A,B" and count 2.
                    if (!AppUtils.isListEmpty(selectedIndustries)) {
                        selectCount = selectedIndustries.size();
                        for (int i = 0; i < selectedIndustries.size(); i++) {
                            String label = selectedIndustries.get(i).label;
                            if (idBuilder.length() != 0) {
                                idBuilder.append(",");
                            }
                            idBuilder.append(label);
                        }
                        selectTemp = idBuilder.toString();
                    }
                }
                // false marks a confirm, against cancel's true; confirm does not close the drawer
                // here.
                onFilterDoneListener.onFilterDone(selectTemp, false, selectCount);
                break;
        }
    }

    public void setOnFilterDoneListener(FilterDoneListener onFilterDoneListener) {
        this.onFilterDoneListener = onFilterDoneListener;
    }

    /**
     * Only takes effect before the view is created, and initData reads the flag only in INDUSTRY
     * mode.
     */
    public void setTitlePadding() {
        hasTitlePadding = true;
    }

    /**
     * Adds the fragment into the activity's content view with a container id, so DialogFragment
     * shows it inline instead of in its own dialog window; an already added instance is dismissed
     * and removed first, and any exception from the transactions is dropped.
     */
    public void show(FragmentManager fm) {
        try {
            if (this.isAdded()) {
                dismissAllowingStateLoss();
                FragmentTransaction removal = fm.beginTransaction();
                removal.remove(this).commitAllowingStateLoss();
            }
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(android.R.id.content, this, FilterFragment.class.getName()).commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    /**
     * 为了将数组映射为集合便于处理，因此新建了一个ArrayList
     *
     * @param currentCheckedList 当前表单的已选项
     */
    public void updateCheckList(String currentCheckedList) {
        // Requires phaseList and phaseAdapter, so it works only in PHASE mode after initData. An
        // empty string clears every flag; otherwise each Phase is selected when its val is in the
        // list, e.g. "a,b" selects the phases with val a or b.
        if (TextUtils.isEmpty(currentCheckedList)) {
            for (int i = 0; i < phaseList.size(); i++) {
                phaseList.get(i).isSelected = false;
            }
        } else {
            ArrayList<String> currentCheckedListTemp = new ArrayList<>(Arrays.asList(currentCheckedList.split(",")));
            for (int i = 0; i < phaseList.size(); i++) {
                Phase phaseItem = phaseList.get(i);
                phaseItem.isSelected = currentCheckedListTemp.contains(phaseItem.val);
            }
        }
        phaseAdapter.notifyDataSetChanged();
    }

    private void applyCheckedList(String checkedString) {
        // Empty input changes nothing, so any earlier selection stays; industryAdapter must exist,
        // which holds only in INDUSTRY mode.
        if (TextUtils.isEmpty(checkedString)) {
            return;
        }
        // 为了将数组映射为集合便于处理，因此新建了一个ArrayList
        ArrayList<String> currentCheckedListTemp = new ArrayList<>(Arrays.asList(checkedString.split(",")));
        industryAdapter.setSelectData(currentCheckedListTemp);

    }

    /**
     * Read by initData only when from is "1", so it must be called before the view is created.
     */
    public void setOnFilterAddress(String filterAddress) {
        this.filterAddress = filterAddress;
    }
}
