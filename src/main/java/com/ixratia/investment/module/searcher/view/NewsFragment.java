/*
 * Shows the news results of a search and routes taps on their parts to the matching screens,
 * sending an analytics event for each. The keyword is held in keyWord and copied into the
 * presenter and adapter when they are created. A keyword-change event from the EventBus replaces
 * it in all three places and restarts loading. onClick tells the tapped part apart by view id and
 * reads its data from view tags: the main tag holds the object, URL or id, while tags keyed by
 * R.id.iv_avatar and R.id.tv_title carry the theme id and the news id. SearchLPInfo rows, related
 * entities, theme headers and article titles each open a different screen.
 */
package com.ixratia.investment.module.searcher.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ReleationEntityInfo;
import com.ixratia.investment.bean.SearchLPInfo;
import com.ixratia.investment.bean.SearchNewsInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.discover.view.ThemeDetailFragment;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.profile.serviceorg.LPProfileActivity;
import com.ixratia.investment.module.profile.serviceorg.ServiceOrgProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.searcher.adapter.NewsAdapter;
import com.ixratia.investment.module.searcher.presenter.SearchNewsPresenter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.widget.dialog.CorrectDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends BaseListFragment<List<SearchNewsInfo>, SearchNewsInfo, SearchNewsPresenter> implements
        View.OnClickListener,
        ScreenAutoTracker {
    /**
     * Returns a new fragment whose keyWord is still null, so call setKeyWord before the fragment
     * is shown.
     */
    public static NewsFragment instance() {
        return new NewsFragment();
    }

    /**
     * Current keyword, copied into the presenter and adapter and sent as key_word with every
     * tracked click.
     */
    public String keyWord;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult ev) {
        if (ev == null) {
            return;
        }
        // 1032: the search keyword changed
        if (ev.code == 1032) {
            // The value is cast without a check, so the event's values must be the new keyword
            // String.
            String newKeyword = (String) ev.values;
            ((NewsAdapter) adapter).keyWord = newKeyword;
            // Set before start() so that the reload queries the new keyword.
            listPresenter.keyword = newKeyword;
            keyWord = newKeyword;
            // The adapter shows its loading state first, and then the presenter is started again.
            adapter.setLoading();
            listPresenter.start();
        }
    }


    @Override
    protected BaseRefreshLoadMoreAdapter<SearchNewsInfo> createAdapter() {
        return new NewsAdapter(getContext(), this, true);
    }

    /**
     * Puts the screen URL, the element id lp, the row's id and the keyword on the view so they go
     * out with the click report; on a JSONException the trace is printed, the properties stay
     * unset, and onClick still opens the profile.
     */
    @SensorsDataTrackViewOnClick
    private void trackLpClick(View v, SearchLPInfo info) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("$url", getScreenUrl());
            obj.put("$element_id", "lp");
            obj.put("lp_id", info.id);
            obj.put("key_word", keyWord);
            TrackHelper.setViewProperties(v, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Each case reads its data from view tags and ignores the click if a tag has the wrong
        // type; the final tracking call still runs for those clicks.
        switch (v.getId()) {
            case R.id.tv_project:
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOW_INFORMATION", true);
                // If certifiedInvestor(1) is true, the project list is skipped and the click is
                // reported here, because the return skips the call at the end.
                if (certifiedInvestor(1)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(
                        ContainerActivity.newInstance(getContext(), "我的项目", ProjectStartUpListFragment.class.getName(),
                                bundle));
                break;
            case R.id.search_info_rl:
                // Only rows tagged with a SearchLPInfo respond, and their properties are attached
                // before the profile opens.
                if (v.getTag() instanceof SearchLPInfo) {
                    SearchLPInfo lpInfo = (SearchLPInfo) v.getTag();
                    trackLpClick(v, lpInfo);
                    startActivity(LPProfileActivity.getIntent(getContext(), lpInfo.id));
                }
                break;
            case R.id.tv_feedback:
                CommonUtils.startService();
                break;
            case R.id.tv_releation:
                if (v.getTag() instanceof ReleationEntityInfo) {
                    // The theme id stays 0 when the R.id.iv_avatar tag is missing or not an
                    // Integer, and 0 is then tracked as theme_id.
                    int themeId = 0;
                    if (v.getTag(R.id.iv_avatar) instanceof Integer) {
                        themeId = (int) v.getTag(R.id.iv_avatar);
                    }
                    ReleationEntityInfo entityInfo = (ReleationEntityInfo) v.getTag();
                    // entityType chooses both the tracked element id and the target screen: 1
                    // opens the person profile, 2 OrgDetailActivity, 3 CompanyProfileV2Activity
                    // and 4 ServiceOrgProfileActivity. Any other value opens nothing, but the
                    // click is still reported at the end.
                    switch (entityInfo.entityType) {
                        case 1:
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "dy_rwbq", "theme_id", themeId,
                                    "key_word",
                                    keyWord);
                            // 0 is passed as the first argument, so only entityInfo.id identifies the
                            // person.
                            startActivity(UserProfileActivity.getIntent(getContext(), 0, entityInfo.id));
                            break;
                        case 2:
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "dy_tzjg", "theme_id", themeId,
                                    "key_word",
                                    keyWord);
                            // The organization screen receives the id as a String.
                            startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(entityInfo.id)));
                            break;
                        case 3:
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "dy_xmbq", "theme_id", themeId,
                                    "key_word",
                                    keyWord);
                            // The id is turned into a String by concatenation, and an empty string
                            // is passed as the last argument.
                            startActivity(CompanyProfileV2Activity.instance(getContext(), "" + entityInfo.id, ""));
                            break;
                        case 4:
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "dy_fwjg", "theme_id", themeId,
                                    "key_word",
                                    keyWord);
                            startActivity(ServiceOrgProfileActivity.getIntent(getContext(), entityInfo.id));
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.iv_avatar:
            case R.id.tv_time:
                // Avatar and time views share one action: their Integer tag is the theme id,
                // passed under the key "id" to ThemeDetailFragment inside NoBarContainerActivity.
                if (v.getTag() instanceof Integer) {
                    int id = (int) v.getTag();
                    Bundle themeArgs = new Bundle();
                    themeArgs.putInt("id", id);
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "dy_ztlb",
                            "key_word", keyWord,
                            "theme_id", id);
                    startActivity(
                            NoBarContainerActivity.newInstance(getContext(), ThemeDetailFragment.class.getName(),
                                    themeArgs));
                }
                break;
            case R.id.tv_title:
                if (v.getTag() instanceof String) {
                    String url = (String) v.getTag();
                    // Theme and news ids stay 0 when their keyed tags are absent, so an untagged
                    // title tracks theme_id 0 and sends "0" as the entered news id.
                    int themeId = 0;
                    if (v.getTag(R.id.iv_avatar) instanceof Integer) {
                        themeId = (int) v.getTag(R.id.iv_avatar);
                    }
                    int newsId = 0;
                    if (v.getTag(R.id.tv_title) instanceof Integer) {
                        newsId = (int) v.getTag(R.id.tv_title);
                    }
                    // One tap sends two separate click events before the enter-news event: an
                    // article event carrying the keyword and theme, and a second event with only
                    // its element id.
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "article",
                            "key_word", keyWord,
                            "theme_id", themeId);
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "dy_ywlj");
                    InsightTracker.getInstance().trackEnterNews(String.valueOf(newsId));
                    // The String tag is opened as the page URL in WebViewActivity.
                    startActivity(WebViewActivity.getActivityIntent(getContext(), url));
                }
                break;
            case R.id.bt_cancel:
                feedbackDialog.dismiss();
                break;
            case R.id.bt_confirm:
                if (TextUtils.isEmpty(feedbackDialog.getContent())) {
                    showErrorInfo("请填写建议或问题反馈");
                } else {
                    feedbackDialog.feedbackDict.content = feedbackDialog.getContent();
                    listPresenter.feedback(feedbackDialog.feedbackDict);
                    feedbackDialog.dismiss();
                }
                break;
            default:
                break;
        }
        // Every case reaches this line except the early return above, so each click is reported
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        // Unregistering with the view means keyword events are handled only while a view exists;
        // onViewCreated registers again for a new view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check avoids the exception EventBus throws when the same subscriber is registered a
        // second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * This only stores the field; after the presenter and adapter are built, they keep the old
     * keyword until a keyword event arrives.
     */
    public NewsFragment setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public SearchNewsPresenter providePresenter() {
        // The presenter gets the keyword that is current at creation, so setKeyWord must come
        // first for the first search to use it.
        SearchNewsPresenter presenter = new SearchNewsPresenter();
        presenter.keyword = keyWord;
        return presenter;
    }

    @Override
    public void showContent(List<SearchNewsInfo> data, boolean lastPage) {
        super.showContent(data, lastPage);
        // The empty page shows only when both the adapter and this page are empty; an empty later
        // page after loaded rows leaves those rows in place.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, R.drawable.img_no_search, "暂无搜索结果，换个词看看");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initDataWithViews(Bundle bundle) {
        // The adapter's keyword is set after the base setup, and extraFlag is set on every run.
        super.initDataWithViews(bundle);
        ((NewsAdapter) adapter).keyWord = keyWord;
        adapter.extraFlag = true;
    }

    private CorrectDialog feedbackDialog;

    @Override
    public String getScreenUrl() {
        // Sent as $url with click events and used as this screen's URL by the analytics SDK.
        return "welrorix://search_list/news";
    }


    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra screen properties are given to the tracker.
        return null;
    }
}
