/*
 * Shows the search page's idle state: hot search words fetched from the server and the current
 * user's recent searches read from the local database. Both are drawn as clickable chips in
 * FlowLayouts. onViewInflated requests the hot words once, while the host activity calls
 * buildHisWords each time this fragment is shown, so history is re-read on every return. Tapping a
 * chip hands the word to the ProjectSearchActivity host, which shows the result list and saves the
 * word. The clear icon asks for confirmation and then deletes the user's history rows.
 */
package com.ixratia.investment.module.project.view;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.SearchHistory;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.FlowLayout;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.FragmentEvent;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class ProjectHotTagFragment extends BaseBindingFragment implements View.OnClickListener, ScreenAutoTracker {

    /**
     * ButterKnife fills these fields from fragment_project_hot_tag and nulls them on unbind. The
     * async callbacks below return early when the activity is gone, before they touch these views.
     */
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

    public static ProjectHotTagFragment instance() {
        return new ProjectHotTagFragment();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_project_hot_tag;
    }

    @Override
    protected void onViewInflated() {
        // 获取热搜词
        getHotWord();
        // Tapping the icon only opens the dialog. Rows are deleted only from the dialog's confirm
        // button.
        ivClear.setOnClickListener(v -> {
            MessageDialog.getInstance(getContext()).setContentString("确认删除全部历史记录?")
                    .setConfirmOnClickListener(v1 -> {
                        resetVisibilityFlags();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    }).setCnfirmBtnNeedCancel(true).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Deletes every SearchHistory row whose uid equals the logged-in user's id, so rows of other
     * users stay. On success it hides the history block, which also hides the clear icon inside
     * it.
     */
    private void resetVisibilityFlags() {
        // Observable.just(null) only serves as a trigger, so the delete runs inside map on the
        // schedulers applied by switchSchedulers.
        Observable.just(null).map(t -> {
            KrOrm.INSTANCE.deleteWhere(SearchHistory.class, "uid",
                    new String[]{UserManager.getInstance().getUserId()});
            return null;
        }).compose(RxSchedulers.switchSchedulers()).subscribe(aBoolean -> {
            // The result can arrive after the user has left the screen. Returning here avoids a
            // view update on a finishing activity.
            if (activityFinished()) {
                return;
            }
            rvHistoryContainer.setVisibility(View.GONE);
        }, e -> {

        });
    }

    /**
     * 加载历史搜索记录
     */
    public void buildHisWords() {
        // Returns without querying while the fragment is not attached, because the chips need
        // getContext.
        if (!isAdded()) {
            return;
        }
        // The query returns at most 12 distinct rows for the current uid, newest time first.
        // limit(0, 12) means offset 0, count 12. The stream ends at fragment DESTROY and is also
        // registered with the presenter.
        presenter.addSubscription(Observable.just(null).map(
                (o) -> KrOrm.INSTANCE.liteOrm().query(
                        new QueryBuilder<>(SearchHistory.class).whereEquals("uid", UserManager.getInstance()
                                .getUserId()).appendOrderDescBy("time").distinct(true).limit(0, 12)))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(list -> {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    // Old chips are removed first, so repeated calls replace the history instead
                    // of appending to it.
                    tagsHistory.removeAllViews();
                    // An empty result hides the whole history block, including its clear icon.
                    if (CollectionUtils.isEmpty(list)) {
                        rvHistoryContainer.setVisibility(View.GONE);
                    } else {
                        rvHistoryContainer.setVisibility(View.VISIBLE);
                        for (SearchHistory history : list) {
                            TextView tagView = createTagView(history.tag,getContext());
                            tagsHistory.addView(tagView);
                        }
                    }
                }, e -> Logger.e(e.getMessage())));
    }

    /**
     * 获取热搜词
     */
    public void getHotWord() {
        // The hot block stays hidden until a response with at least one word arrives. A failed
        // request is only logged at debug level.
        presenter.addSubscription(
                ApiFactory.getCompanyAPI().searchHotKeyWords().map(ResponseHandler.filterListResponse())
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(response -> {
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            // With an empty list, the previous chips and the block's visibility
                            // are left as they were.
                            if (response.getData().size() > 0) {
                                tagsHot.removeAllViews();
                                llTagContainer.setVisibility(View.VISIBLE);
                                for (String tag : response.getData()) {
                                    TextView tagView = createTagView(tag,getContext());
                                    tagsHot.addView(tagView);
                                }
                            }
                        }, e -> Logger.d(e.getMessage()))
        );
    }

    /**
     * Only reports the click to analytics. The chips use their own listeners, set in
     * createTagView.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * The cast requires the host to be ProjectSearchActivity. The steps run in order: show the
     * results for the tag, save it to history, then send a tag-click event carrying the keyword.
     */
    private void searchTag(String tag) {
        if (getContext() == null) {
            return;
        }
        ((ProjectSearchActivity) getContext()).toSearchResult(tag);
        ((ProjectSearchActivity) getContext()).saveWord(tag);
        TrackHelper.trackClick("welrorix://search_tag_list",
                "$element_id","tag",
                "key_word",tag);
    }
    /**
     * Builds one chip: 14sp text on one line with an end ellipsis, and 15dp horizontal and 6dp
     * vertical padding. Every chip shares the id tv_name and keeps its word as the view tag under
     * that id, so the id alone does not tell chips apart.
     */
    private TextView createTagView(String tag, Context context) {
        TextView textView = new TextView(context);
        textView.setText(tag);
        textView.setTextColor(ContextCompat.getColor(context,R.color.color_525975));
        textView.setTextSize(14);
        textView.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_f7f8fa_r_16));
        textView.setPadding(ViewUtils.dp(15),ViewUtils.dp(6),ViewUtils.dp(15),ViewUtils.dp(6));
        textView.setId(R.id.tv_name);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTag(R.id.tv_name, tag);
        textView.setOnClickListener(v -> {
            searchTag(tag);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return textView;
    }


    /**
     * Screen identifier for the analytics SDK. searchTag sends the same string as the page of its
     * click event.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://search_tag_list";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
