/*
 * Shows a grid of filter labels parsed from a JSON string argument, lets the user check entries,
 * and reports the choice through a FilterDoneListener. The static instance factories fill the
 * arguments bundle, which onViewCreated reads to set the title, decide whether a leading "全部"
 * entry is added, pick single-choice behaviour and build the adapter. After that, initData applies
 * any preselected labels. Confirm joins the checked labels with commas before reporting, cancel
 * reports an empty string with the flag set, and updateCheckList can re-sync the checks once the
 * view exists.
 */
package com.ixratia.investment.module.discover.financelatest.filter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixratia.investment.R;
import com.ixratia.investment.module.discover.financelatest.FilterDoneListener;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FinanceFilterFragment extends Fragment implements View.OnClickListener {

    public static final String FROM_KEY = "from";
    public static final String FILTER_STRING_KEY = "FILTER_STRING";
    public static final String CHECKED_LIST_KEY = "checkedList";
    public static final String SHOW_ALL_KEY = "show_all";
    public static final String ONLY_ONE_KEY = "onlyOne";
    private GridView gridView;
    /**
     * if showAll is true,we need show '全部',or we can not show it
     */
    private boolean showAll = true;
    private FinanceFilterAdapter adapter;
    private List<String> items;
    private FilterDoneListener filterDoneListener;
    /**
     * Only the initial value; onViewCreated overwrites it from the bundle, where a missing key
     * reads as true.
     */
    private boolean onlyOne = false;
    /**
     * Index of the single checked entry in onlyOne mode; starts at 0 until a tap or a restored
     * selectedItem changes it.
     */
    public int selectedPosition;
    /**
     * Label set from outside before the view is created; it is restored only in onlyOne mode and
     * only when found in items.
     */
    public String selectedItem;
    private TextView titleView;

    public static FinanceFilterFragment instance(String filter) {
        FinanceFilterFragment fragment = new FinanceFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FILTER_STRING_KEY, filter);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs last in onViewCreated, so its checks override the selectedItem restore. Labels must
     * match exactly after splitting on commas; "A,C" over items [A,B,C] checks 0 and 2 and clears
     * 1. An empty list returns early and leaves the existing checks as they are.
     */
    private void initData() {
        Bundle from = getArguments();
        String checkedList = from.getString(CHECKED_LIST_KEY);
        if (TextUtils.isEmpty(checkedList)) {
            return;
        }
        List<String> list = new ArrayList<>(Arrays.asList(checkedList.split(",")));
        for (int i = 0; i < items.size(); i++) {
            if (list.contains(items.get(i))) {
                gridView.setItemChecked(i, true);
            } else {
                gridView.setItemChecked(i, false);
            }
        }
    }

    /**
     * Hides rather than removes the fragment, so it can be shown again with its state kept.
     * Allowing state loss lets this run after the host has saved its state.
     */
    public void dismiss() {
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.bottom_in, R.anim.bottom_out,
                R.anim.bottom_in, R.anim.bottom_out)
                .hide(this).commitAllowingStateLoss();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_finance, container, false);
        gridView = ViewUtils.findById(view, R.id.gridView);
        titleView = ViewUtils.findById(view, R.id.toolbar_title);
        ViewUtils.findById(view, R.id.tv_cancel).setOnClickListener(this);
        ViewUtils.findById(view, R.id.tv_confirm).setOnClickListener(this);
        // Multiple-choice mode makes the grid itself toggle the tapped position before any item
        // listener runs; the listeners below only correct that result.
        gridView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments there is nothing to show, so the fragment hides itself, though the
        // tracking call still runs before returning.
        Bundle from = getArguments();
        if (from == null) {
            dismiss();
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        String stringExtra = from.getString(FILTER_STRING_KEY);
        String title = from.getString("title");
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        showAll = from.getBoolean(SHOW_ALL_KEY, true);
        // The default is true, so factories that omit this key, such as instance(filter) and
        // instance(filter, title, showAll), get single-choice behaviour.
        onlyOne = from.getBoolean(ONLY_ONE_KEY, true);
        items = JsonUtils.parseStringArray(stringExtra);
        // Inserting at 0 shifts every parsed label up by one, so position 0 always means "all"
        // when showAll is set.
        if (showAll) {
            items.add(0, "全部");
        }
        adapter = new FinanceFilterAdapter(items, getContext());
        gridView.setAdapter(adapter);
        if (showAll) {
            gridView.setItemChecked(0, true);
            gridView.setOnItemClickListener((parent, itemView, position, id) -> {
                // Tapping "all" clears every recorded position, then re-checks only 0.
                if (position == 0) {
                    SparseBooleanArray positions = gridView.getCheckedItemPositions();
                    int count = positions.size();
                    for (int i = 0; i < count; i++) {
                        int key = positions.keyAt(i);
                        gridView.setItemChecked(key, false);
                    }
                    gridView.setItemChecked(0, true);
                }
                if (position != 0) {
                    gridView.setItemChecked(0, false);
                }
                // If the tap just unchecked the last item, for example B toggled off when only B
                // was checked, "all" is checked again so the grid is never left empty.
                if (gridView.getCheckedItemCount() == 0) {
                    gridView.setItemChecked(0, true);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);
            });
        }
        // Setting a new item listener replaces the "all" handling above, so when both flags are
        // set, only this single-choice handler stays active.
        if (onlyOne) {
            gridView.setOnItemClickListener((parent, itemView, position, id) -> {
                // Unchecks the previous entry so only the tapped one stays checked. Tapping the
                // same entry again lets the grid toggle it off, while selectedPosition keeps its
                // value.
                if (selectedPosition != position) {
                    gridView.setItemChecked(selectedPosition, false);
                }
                selectedPosition = position;
                SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);
            });
            if (!TextUtils.isEmpty(selectedItem)) {
                int i = items.indexOf(selectedItem);
                // Any index found, including the first entry, is restored here.
                if (i >= 0) {
                    selectedPosition = i;
                    gridView.setItemChecked(selectedPosition,true);
                }
            }
        }
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Cancel reports an empty string with the cancel flag set and a count of -1, but
                // only while the host activity is still running.
                if (getActivity() == null || getActivity().isFinishing()) break;
                if (filterDoneListener == null) break;
                filterDoneListener.onFilterDone("", true, -1);
                break;
            case R.id.tv_confirm:
                if (filterDoneListener == null) break;
                // A checked "all" entry is reported as an empty string with a count of 1, whatever
                // else the grid might hold.
                if (showAll && gridView.isItemChecked(0)) {
                    filterDoneListener.onFilterDone("", false, 1);
                    break;
                }
                SparseBooleanArray positions = gridView.getCheckedItemPositions();
                int count = positions.size();
                StringBuilder sb = new StringBuilder();
                int checkedItemCount = 0;
                for (int i = 0; i < count; i++) {
                    int key = positions.keyAt(i);
                    // The sparse array can keep entries for positions that were checked and later
                    // unchecked, so each value is tested. Keys come in ascending order, so with B
                    // and C checked over [A,B,C] the result is "B,C" with a count of 2. If nothing
                    // is checked, the result is "" with a count of 0.
                    if (positions.get(key)) {
                        checkedItemCount++;
                        if (sb.length() != 0) {
                            sb.append(",");
                        }
                        sb.append(adapter.getItem(key));
                    }
                }
                filterDoneListener.onFilterDone(sb.toString(), false, checkedItemCount);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static FinanceFilterFragment instance(String filter, String title, boolean showAll) {
        FinanceFilterFragment fragment = new FinanceFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FILTER_STRING_KEY, filter);
        bundle.putString("title", title);
        bundle.putBoolean(SHOW_ALL_KEY, showAll);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FinanceFilterFragment instance(String filter, boolean onlyOne) {
        FinanceFilterFragment fragment = new FinanceFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FILTER_STRING_KEY, filter);
        bundle.putBoolean(ONLY_ONE_KEY, onlyOne);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Always turns "all" off, so positions map directly to the parsed labels and checkedList can
     * be matched against them in initData.
     */
    public static FinanceFilterFragment instance(String from, String filter, String checkedList, String title,
                                                 boolean onlyOne) {
        FinanceFilterFragment fragment = new FinanceFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FROM_KEY, from);
        bundle.putString(FILTER_STRING_KEY, filter);
        bundle.putString(CHECKED_LIST_KEY, checkedList);
        bundle.putString("title", title);
        bundle.putBoolean(ONLY_ONE_KEY, onlyOne);
        bundle.putBoolean(SHOW_ALL_KEY, false);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnFilterDoneListener(FilterDoneListener onFilterDoneListener) {
        this.filterDoneListener = onFilterDoneListener;
    }

    /**
     * Needs items, gridView and adapter, which are only set once onViewCreated has run. An empty
     * string clears every check. The adapter is notified afterwards so the visible cells redraw
     * with the new state.
     */
    public void updateCheckList(String checkedList) {
        if (TextUtils.isEmpty(checkedList)) {
            for (int i = 0; i < items.size(); i++) {
                gridView.setItemChecked(i, false);
            }
            return;
        }
        List<String> list = new ArrayList<>(Arrays.asList(checkedList.split(",")));
        for (int i = 0; i < items.size(); i++) {
            if (list.contains(items.get(i))) {
                gridView.setItemChecked(i, true);
            } else {
                gridView.setItemChecked(i, false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Like the other lifecycle overrides here, this calls super first and then forwards the event
     * to the analytics fragment tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
