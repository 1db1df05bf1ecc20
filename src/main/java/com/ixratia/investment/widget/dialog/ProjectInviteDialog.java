/*
 * Shows recommended projects, parsed as JSON from the "detail_info" argument, in a snapping
 * carousel with one dot per project. The title follows the centred project. As the user scrolls,
 * onScroll turns the scroll offset into a position, moves the selected dot and records the
 * taskUserId of each project seen. When the dialog is dismissed, reportFeedView posts that set of
 * ids to the server. Tapping a card tracks the click and opens the company profile; the close
 * button tracks a click and dismisses, which also posts a CallResult on EventBus.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.dialog.adapter.RecommendProjectsAdapter;
import com.ixratia.investment.widget.discretescrollview.DiscreteScrollView;
import com.ixratia.investment.widget.discretescrollview.transform.ScaleTransformer;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 邀约弹窗
 */
public class ProjectInviteDialog extends RxDialogFragment implements ScreenAutoTracker, DialogInterface.OnDismissListener {
    @BindView(R.id.scroll_view_projects)
    DiscreteScrollView   discreteScrollView;
    @BindView(R.id.tv_title)
    TextView             tvTitle;
    @BindView(R.id.iv_close)
    ImageView            ivClose;
    @BindView(R.id.ll_indicator)
    LinearLayout         llIndicator;
    @BindView(R.id.ll_project_info)
    LinearLayout         llProjectInfo;
    private   RecommendProjectsAdapter adapter;
    /**
     * Filled in onCreate; stays null without arguments or when parsing fails, leaving the carousel
     * and dots empty.
     */
    private   List<CollectProjectBean> projects;
    private   CompositeSubscription     subscriptions;
    /**
     * Index of the centred project as computed in onScroll; starts at 0.
     */
    private   int                       currentPosition;
    private   Drawable                  unselectedIndicator;
    private   Drawable                  selectedIndicator;
    /**
     * Index of the dot last drawn as selected, kept so the old dot can be reset when the position
     * changes.
     */
    private   int                       indicatorPosition;
    /**
     * taskUserIds of projects that have been on screen; being a set, revisiting a project adds
     * nothing.
     */
    private HashSet<Integer> viewedTaskUserIds = new HashSet<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            String info = getArguments().getString("detail_info");
            try {
                // Parsing sits inside try, so malformed JSON leaves projects null instead of
                // failing fragment creation.
                projects = JsonUtils.parseListJson(info, new TypeToken<List<CollectProjectBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must run before super.onCreateDialog for the no-title style and theme to apply
        // to the new dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog_alpha_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_project_invite_layout, container, false);
        ButterKnife.bind(this, view);
        // A new CompositeSubscription per view creation holds the exposure request made in
        // reportFeedView.
        subscriptions = new CompositeSubscription();
        adapter = new RecommendProjectsAdapter(getContext());
        discreteScrollView.setAdapter(adapter);
        discreteScrollView.setItemTransformer(new ScaleTransformer.ScaleTransformerBuilder().setMinScale(0.87f).setMaxScale(1f).build());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llProjectInfo.getLayoutParams();
        // Screens up to 1920 pixels tall get a fixed 30dp top margin; on taller screens the info
        // block is centred in its parent.
        if (AppUtils.getScreenHeight(getContext()) <= 1920) {
            layoutParams.topMargin = ViewUtils.dp(30);
        } else {
            layoutParams.topMargin = 0;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        // Resets per-view state so a recreated view starts at the first project with no old dots
        // or recorded ids.
        viewedTaskUserIds.clear();
        llIndicator.removeAllViews();
        indicatorPosition = 0;
        if (projects != null) {
            // Dots are added only for two or more projects; with a single project the indicator
            // row stays empty.
            if (projects.size() > 1) {
                unselectedIndicator = ContextCompat.getDrawable(getContext(), R.drawable.shape_circle_unselect);
                selectedIndicator = ContextCompat.getDrawable(getContext(), R.drawable.shape_circle_select);
                addIndicators(projects.size());
            }
            adapter.addData(projects);
            // The first project counts as viewed at once, since it shows without any scroll. This
            // requires projects to hold at least one item.
            viewedTaskUserIds.add(projects.get(0).getTaskUserId());
            currentPosition = 0;
        }
        initData();
        initListener();
        return view;
    }

    private void initData() {
        updateTitle(0);
        ivClose.setOnClickListener(v -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("$url", getScreenUrl());
                jsonObject.put("$element_id", "later");
                TrackHelper.trackClick(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initListener() {
        adapter.setOnItemClickListener((data, position) -> {
            // position is zero-based; trackImmediateClick reports it plus one as project_num.
            trackImmediateClick(data.getTaskId(), data.getCcid(), position);
            startActivity(new CompanyProfileV2Activity.IntentBuilder(getContext(), String.valueOf(data.getCcid()))
                                  .setFrom("InviteProjectDialog").setTaskId(data.getTaskId()).build());
        });
        discreteScrollView.addScrollStateChangeListener(new DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {
                // Truncation picks the item the offset lies in, e.g. 2.4 gives 2. When pos is at
                // or past the last-but-one item, a fraction above 0.8 rounds up. With 4 projects,
                // 2.85 gives 4-2-2 = 0, so pos becomes 3.
                int pos = (int) scrollPosition;
                if (projects.size() - 2 - pos <= 0 && Math.abs(scrollPosition - pos) > 0.8) {
                    pos = pos + 1;
                }
                // Returning here skips redrawing dots and re-adding ids while the offset stays
                // within the same item.
                if (ProjectInviteDialog.this.currentPosition == pos) {
                    return;
                }
                ProjectInviteDialog.this.currentPosition = pos;
                if (indicatorPosition != ProjectInviteDialog.this.currentPosition) {
                    //indicatorPosition存放上一次展示的position
                    ((ImageView) llIndicator.getChildAt(indicatorPosition)).setImageDrawable(unselectedIndicator);
                    ((ImageView) llIndicator.getChildAt(ProjectInviteDialog.this.currentPosition)).setImageDrawable(selectedIndicator);
                    indicatorPosition = ProjectInviteDialog.this.currentPosition;
                }
                // Skips the lookup once the set is as large as the list; the position is used as a
                // direct index into projects.
                if (viewedTaskUserIds.size() != projects.size()) {
                    CollectProjectBean projectBean = projects.get(ProjectInviteDialog.this.currentPosition);
                    viewedTaskUserIds.add(projectBean.getTaskUserId());
                }
                updateTitle(pos);
            }
        });
    }

    public void showDialog(FragmentManager fm) {
        try {
            // If already added, the fragment is dismissed and removed first so the add below does
            // not meet an added fragment. This dismissal also posts the EventBus event.
            if (isAdded()) {
                dismissAllowingStateLoss();
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            // The commit is queued, so the dialog appears later, while the screen view below is
            // tracked immediately.
            fm.beginTransaction().add(this, ProjectInviteDialog.class.getName()).commitAllowingStateLoss();
            try {
                JSONObject jsonObject = new JSONObject();
                SensorsDataAPI.sharedInstance().trackViewScreen(getScreenUrl(), jsonObject);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        // Every call, from the close button or from showDialog's re-add path, posts a CallResult
        // with this fixed code to EventBus subscribers.
        EventBus.getDefault().post(new CallResult(1261));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the window full width, with its height set to the screen height minus the status
        // bar; if that difference is 0, MATCH_PARENT is used instead.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = (AppUtils.getScreenHeight(getContext()) - StatusBarUtils.getStatusBarHeight(getActivity()));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                height == 0 ? WindowManager.LayoutParams.MATCH_PARENT : height);
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public String getScreenUrl() {
        // Fixed screen identifier, also sent as $url in both click events and the screen-view
        // event.
        return "welrorix://message/detail/tc_xmxq";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    private void updateTitle(int pos) {
        // The default title is kept when the list is null or empty, pos is out of range, or the
        // project's title is empty.
        String title = "限时首发";
        if (projects != null && projects.size() > 0 && pos < projects.size()) {
            CollectProjectBean projectBean = projects.get(pos);
            String actTitle = projectBean.getTitle();
            if (!TextUtils.isEmpty(actTitle)) {
                title = actTitle;
            }
        }
        tvTitle.setText(title);
    }

    /**
     * 添加指示器
     */
    private void addIndicators(int size) {
        // One dot per project with a 7dp right gap; dot 0 starts selected to match the initial
        // position 0.
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = ViewUtils.dp(7);
            imageView.setLayoutParams(params);
            if (i == 0) {
                imageView.setImageDrawable(selectedIndicator);
            } else {
                imageView.setImageDrawable(unselectedIndicator);
            }
            llIndicator.addView(imageView);
        }
    }

    /**
     * 上报项目的立即查看点击
     */
    private void trackImmediateClick(int taskId, int ccid, int projectNum) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("$url", getScreenUrl());
            jsonObject.put("$element_id", "immediately");
            jsonObject.put("company_id", ccid);
            jsonObject.put("market_task_id", taskId);
            // Converts the zero-based position to one-based, so the second card is reported as 2.
            jsonObject.put("project_num", projectNum + 1);
            TrackHelper.trackClick(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报邀约项目曝光
     */
    private void reportFeedView() {
        // The request body is a JSON object whose "ids" key maps to the set of viewed taskUserIds;
        // the response and any error are ignored.
        Map<String, HashSet> params = new HashMap<>();
        params.put("ids", viewedTaskUserIds);
        // Runs the request on the io scheduler and keeps the subscription in subscriptions.
        SubscriptionUtils.addSubscription(subscriptions,
                                          ApiFactory.getSettingsAPI().feedProjectView(AppUtils.createJsonRequestBody(params))
                                                  .subscribeOn(Schedulers.io())
                                                  .map(ResponseHandler.throughResponse())
                                                  .subscribe(s -> {
                                                  }, e -> {

                                                  }));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports exposures once per dismissal, after the normal dismissal handling in super.
        reportFeedView();
    }
}
