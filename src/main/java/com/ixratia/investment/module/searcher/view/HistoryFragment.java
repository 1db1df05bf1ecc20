/*
 * Shows the search screen's idle state: the signed-in user's recent search tags, hot search words,
 * a hot-projects list fetched from the server, and an optional promotion banner. onViewInflated
 * wires the listeners, starts both network loads and decides whether the banner shows.
 * buildHisWords is public and reloads the history tags from the local database each time it is
 * called. A sticky header (rl_history_change with tv_change_title) names whichever section is at
 * the top of the scroll view, and the history, clear and scroll code all adjust it. Tapping a tag
 * hands the word to the hosting SearchActivity, and tapping a hot project opens its profile.
 */
package com.ixratia.investment.module.searcher.view;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.HotSearchCompanyBean;
import com.ixratia.investment.bean.SearchHistory;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.pay.view.SearchTopIntroduceActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.searcher.SearchActivity;
import com.ixratia.investment.module.searcher.adapter.HotProjectAdapter;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.FlowLayout;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HistoryFragment extends BaseBindingFragment implements View.OnClickListener, ScreenAutoTracker {
    @BindView(R.id.rv_history_container)
    RelativeLayout rvHistoryContainer;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tags_history)
    FlowLayout tagsHistory;
    @BindView(R.id.ll_tag_container)
    LinearLayout llTagContainer;
    @BindView(R.id.tags_hot)
    FlowLayout tagsHot;
    @BindView(R.id.rl_project_container)
    RelativeLayout rlProjectContainer;
    @BindView(R.id.rv_hot_projects)
    RecyclerView rvHotProjects;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_search_history)
    TextView tv_search_history;
    @BindView(R.id.tv_change_title)
    TextView tv_change_title;
    @BindView(R.id.iv_change_clear)
    ImageView iv_change_clear;
    @BindView(R.id.sv_search_history)
    NestedScrollView sv_search_history;
    @BindView(R.id.fl_ad_content)
    FrameLayout adLayout;
    @BindView(R.id.rl_history_change)
    RelativeLayout rl_history_change;

    /**
     * Created in onViewInflated with this fragment passed in; loadHotProjects fills it with each
     * response.
     */
    private HotProjectAdapter hotProjectAdapter;

    /**
     * 清空历史搜索
     */
    private void clearSearchHistory() {
        // Deletes every stored SearchHistory row whose uid equals the current user id, so other
        // users' rows in the same table are kept. The map returns null only to pass the signal on
        // to the subscriber.
        Observable.just(null).map(o -> {
            KrOrm.INSTANCE.deleteWhere(SearchHistory.class, "uid", new String[]{UserManager.getInstance().getUserId()});
            return null;
        }).compose(RxSchedulers.switchSchedulers()).subscribe(o -> {
            // The callback can arrive after the activity has finished; in that case no views are
            // touched.
            if (activityFinished()) return;
            rvHistoryContainer.setVisibility(View.GONE);
            // With the history gone, the header can only show the hot-words title. When the banner
            // is visible it sits at the top, so the header is hidden instead, as in the banner
            // branch of the scroll listener.
            if (adLayout.getVisibility() == View.VISIBLE) {
                rl_history_change.setVisibility(View.GONE);
            } else {
                rl_history_change.setVisibility(View.VISIBLE);
                tv_change_title.setText("大家都在搜");
            }
            iv_change_clear.setVisibility(View.GONE);
        }, e -> {
        });
    }

    /**
     * Maps a hot project's cid to its 1-based position in the last hot-projects response. For
     * example, data with cids 7 then 3 stores 7→1 and 3→2. onClick reads it for tracking, and
     * SparseIntArray.get yields 0 for a cid that was never stored. Entries are added but never
     * cleared, so a cid missing from a later response keeps its old rank.
     */
    private SparseIntArray hotSearchRanks = new SparseIntArray();

    /**
     * 热门项目
     */
    private void loadHotProjects() {
        presenter.addSubscription(ApiFactory.getCompanyAPI().hotSearchProject(AppConstants.ASSET_BASE_URL + "api/mobi-investor/searchSensors/everyoneSearchProject").compose(RxSchedulers.switchSchedulers()).subscribe(response -> {
            if (getActivity() == null || getActivity().isFinishing()) return;
            // The section is shown only when the call returns code 0 with at least one item. Any
            // other response empties the adapter and hides the container, while a network error
            // only logs and leaves the section as it was.
            if (response != null && response.code == 0 && response.data.size() > 0) {
                rlProjectContainer.setVisibility(View.VISIBLE);
                hotProjectAdapter.addList(response.data, true);
                for (int i = 0; i < response.data.size(); i++) {
                    HotSearchCompanyBean bean = response.data.get(i);
                    hotSearchRanks.put(bean.cid, i + 1);
                }
            } else {
                hotProjectAdapter.addList(new ArrayList<>(), true);
                rlProjectContainer.setVisibility(View.GONE);
            }
        }, e -> {
            Logger.d(e.getMessage());
        }));
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // Asks for confirmation first; only the dialog's confirm button runs clearSearchHistory.
        ivClear.setOnClickListener(view -> {
            MessageDialog.getInstance(getContext())
                    .setContentString("确认删除全部历史记录?")
                    .setConfirmOnClickListener((confirmView) -> {
                        clearSearchHistory();
                        SensorsDataAutoTrackHelper.trackViewOnClick(confirmView);
                    })
                    .setCnfirmBtnNeedCancel(true)
                    .show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Only the first click in each one-second window passes, and the stream is disposed at the
        // fragment's DESTROY event.
        RxView.clicks(tvMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((click) -> {
                });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the header
        // title does not follow scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_search_history.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Logger.d("==：" + scrollY);
                    // Picks the title by comparing scrollY with the stacked section heights. With
                    // history shown, a history height of 300 and a hot-words height of 200:
                    // scrollY 150 gives the history title with its clear icon, 350 gives the
                    // hot-words title, and 500 or more gives the hot-projects title.
                    if (rvHistoryContainer.getVisibility() == View.VISIBLE) {
                        if (scrollY >= 0 && scrollY < rvHistoryContainer.getHeight()) {
                            // The text is set only when it differs, so repeated scroll events do
                            // not redo the same update.
                            if (!"搜索历史".equals(tv_change_title.getText())) {
                                tv_change_title.setText("搜索历史");
                                iv_change_clear.setVisibility(View.VISIBLE);
                            }
                        } else if (scrollY >= rvHistoryContainer.getHeight() && scrollY < rvHistoryContainer.getHeight() + llTagContainer.getHeight()) {
                            if (!"大家都在搜".equals(tv_change_title.getText())) {
                                tv_change_title.setText("大家都在搜");
                                iv_change_clear.setVisibility(View.GONE);
                            }
                        } else if (scrollY >= rvHistoryContainer.getHeight() + llTagContainer.getHeight()) {
                            if (!"热搜项目".equals(tv_change_title.getText())) {
                                tv_change_title.setText("热搜项目");
                                iv_change_clear.setVisibility(View.GONE);
                            }
                        }
                    } else if (adLayout.getVisibility() == View.VISIBLE) {
                        if (scrollY >= 0 && scrollY < ResourceUtils.dp(90)) {
                            rl_history_change.setVisibility(View.GONE);
                        } else if (scrollY >= ResourceUtils.dp(90) && scrollY < ResourceUtils.dp(90) + llTagContainer.getHeight()) {
                            rl_history_change.setVisibility(View.VISIBLE);
                            if (!"大家都在搜".equals(tv_change_title.getText())) {
                                tv_change_title.setText("大家都在搜");
                                iv_change_clear.setVisibility(View.GONE);
                            }
                        } else if (scrollY >= ResourceUtils.dp(90) + llTagContainer.getHeight()) {
                            rl_history_change.setVisibility(View.VISIBLE);
                            if (!"热搜项目".equals(tv_change_title.getText())) {
                                tv_change_title.setText("热搜项目");
                            }
                        }
                    } else {
                        // With neither history nor banner, the header always shows and the bands
                        // start at zero.
                        rl_history_change.setVisibility(View.VISIBLE);
                        if (scrollY >= 0 && scrollY < llTagContainer.getHeight()) {
                            if (!"大家都在搜".equals(tv_change_title.getText())) {
                                tv_change_title.setText("大家都在搜");
                                iv_change_clear.setVisibility(View.GONE);
                            }
                        } else if (scrollY >= llTagContainer.getHeight()) {
                            if (!"热搜项目".equals(tv_change_title.getText())) {
                                tv_change_title.setText("热搜项目");
                            }
                        }
                    }
                }
            });
        }
    }


    public static HistoryFragment instance() {
        return new HistoryFragment();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_search_history_two;
    }

    /**
     * Registers the listeners and starts the hot-word and hot-project requests. It then sets the
     * banner's visibility and gives the project list its vertical layout manager and adapter.
     * History tags are not loaded here; buildHisWords must be called separately.
     */
    @Override
    protected void onViewInflated() {
        initListener();
        getHotWord();
        loadHotProjects();
        resetVisibilityFlags();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvHotProjects.setLayoutManager(layoutManager);
        hotProjectAdapter = new HotProjectAdapter(getContext(), this);
        rvHotProjects.setAdapter(hotProjectAdapter);
    }

    /**
     * Loads at most 10 distinct rows for the current user, newest time first, and returns at once
     * if the fragment is not attached. An empty result hides the history block and follows the
     * same header rules as clearSearchHistory. Otherwise the header shows the history title with
     * its clear icon, and one tag with words_type 1 is added per row.
     */
    public void buildHisWords() {
        if (!isAdded()) return;
        presenter.addSubscription(Observable.just(null).map(o -> {
            List<SearchHistory> showSearchHistories = KrOrm.INSTANCE.liteOrm().query(new QueryBuilder<>(SearchHistory.class)
                    .whereEquals("uid", UserManager.getInstance().getUserId())
                    .appendOrderDescBy("time")
                    .distinct(true)
                    .limit(0, 10));
            return showSearchHistories;
        }).compose(bindUntilEvent(FragmentEvent.DESTROY)).compose(RxSchedulers.switchSchedulers()).subscribe(list -> {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // Old tags are removed first so that repeated calls do not duplicate them.
            tagsHistory.removeAllViews();
            if (CollectionUtils.isEmpty(list)) {
                rvHistoryContainer.setVisibility(View.GONE);
                iv_change_clear.setVisibility(View.GONE);
                if (adLayout.getVisibility() == View.VISIBLE) {
                    rl_history_change.setVisibility(View.GONE);
                } else {
                    rl_history_change.setVisibility(View.VISIBLE);
                    tv_change_title.setText("大家都在搜");
                }
            } else {
                rl_history_change.setVisibility(View.VISIBLE);
                rvHistoryContainer.setVisibility(View.VISIBLE);
                tv_change_title.setText("搜索历史");
                iv_change_clear.setVisibility(View.VISIBLE);
                for (SearchHistory searchHistory : list) {
                    TextView tagView = createTagView(searchHistory.tag, getContext(), 1);
                    tagsHistory.addView(tagView);
                }
            }
        }, e -> Logger.e(e.getMessage())));
    }

    /**
     * On code 0 with a non-empty list, replaces the hot tags with one tag per word, using
     * words_type 2. A failure or empty data leaves the previous tags and the container's
     * visibility untouched.
     */
    public void getHotWord() {
        presenter.addSubscription(ApiFactory.getCompanyAPI().searchHotWordsNew(AppConstants.ASSET_BASE_URL + "api/mobi-investor/searchSensors/everyoneSearch").compose(RxSchedulers.switchSchedulers()).subscribe(response -> {
            if (getActivity() != null && !getActivity().isFinishing() && response != null && response.getCode() == 0 && response.getData().size() > 0) {
                tagsHot.removeAllViews();
                llTagContainer.setVisibility(View.VISIBLE);
                for (String searchWord : response.getData()) {
                    TextView tagView = createTagView(searchWord, getContext(), 2);
                    tagsHot.addView(tagView);
                }
            }
        }, e -> Logger.d(e.getMessage())));
    }

    /**
     * In the ll_content case the clicked view's tag must hold a HotSearchCompanyBean; a null tag
     * does nothing.
     */
    @OnClick({R.id.fl_ad_content, R.id.iv_close})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_content:
                HotSearchCompanyBean bean = (HotSearchCompanyBean) v.getTag();
                if (bean != null) {
                    int cid = bean.cid;
                    // The rank sent is the hotSearchRanks entry for this cid, or 0 if the cid was
                    // never ranked.
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "project_advertisement", "project_advertisement_num", hotSearchRanks.get(cid), "hotsearch_company_id", cid);
                    startActivity(CompanyProfileV2Activity.instance(getContext(), String.valueOf(cid)));
                }
                break;
            case R.id.fl_ad_content:
                TrackHelper.SimpleTrackClick(getScreenUrl(), "search_top");
                startActivity(SearchTopIntroduceActivity.getIntent(getActivity(), "PAY_TOP"));
                break;
            case R.id.iv_close:
                // Stores today's yyyyMMdd string for this user. resetVisibilityFlags compares it
                // on the next inflation, which keeps the banner hidden for the rest of that day.
                String nowDate = TimeUtils.getCurrentDate("yyyyMMdd");
                PreferenceHelper.get("user_" + UserManager.getInstance().getUserId()).put("ProjectTopAdShowDate", nowDate).commit();
                adLayout.setVisibility(View.GONE);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The banner is shown only when the user-manager start-up flag is set and the stored close
     * date is not today. When the date matches, the method returns without touching the view, so
     * the banner keeps its current visibility.
     */
    private void resetVisibilityFlags() {
        // 当天已关闭过置顶推广则不再显示
        if (UserManager.getInstance().isStartUPValue()) {
            String nowDate = TimeUtils.getCurrentDate("yyyyMMdd");
            String oldDate = PreferenceHelper.get("user_" + UserManager.getInstance().getUserId()).get("ProjectTopAdShowDate", "");
            if (nowDate.equals(oldDate)) {
                return;
            }
            adLayout.setVisibility(View.VISIBLE);
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The host context must be a SearchActivity, because it is cast without a check. Two click
     * events are sent: a generic search click on this screen, then one on the search-list screen
     * that carries the keyword. Its element id depends on words_type: 2 marks hot words, and any
     * other value, such as the 1 used for history, marks a history tag.
     */
    private void onTagSelected(String tag, int words_type) {
        if (getContext() == null) return;
        TrackHelper.trackClick(getScreenUrl(), "$element_id", "search");
        String elementId = (words_type == 2) ? "search_dajiadouzaisou" : "tag";
        ((SearchActivity) getContext()).toSearchOne(tag);
        ((SearchActivity) getContext()).def_list();
        ((SearchActivity) getContext()).saveWord(tag);
        TrackHelper.trackClick("welrorix://search_list", "$element_id", elementId, "key_word", tag);
    }

    /**
     * Builds one single-line tag chip that ellipsizes at the end. The word is also stored as a
     * view tag under R.id.tv_name, and a click runs onTagSelected with the given words_type.
     */
    private TextView createTagView(String tag, Context context, int words_type) {
        TextView textView = new TextView(context);
        textView.setText(tag);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_525975));
        textView.setTextSize(14);
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_f7f8fa_r_16));
        textView.setPadding(ResourceUtils.dp(15), ResourceUtils.dp(6), ResourceUtils.dp(15), ResourceUtils.dp(6));
        textView.setId(R.id.tv_name);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTag(R.id.tv_name, tag);
        textView.setOnClickListener(view -> {
            onTagSelected(tag, words_type);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return textView;
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://search_list";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

}
