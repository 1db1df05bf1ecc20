/*
 * Presents an address filter as a right-hand drawer inside a fragment, shows a live count of
 * matching results, and reports the chosen addresses through EventBus when the user taps done. The
 * instance factories store arguments that onCreate reads, and onCreateView finds the views and
 * wires the drawer. onActivityCreated then builds the grid adapter over the list passed to
 * setList, so setList has to run before that stage. Each selection change or reset calls
 * requestCount, which picks one of three company API queries by type and shows the returned total.
 * Any close of the drawer, whether from done, back or dismissFilter, dismisses the whole fragment.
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
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.IndustryCompanyData;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressFilterFragment extends RxDialogFragment implements View.OnClickListener,
        DrawerLayout.DrawerListener, FragmentBackHandler, ScreenAutoTracker {
    /**
     * Bundle keys shared by the instance factories and onCreate; the value under TYPE selects the
     * query in requestCount.
     */
    public static final String TAG_NAME = "tagName";
    public static final String TAG_TYPE = "tagType";
    public static final String TAG_ORDER = "tagOrder";
    public static final String CCID = "ccid";
    public static final String TYPE = "type";

    private RecyclerView recyclerView;
    private DrawerLayout drawerLayout;
    /**
     * type defaults to 0 when no argument is given, which routes requestCount to its default
     * query; eventCode stays 0 unless setEventCode is called, and 0 makes the done button post
     * code 1076.
     */
    private int type, eventCode;
    private String tagName, tagType, tagOrder, ccid;
    private AddressListAdapter adapter;
    private ItemSpacingDecoration decoration;
    /**
     * Passed to the adapter only once, when the adapter is first created in setupRecyclerView.
     */
    private List<AddressBean> addressList;
    private TextView tvTotalCount;

    /**
     * Leaves out ccid and type, so onCreate reads ccid as an empty string and type as 0, and the
     * default query is used.
     */
    public static AddressFilterFragment instance(String tagName, String tagType, String tagOrder) {
        AddressFilterFragment fragment = new AddressFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAG_NAME, tagName);
        bundle.putString(TAG_TYPE, tagType);
        bundle.putString(TAG_ORDER, tagOrder);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * type 1 selects the sameCompanys query and type 11 the companyInvestment query; ccid is read
     * only by the type 1 query.
     */
    public static AddressFilterFragment instance(String tagName, String tagType, String tagOrder, int type,
            String ccid) {
        AddressFilterFragment fragment = new AddressFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAG_NAME, tagName);
        bundle.putString(TAG_TYPE, tagType);
        bundle.putString(TAG_ORDER, tagOrder);
        bundle.putString(CCID, ccid);
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The layout manager, spacing decoration and adapter are created only while adapter is null,
     * so a second call just refreshes the count. The grid has three spans, and
     * HeaderSpanSizeLookup sets the span of each item. Removing the item animator means the full
     * notifyDataSetChanged after each tap redraws the cells without animation.
     */
    private void setupRecyclerView() {
        if (adapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup());
            recyclerView.setLayoutManager(gridLayoutManager);
            decoration = new ItemSpacingDecoration();
            recyclerView.addItemDecoration(decoration);
            recyclerView.setItemAnimator(null);
            adapter = new AddressListAdapter(getContext(), this);
            adapter.setmAreaList(addressList);
            recyclerView.setAdapter(adapter);
        }
        // Runs on every call, the first included, so the total appears as soon as the list is
        // built.
        requestCount();
    }

    /**
     * Reads the adapter's current selection, so it must only run after setupRecyclerView has
     * created the adapter. Example: with type 11 and a selected address of "0", an empty string is
     * sent as the address filter. Type 1 and the default query pass the selection unchanged.
     */
    private void requestCount() {
        Observable<ApiResponse<IndustryCompanyData>> observable;
        switch (type) {
            case 1:
                observable = ApiFactory.getCompanyAPI()
                        .sameCompanys(ccid, tagOrder, tagType, adapter.getSelectedAddress());
                break;
            case 11:
                observable = ApiFactory.getCompanyAPI()
                        .companyInvestment(tagName, "desc", "1", 1, tagType,
                                "0".equals(adapter.getSelectedAddress()) ? "" : adapter.getSelectedAddress());
                break;
            default:
                observable = ApiFactory.getCompanyAPI()
                        .companys("", tagName, tagOrder, "1", 1, tagType, adapter.getSelectedAddress());
                break;
        }

        // The subscription ends at the DESTROY event, so a late response cannot update the views
        // of a destroyed fragment. The request runs on the io scheduler and the result is handled
        // on the main thread. A null response or any error hides the count, and code 0 shows
        // data.totalCount. Any other code leaves the previous text in place.
        observable.compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response == null) {
                        setText(null);
                    } else if (response.code == 0) {
                        setText(response.data.totalCount + "");
                    }
                }, e -> setText(null));
    }

    /**
     * Does nothing before the adapter exists; otherwise it clears every selection with
     * clearSelect(true) and redraws all items.
     */
    private void clearAll() {
        if (adapter == null) {
            return;
        }
        adapter.clearSelect(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Null or empty input hides the count line. A number such as "42" shows it in the fixed
     * sentence 共筛选出 42 个项目.
     */
    private void setText(String number) {
        if (TextUtils.isEmpty(number)) {
            tvTotalCount.setVisibility(View.GONE);
        } else {
            tvTotalCount.setVisibility(View.VISIBLE);
            tvTotalCount.setText("共筛选出 " + number + " 个项目");
        }
    }

    /**
     * Only starts closing the drawer; onDrawerClosed then dismisses the fragment.
     */
    public void dismissFilter() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Records a screen view with the same URL as getScreenUrl. Any exception while building or
        // sending it is only printed, so the data and list setup below still run.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("$url", getScreenUrl());
            jsonObject.put("$title", "地区筛选器");
            jsonObject.put("$screen_name", "com.ixratia.investment.module.project.tags.view.AddressFilterFragment");
            TrackHelper.trackViewScreen(getScreenUrl(), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initData();
        setupRecyclerView();
    }

    private void initData() {

    }

    @Override
    public boolean onBackPressed() {
        // Consumes back only while the end drawer is open, and closes it. Returning false leaves
        // back handling to the host.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            dismissFilter();
            return true;
        }
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView:
                // Address cells carry their AddressBean as the view tag, and a tap toggles that
                // bean. The 全部 entry then clears the other selections through clearSelect(true),
                // while any other entry calls cancelAll. The list is then redrawn and the count is
                // requested again.
                AddressBean addressBean = (AddressBean) v.getTag();
                addressBean.isSelected = !addressBean.isSelected;
                if ("全部".equals(addressBean.name)) {
                    adapter.clearSelect(true);
                } else {
                    adapter.cancelAll();
                }
                adapter.notifyDataSetChanged();
                requestCount();
                break;
            case R.id.tv_done:
                // Closing comes first; the fragment itself goes away in onDrawerClosed.
                dismissFilter();
                // 神策
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("$url", getScreenUrl());
                    jsonObject.put("$element_id", "finish");
                    jsonObject.put("tag_list", adapter.ids);
                    TrackHelper.setViewProperties(v, jsonObject);
                    TrackHelper.trackClick(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The event is posted after tracking, and a JSONException from tracking is caught,
                // so the selection is still delivered. With no eventCode set, the code is 1076.
                EventBus.getDefault()
                        .post(new CallResult(eventCode == 0 ? 1076 : eventCode,
                                adapter.getSelectedAddress()));
                break;
            case R.id.tv_reset:
                clearAll();
                requestCount();
                break;
            case R.id.tv_showAllOrNot:
                adapter.setShowAll();
                break;
            default:
                break;
        }
        // Reached for every clicked id, the default branch included.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing string argument becomes an empty string and a missing type becomes 0. With no
        // arguments at all, the strings stay null.
        if (getArguments() != null) {
            tagName = getArguments().getString(TAG_NAME, "");
            tagType = getArguments().getString(TAG_TYPE, "");
            tagOrder = getArguments().getString(TAG_ORDER, "");
            ccid = getArguments().getString(CCID, "");
            type = getArguments().getInt(TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_filter, container, false);
        // 第一步，找到出屏幕外的界面的一部分View
        tvTotalCount = view.findViewById(R.id.tv_totalCount);
        drawerLayout = view.findViewById(R.id.drawer_layout);
        // The fragment listens to the drawer so that closing the drawer dismisses it.
        drawerLayout.addDrawerListener(this);
        recyclerView = view.findViewById(R.id.recyclerView_filter);
        view.findViewById(R.id.tv_reset)
                .setOnClickListener(this);
        view.findViewById(R.id.tv_done)
                .setOnClickListener(this);
        // Locking it closed stops gestures from opening the drawer; openDrawer and closeDrawer
        // still move it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // 第二步，获得范围窗口以后
        drawerLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // 第三步，触发这个 View 滑动进来
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the drawer opens only once, after
                        // the first layout pass. It therefore slides in with animation.
                        drawerLayout.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        drawerLayout.openDrawer(GravityCompat.END, true);
                    }
                });

        return view;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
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
        // Dismissing with state loss allowed lets this run even after the host has saved its
        // state.
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    /**
     * Returns this for chaining. It must be called before onActivityCreated, because the adapter
     * reads the list only when it is created.
     */
    public AddressFilterFragment setList(List<AddressBean> addressList) {
        this.addressList = addressList;
        return this;
    }

    /**
     * Places the fragment directly in the activity's content view, tagged with the class name,
     * instead of in a dialog window. If it is already added, a separate transaction first removes
     * it. Both commits allow state loss.
     */
    public void show(FragmentManager fragmentManager) {
        if (isAdded()) {
            fragmentManager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
        }
        fragmentManager.beginTransaction()
                .add(android.R.id.content, this,
                        AddressFilterFragment.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        if (isAdded()) {
            fragmentManager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
        }
        fragmentManager.beginTransaction()
                .add(android.R.id.content, this, tag)
                .commitAllowingStateLoss();
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://tagdetail/company_list/filter";
    }
}
