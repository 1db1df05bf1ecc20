/*
 * Shows company search results. A tap either opens the company profile or, when the row carries a
 * name tag, returns the company to the calling activity as a picked value. The keyword starts
 * empty, is set through setKeyWord, is copied into the presenter at providePresenter and into the
 * adapter at initDataWithViews, and is replaced later by a 1032 EventBus event that reloads the
 * list. The EventBus subscription runs from onViewCreated to onDestroyView, and onClick, as the
 * adapter's listener, handles rows, the footer and back-to-search actions.
 */
package com.ixratia.investment.module.searcher.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.CompanyTableBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.searcher.adapter.CompanyAdapter;
import com.ixratia.investment.module.searcher.presenter.CompanySearchPresenter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanyFragment extends BaseListFragment<List<CompanyTableBean>, CompanyTableBean, CompanySearchPresenter> implements View.OnClickListener, ScreenAutoTracker {

    public String keyWord;

    /**
     * Starts keyWord as an empty string, so it is never null even if setKeyWord is not called.
     */
    public CompanyFragment() {
        this.keyWord = "";
    }

    public static CompanyFragment instance() {
        return new CompanyFragment();
    }

    /**
     * The fragment is the adapter's click listener; the footer holder is created on the adapter
     * before it is returned.
     */
    @Override
    protected BaseRefreshLoadMoreAdapter<CompanyTableBean> createAdapter() {
        return new CompanyAdapter(getContext(), this, true)
            .createFooterHolder();
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        ((CompanyAdapter) adapter).keyword = keyWord;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {

            // Tapping the no-more footer reloads through presenter.start, but only while
            // certifiedInvestor(0) returns false.
            case R.id.rl_no_more:
                if (!certifiedInvestor(0)) {
                    presenter.start();
                }
                break;
            case R.id.tv_feedback:
                CommonUtils.startService();
                break;
            // Returns the typed keyword itself to the caller: type 6, the keyword as value, 0 as
            // the secondary value and search type 3. The result code -1 is Activity.RESULT_OK, and
            // the activity then finishes.
            case R.id.tv_back_text:
                Intent returnData = new Intent();
                returnData.putExtra("WRITE_INFO_TYPE", 6);
                returnData.putExtra("WRITE_INFO_VALUE", keyWord);
                returnData.putExtra("WRITE_INFO_SEC_VALUE", 0);
                returnData.putExtra("SEARCH_TYPE", 3);
                getActivity().setResult(-1, returnData);
                getActivity().finish();
                break;
            case R.id.tv_project:
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOW_INFORMATION", true);
                if (certifiedInvestor(1)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(ContainerActivity.newInstance(getContext(), "我的项目", ProjectStartUpListFragment.class.getName(), bundle));
                break;
            case R.id.project_item_root_view:
                if (v.getTag() instanceof Integer) {
                    int id = (int) v.getTag();
                    // A String tag under R.id.search_info_rl marks picker mode. The company name
                    // and its id go back as the result, like tv_back_text but with the real id
                    // instead of 0. The method then records the click and returns before any
                    // profile opens.
                    if (v.getTag(R.id.search_info_rl) instanceof String) {
                        String name = (String) v.getTag(R.id.search_info_rl);
                        Intent search_intent = new Intent();
                        search_intent.putExtra("WRITE_INFO_TYPE", 6);
                        search_intent.putExtra("WRITE_INFO_VALUE", name);
                        search_intent.putExtra("WRITE_INFO_SEC_VALUE", id);
                        search_intent.putExtra("SEARCH_TYPE", 3);
                        getActivity().setResult(-1, search_intent);
                        getActivity().finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    try {
                        JSONObject object = new JSONObject();
                        object.put("$url", getScreenUrl());
                        object.put("$element_id", "company");
                        object.put("company_id", id);
                        object.put("key_word", keyWord);
                        TrackHelper.setViewProperties(v, object);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    startActivity(CompanyProfileV2Activity.instance(getContext(), id + "", "search_list"));
                }

                break;
            default:
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same keyword refresh as in the combined search: for code 1032, the String in result.values
     * replaces the keyword in adapter, presenter and field, then the list shows loading and
     * restarts.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult result) {
        if (result == null) {
            return;
        }
        switch (result.code) {
            case 1032:
                String keyword = (String) result.values;
                ((CompanyAdapter) adapter).keyword = keyword;
                presenter.keyword = keyword;
                keyWord = keyword;
                adapter.setLoading();
                presenter.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Registers only after the base view setup so events can use the adapter and presenter;
     * UserManager.addTagMap is called each time the view is created.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        UserManager.getInstance().addTagMap();

    }

    public CompanyFragment setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public CompanySearchPresenter providePresenter() {
        CompanySearchPresenter companySearchPresenter = new CompanySearchPresenter();
        companySearchPresenter.keyword = keyWord;
        return companySearchPresenter;
    }

    /**
     * Shows the no-result image and message only when the adapter holds nothing and the delivered
     * page is null or empty.
     */
    @Override
    public void showContent(List<CompanyTableBean> data, boolean hasMore) {
        super.showContent(data, hasMore);
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, R.drawable.img_no_search, "暂无搜索结果，换个词看看");
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds the separator only between entries. A null or empty builder is left as is, while one
     * holding A becomes A、, so joined lists get no leading separator.
     */
    private void appendSeparator(StringBuilder sb) {
        if (sb != null && !TextUtils.isEmpty(sb.toString())) {
            sb.append("、");
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * Passed as $url when a company row's tracking properties are attached.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://search_list/company";
    }
}
