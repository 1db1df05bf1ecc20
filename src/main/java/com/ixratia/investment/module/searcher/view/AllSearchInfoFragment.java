/*
 * Shows the combined search result list and turns taps on its rows into tracking calls and
 * navigation. Row tags include service organizations, investors, organizations, project sets,
 * projects, tags, news and related entities. The keyword flows from setKeyWord into the presenter
 * at providePresenter and into the adapter at initDataWithViews. A later keyword arrives as an
 * EventBus CallResult with code 1032 and is pushed to adapter, presenter and field before the list
 * reloads. The fragment is the adapter's click listener, so onClick picks a target first by view
 * id and then by the runtime type of the view's tag, and the EventBus subscription lives from
 * onViewCreated to onDestroyView.
 */
package com.ixratia.investment.module.searcher.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.OrgPageData;
import com.ixratia.investment.bean.OrgTableBean;
import com.ixratia.investment.bean.ReleationEntityInfo;
import com.ixratia.investment.bean.SearchInvestorData;
import com.ixratia.investment.bean.SearchInvestorInfo;
import com.ixratia.investment.bean.SearchNewsData;
import com.ixratia.investment.bean.SearchProSetData;
import com.ixratia.investment.bean.SearchProSetInfo;
import com.ixratia.investment.bean.SearchServiceOrgData;
import com.ixratia.investment.bean.SearchServiceOrgInfo;
import com.ixratia.investment.bean.SearchTagsData;
import com.ixratia.investment.bean.SearchTagsInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.discover.view.ThemeDetailFragment;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.profile.serviceorg.ServiceOrgProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.module.searcher.adapter.SearchAllAdapter;
import com.ixratia.investment.module.searcher.presenter.SearchAllPresenter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.tracking.TrackHelper;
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

public class AllSearchInfoFragment extends BaseListFragment<List<Object>, Object, SearchAllPresenter> implements View.OnClickListener, ScreenAutoTracker {
    /**
     * Read by providePresenter and initDataWithViews. Set it through setKeyWord before those run, or the
     * first load goes out without a query.
     */
    public String keyWord;

    /**
     * No arguments Bundle is set here, so the keyword lives only in the keyWord field.
     */
    public static AllSearchInfoFragment instance() {
        return new AllSearchInfoFragment();
    }

    /**
     * Copies the current keyWord into the adapter so rows use the same query the presenter was
     * built with; later changes reach the adapter through eventBusListener instead.
     */
    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        ((SearchAllAdapter) adapter).keyword = keyWord;
        // Runs after super.initDataWithViews so the adapter field is used only after the base setup has
        // run.
        adapter.extraFlag=true;
    }

    /**
     * Only code 1032 is handled and every other code is ignored. For 1032, result.values must be a
     * String or the cast throws ClassCastException. The adapter, presenter and field copies of the
     * keyword are all updated first, and only then do setLoading and presenter.start restart the
     * list.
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
                ((SearchAllAdapter) adapter).keyword = keyword;
                presenter.keyword = keyword;
                keyWord = keyword;
                adapter.setLoading();
                presenter.start();
                break;
            default:
                break;
        }
    }

    /**
     * The fragment passes itself as the click listener, which is how row taps reach onClick.
     */
    @Override
    protected BaseRefreshLoadMoreAdapter<Object> createAdapter() {
        return new SearchAllAdapter(getContext(), this, true)
            .setFeed(true);
    }

    /**
     * Every path ends in SensorsDataAutoTrackHelper.trackViewOnClick: the two early returns call
     * it themselves, and all other cases fall through to the call at the end. A view whose tag
     * matches no instanceof check only records the click and opens nothing.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // A generic result row whose destination depends on which bean is stored as its tag.
            case R.id.search_info_rl:
                if (v.getTag() instanceof SearchServiceOrgInfo) {
                    SearchServiceOrgInfo searchServiceOrgInfo = (SearchServiceOrgInfo) v.getTag();
                    // Service organization clicks send an explicit click event with the id and the
                    // current keyword, while most other branches attach the same kind of data to
                    // the view through setViewProperties.
                    TrackHelper.trackClick(getScreenUrl(),
                        "$element_id",
                        "organization",
                        "current_intermediary_id",
                        searchServiceOrgInfo.id,
                        "key_word",
                        keyWord);

                    InsightTracker.getInstance().trackEnterServiceOrg(String.valueOf(searchServiceOrgInfo.id));

                    startActivity(ServiceOrgProfileActivity.getIntent(getContext(), searchServiceOrgInfo.id));
                } else if (v.getTag() instanceof SearchInvestorInfo) {
                    SearchInvestorInfo searchInvestorInfo = (SearchInvestorInfo) v.getTag();

                    try {
                        JSONObject object = new JSONObject();
                        object.put("$url", getScreenUrl());
                        object.put("$element_id", "investor");
                        object.put("investor_id", searchInvestorInfo.id);
                        object.put("key_word", keyWord);
                        TrackHelper.setViewProperties(v, object);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    InsightTracker.getInstance().trackEnterPerson(String.valueOf(searchInvestorInfo.id));
                    // An investor without a positive attachUid has no profile to open, so the
                    // method records the click and returns before startActivity. For example,
                    // attachUid 0 stops here, while 15 opens the profile with both attachUid and
                    // id.
                    if (searchInvestorInfo.attachUid <= 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    startActivity(UserProfileActivity.getIntent(getContext(), searchInvestorInfo.attachUid, searchInvestorInfo.id));
                } else if (v.getTag() instanceof OrgTableBean) {
                    OrgTableBean searchOrgInfo = (OrgTableBean) v.getTag();
                    try {
                        JSONObject object = new JSONObject();
                        object.put("$url", getScreenUrl());
                        object.put("$element_id", "org");
                        object.put("org_id", searchOrgInfo.id);
                        object.put("key_word", keyWord);
                        TrackHelper.setViewProperties(v, object);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    InsightTracker.getInstance().trackEnterOrg(String.valueOf(searchOrgInfo.id));

                    // The org id passes through AppUtils.toInt and back to a string before it
                    // reaches OrgDetailActivity.
                    startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(AppUtils.toInt(searchOrgInfo.id))));

                } else if (v.getTag() instanceof SearchProSetInfo) {
                    SearchProSetInfo searchProSetInfo = (SearchProSetInfo) v.getTag();
                    // Project sets open as a web page: with id 42 the URL is ASSET_BASE_URL
                    // followed by m/#/demos/42?type=projects.
                    String url = AppConstants.ASSET_BASE_URL + "m/#/demos/" + searchProSetInfo.id + "?type=projects";

                    try {
                        JSONObject object = new JSONObject();
                        object.put("$url", getScreenUrl());
                        object.put("$element_id", "collection");
                        object.put("collection_id", searchProSetInfo.id);
                        object.put("key_word", keyWord);
                        TrackHelper.setViewProperties(v, object);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(WebViewActivity.getActivityIntent(getContext(), url));

                }
                break;
            // Same handling as the OrgTableBean case under search_info_rl, applied to the
            // organization type area of a row.
            case R.id.ll_org_type:
                if (v.getTag() instanceof OrgTableBean) {
                    OrgTableBean searchOrgInfo = (OrgTableBean) v.getTag();
                    try {
                        JSONObject object = new JSONObject();
                        object.put("$url", getScreenUrl());
                        object.put("$element_id", "org");
                        object.put("org_id", searchOrgInfo.id);
                        object.put("key_word", keyWord);
                        TrackHelper.setViewProperties(v, object);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    InsightTracker.getInstance().trackEnterOrg(String.valueOf(searchOrgInfo.id));

                    startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(AppUtils.toInt(searchOrgInfo.id))));
                }
                break;
            case R.id.project_item_root_view:
                if (v.getTag() instanceof JTTableData) {
                    JTTableData data = (JTTableData) v.getTag();
                    // isTop() is reported as 1 or 0, and the id is handed to
                    // CompanyProfileV2Activity as a string with the source search_list.
                    InsightTracker.getInstance().trackEnterProject(String.valueOf(data.id), data.name, data.isTop() ? 1 : 0);
                    startActivity(CompanyProfileV2Activity.instance(getContext(), data.id + "", "search_list"));
                }
                break;
            // The feedback entry needs no tag and hands off to CommonUtils.startService.
            case R.id.tv_feedback:
                CommonUtils.startService();
                break;
            case R.id.new_publish_rl:
                if (v.getTag() instanceof SearchProSetInfo) {
                    SearchProSetInfo searchProSetInfo = (SearchProSetInfo) v.getTag();
                    try {
                        JSONObject object = new JSONObject();
                        object.put("$url", getScreenUrl());
                        object.put("$element_id", "collection");
                        object.put("collection_id", searchProSetInfo.id);
                        object.put("key_word", keyWord);
                        TrackHelper.setViewProperties(v, object);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String url = AppConstants.ASSET_BASE_URL + "m/#/demos/" + searchProSetInfo.id + "?type=projects";
                    startActivity(WebViewActivity.getActivityIntent(getContext(), url));
                } else if (v.getTag() instanceof SearchTagsInfo) {
                    SearchTagsInfo info = (SearchTagsInfo) v.getTag();
                    try {
                        JSONObject object = new JSONObject();
                        object.put("$url", getScreenUrl());
                        object.put("$element_id", "tag");
                        object.put("tag", info.name);
                        object.put("key_word", keyWord);

                        TrackHelper.setViewProperties(v, object);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    InsightTracker.getInstance().trackEnterTag(String.valueOf(info.id));

                    startActivity(NewTagInfoActivity.getIntent(getContext(), info.name, info.id));
                }
                break;
            // A section's see-all link posts a CallResult built from code 1079 and a number chosen
            // by the tag's data type, for example 4 for investor data and 6 for service
            // organization data. This fragment's own eventBusListener acts only on 1032, so it
            // does not react to these posts.
            case R.id.tv_open_all:
                if (v.getTag() instanceof SearchInvestorData) {
                    EventBus.getDefault().post(new CallResult(1079, 4));
                } else if (v.getTag() instanceof OrgPageData) {
                    EventBus.getDefault().post(new CallResult(1079, 3));
                } else if (v.getTag() instanceof JTResultDataReference) {
                    EventBus.getDefault().post(new CallResult(1079, 1));
                } else if (v.getTag() instanceof SearchProSetData) {
                    EventBus.getDefault().post(new CallResult(1079, 3));
                } else if (v.getTag() instanceof SearchTagsData) {
                    EventBus.getDefault().post(new CallResult(1079, 2));
                } else if (v.getTag() instanceof SearchNewsData) {
                    EventBus.getDefault().post(new CallResult(1079, 5));
                } else if (v.getTag() instanceof SearchServiceOrgData) {
                    EventBus.getDefault().post(new CallResult(1079, 6));
                }
                break;
            // The bundle is built before the certifiedInvestor(1) check; when that check returns
            // true, the click is recorded and nothing opens.
            case R.id.tv_project:
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOW_INFORMATION", true);
                if (certifiedInvestor(1)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(ContainerActivity.newInstance(getContext(), "我的项目", ProjectStartUpListFragment.class.getName(), bundle));
                break;
            // Avatar and time share one handler. An Integer tag is a theme id, passed to
            // ThemeDetailFragment under the key id and also sent as theme_id in the click event.
            case R.id.iv_avatar:
            case R.id.tv_time:
                if (v.getTag() instanceof Integer) {
                    int id = (int) v.getTag();
                    Bundle themeArgs = new Bundle();
                    themeArgs.putInt("id", id);
                    TrackHelper.trackClick(getScreenUrl(),
                        "$element_id",
                        "dy_ztlb",
                        "key_word",
                        keyWord,
                        "theme_id",
                        id);
                    startActivity(NoBarContainerActivity.newInstance(getContext(), ThemeDetailFragment.class.getName(), themeArgs));
                }
                break;
            // For an article title, the String tag is the URL. Two more ints come from tags keyed
            // by R.id.iv_avatar and R.id.tv_title, each 0 when absent or not an Integer. The
            // iv_avatar value goes into the click event as theme_id, and the tv_title value goes
            // to trackEnterNews.
            case R.id.tv_title:
                if (v.getTag() instanceof String) {
                    int id = v.getTag(R.id.iv_avatar) instanceof Integer ? (int) v.getTag(R.id.iv_avatar) : 0;
                    int themeId = v.getTag(R.id.tv_title) instanceof Integer ? (int) v.getTag(R.id.tv_title) : 0;
                    String url = (String) v.getTag();
                    TrackHelper.trackClick(getScreenUrl(),
                        "$element_id",
                        "article",
                        "key_word",
                        keyWord,
                        "theme_id",
                        id);
                    InsightTracker.getInstance().trackEnterNews(String.valueOf(themeId));

                    startActivity(WebViewActivity.getActivityIntent(getContext(), url));
                }
                break;
            // entityType picks the target: 1 user profile, 2 organization, 3 company profile, 4
            // service organization. Any other value opens nothing but is still recorded at the
            // end. The theme id for the event comes from the tag keyed by R.id.iv_avatar and
            // defaults to 0.
            case R.id.tv_releation:
                if (v.getTag() instanceof ReleationEntityInfo) {
                    int id = v.getTag(R.id.iv_avatar) instanceof Integer ? (int) v.getTag(R.id.iv_avatar) : 0;
                    ReleationEntityInfo releationEntityInfo = (ReleationEntityInfo) v.getTag();
                    switch (releationEntityInfo.entityType) {
                        case 1:
                            TrackHelper.trackClick(getScreenUrl(),
                                "$element_id",
                                "dy_rwbq",
                                "theme_id",
                                id,
                                "key_word",
                                keyWord);
                            // Passes 0 where the investor branch passes attachUid, with the entity
                            // id as the second argument.
                            startActivity(UserProfileActivity.getIntent(getContext(), 0, releationEntityInfo.id));
                            break;
                        case 2:
                            TrackHelper.trackClick(getScreenUrl(),
                                "$element_id",
                                "dy_tzjg",
                                "theme_id",
                                id,
                                "key_word",
                                keyWord);
                            startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(releationEntityInfo.id)));
                            break;
                        case 3:
                            TrackHelper.trackClick(getScreenUrl(),
                                "$element_id",
                                "dy_xmbq",
                                "theme_id",
                                id,
                                "key_word",
                                keyWord);
                            startActivity(CompanyProfileV2Activity.instance(getContext(), releationEntityInfo.id + "", ""));
                            break;
                        case 4:
                            TrackHelper.trackClick(getScreenUrl(),
                                "$element_id",
                                "dy_fwjg",
                                "theme_id",
                                id,
                                "key_word",
                                keyWord);
                            startActivity(ServiceOrgProfileActivity.getIntent(getContext(), releationEntityInfo.id));
                            break;
                        default:
                            break;
                    }
                }
                break;

            default:
                break;

        }
        // Shared final step that records the click for every case that did not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Unregisters before the base teardown so no 1032 event reaches the adapter or presenter after
     * the view is gone; the isRegistered check skips unregister when nothing was registered.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Registration waits until the base view setup has run, so eventBusListener can use adapter
     * and presenter. The isRegistered guard avoids registering twice, which EventBus rejects with
     * an exception.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Returns this so it can be chained onto instance(). It only affects later loads if called
     * before initDataWithViews and providePresenter.
     */
    public AllSearchInfoFragment setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    /**
     * keyWord is copied at creation; after that, the presenter's keyword is changed only by
     * eventBusListener.
     */
    @Override
    public SearchAllPresenter providePresenter() {
        SearchAllPresenter searchAllPresenter = new SearchAllPresenter();
        searchAllPresenter.keyword = keyWord;
        return searchAllPresenter;
    }

    /**
     * The empty state appears only when the adapter is still empty after the base class has taken
     * the data and the new page is null or empty. An empty later page with earlier rows still
     * shown leaves the list as it is. notifyDataSetChanged then redraws so the empty view is
     * shown.
     */
    @Override
    public void showContent(List<Object> data, boolean hasMore) {
        super.showContent(data, hasMore);
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, R.drawable.img_no_search, "暂无搜索结果，换个词看看");
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Supplies no extra screen properties for automatic tracking.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * Also used as the $url value and the first argument of the click events built in onClick.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://search_list/synthesize";
    }
}
