/*
 * Shows the investor results of a search as a paged list and opens the screen that a tapped row
 * leads to. The keyword starts in keyWord, which setKeyWord sets before the presenter and adapter
 * are built, and is copied into both when they are created. A keyword-change event from the
 * EventBus replaces the keyword in all three places and restarts loading. Row clicks attach
 * analytics properties, open the investor's profile and mark the row as browsed. Every exit from
 * onClick reports the click to the analytics SDK exactly once.
 */
package com.ixratia.investment.module.searcher.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.SearchInvestorInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.searcher.adapter.InvestorAdapter;
import com.ixratia.investment.module.searcher.presenter.InvestorSearchPresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CommonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class InvestorFragment extends BaseListFragment<List<SearchInvestorInfo>, SearchInvestorInfo, InvestorSearchPresenter> implements View.OnClickListener, ScreenAutoTracker {

    /**
     * Returns a new fragment whose keyWord is still null, so call setKeyWord before the fragment
     * is shown; providePresenter and initDataWithViews read the keyword then.
     */
    public static InvestorFragment instance() {
        return new InvestorFragment();
    }

    /**
     * Current search keyword, shared with the adapter and presenter and sent as key_word in click
     * tracking; it is null until setKeyWord or a keyword event sets it.
     */
    public String keyWord;

    @Override
    protected void initDataWithViews(Bundle bundle) {
        // The adapter is read right after super.initDataWithViews, so it must already exist by then.
        super.initDataWithViews(bundle);
        ((InvestorAdapter) adapter).keyword = keyWord;
        // Set on every initialisation, unlike OrgFragment, which skips this in picker mode.
        adapter.extraFlag = true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult ev) {
        // A null event is dropped before its code is read, and any code other than the keyword
        // change is ignored.
        if (ev == null) {
            return;
        }
        // 1032: the search keyword changed
        if (ev.code == 1032) {
            // The payload is cast straight to String, so the sender must put the new keyword in
            // values.
            String newKeyword = (String) ev.values;
            ((InvestorAdapter) adapter).keyword = newKeyword;
            // The presenter's keyword changes before start() so that the restarted request
            // searches the new word; keyWord is kept in step for tracking and for any later
            // presenter rebuild.
            listPresenter.keyword = newKeyword;
            keyWord = newKeyword;
            // The adapter goes into its loading state before the presenter is started again.
            adapter.setLoading();
            listPresenter.start();
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<SearchInvestorInfo> createAdapter() {
        return new InvestorAdapter(getContext(), this, true);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Rows and buttons share this listener and are told apart by view id; rows carry their
        // data object as the view tag.
        switch (v.getId()) {
            case R.id.tv_project:
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOW_INFORMATION", true);
                // When certifiedInvestor(1) returns true, the project list is not opened and the
                // click is reported here, because the return skips the tracking call at the end.
                if (certifiedInvestor(1)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(
                        ContainerActivity.newInstance(getContext(), "我的项目", ProjectStartUpListFragment.class.getName(),
                                bundle));
                break;
            case R.id.search_info_rl:
                // A click whose view has no SearchInvestorInfo tag does nothing except the final
                // tracking call.
                if (v.getTag() instanceof SearchInvestorInfo) {
                    SearchInvestorInfo investor = (SearchInvestorInfo) v.getTag();
                    try {
                        JSONObject obj = new JSONObject();
                        // Puts the screen URL, element id, investor id and keyword on the view so
                        // the analytics SDK sends them with the click reported at the end; a
                        // JSONException only skips these properties, not the navigation.
                        obj.put("$url", getScreenUrl());
                        obj.put("$element_id", "investor");
                        obj.put("investor_id", investor.id);
                        obj.put("key_word", keyWord);
                        TrackHelper.setViewProperties(v, obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The enter-person event is sent before the uid check, so an investor with
                    // attachUid 0 still records "0" but opens no profile.
                    InsightTracker.getInstance().trackEnterPerson(String.valueOf(investor.attachUid));
                    if (investor.attachUid <= 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The profile screen receives both attachUid and the search result's own id.
                    startActivity(UserProfileActivity.getIntent(getContext(), investor.attachUid, investor.id));
                    // The entry is located with indexOf, so investor must be an element of the
                    // adapter list for the browsed flag to land on it.
                    if (adapter != null && !AppUtils.isListEmpty(adapter.getList())) {
                        int index = adapter.getList().indexOf(investor);
                        // The browsed flag is set on the list's own element, and then updata
                        // receives the tapped object.
                        adapter.getList().get(index).hasBrowsed = true;
                        adapter.updata(investor);
                    }
                }
                break;
            case R.id.tv_feedback:
                CommonUtils.startService();
                break;
            default:
                break;
        }
        // Every path that does not return early reaches this line, so each click is reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        // Unregistering with the view stops keyword events from reaching the fragment after its
        // view is gone; onViewCreated registers again when a new view is made.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws when the same subscriber is registered twice, so the check matters when
        // the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * This only stores the field; once the presenter and adapter exist, they keep their old
     * keyword, so later changes must come through the keyword event.
     */
    public InvestorFragment setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public InvestorSearchPresenter providePresenter() {
        // The presenter is created with the fragment's current keyword so the first load searches
        // for it; if keyWord is still null, the presenter gets null.
        InvestorSearchPresenter presenter = new InvestorSearchPresenter();
        presenter.keyword = keyWord;
        return presenter;
    }

    @Override
    public void showContent(List<SearchInvestorInfo> data, boolean lastPage) {
        super.showContent(data, lastPage);
        // The empty page shows only when the adapter holds nothing and this page brought nothing,
        // so a later page with 0 results after 20 loaded rows leaves the list as it is.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, R.drawable.img_no_search, "暂无搜索结果，换个词看看");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenUrl() {
        // Used as the $url property in click tracking and as this screen's URL for the analytics
        // SDK.
        return "welrorix://search_list/investor";
    }


    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra screen properties are given to the tracker.
        return null;
    }
}
