/*
 * Runs the activities home screen: a banner carousel and a two-column recommendation grid filled
 * by BannerPresenterImpl, above three tabbed ActivityListFragment lists, plus entries to the
 * user's own activities and to publishing a new one. initOnCreate wires the listeners, builds the
 * tabs and starts the presenter, which answers through the BannerView methods below.
 * Pull-to-refresh and a tap on the error layout both restart the presenter and refresh every tab
 * fragment. Publishing is gated on the role flags from UserManager, which choose between a tip
 * dialog, a single-role confirmation and a choice between two roles.
 */
package com.ixratia.investment.module.activities.view;
import com.ixratia.investment.utils.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.activity.ActivityContracts;
import com.ixratia.investment.activity.presenter.BannerPresenterImpl;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.bean.ActivityBannerBean;
import com.ixratia.investment.bean.ActivityVo;
import com.ixratia.investment.bean.BannerBean;
import com.ixratia.investment.module.activities.adapter.GridSpacingItemDecoration;
import com.ixratia.investment.module.activities.adapter.RecommendActivityAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * description: 活动首页
 */
public class ActivityHomeActivity extends BaseActivity implements ActivityContracts.BannerView, View.OnClickListener,ScreenAutoTracker {
    @BindView(R.id.appbar_layout) AppBarLayout appBarLayout;
    @BindView(R.id.vp_container) ViewPager vp_container;
    @BindView(R.id.tab_pager_slide) PagerSlidingTabStrip tab_pager_slide;
    @BindView(R.id.ll_my_activity) LinearLayout ll_my_activity;
    @BindView(R.id.ll_release_activity) LinearLayout ll_release_activity;
    @BindView(R.id.vp_banner) VPFrameLayout vpBanner;
    @BindView(R.id.rv_recommend_activity) RecyclerView rlRecommend;
    @BindView(R.id.rl_load_status) RelativeLayout rl_load_status;
    @BindView(R.id.swipe_refresh) CustomSwipeRefreshLayout swipe_refresh;
    @BindView(R.id.ll_error_layout) LinearLayout ll_error_layout;
    @BindView(R.id.iv_loading) GifImageView iv_loading;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_recommend_activity) TextView tv_recommend_activity;
    private BannerPresenterImpl presenter;
    private RecommendActivityAdapter recommendAdapter;
    /**
     * Holds the three tab fragments built by initTabs. The refresh loops cast every entry to
     * ActivityListFragment, so only fragments from createListFragment may go in.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_activity_home;
    }

    private void initTabs() {
        List<String> titles = Arrays.asList("全部活动", "报名中活动", "往期活动");
        // The list is replaced rather than appended to, so calling initTabs again cannot leave
        // duplicate fragments.
        fragments = new ArrayList<>();
        fragments.add(createListFragment("ALL"));
        fragments.add(createListFragment("APPLY"));
        fragments.add(createListFragment("HISTORY"));
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        vp_container.setAdapter(adapter);
        tab_pager_slide.setViewPager(vp_container);
        // A limit equal to the tab count (3) keeps every tab page alive, so the refresh loops also
        // reach fragments that are off screen.
        vp_container.setOffscreenPageLimit(titles.size());
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_activity:
                startActivity(new Intent(this,MyActivityRelease.class));
                break;
            case R.id.ll_release_activity:
                // Users who are neither investor nor start-up get the tip dialog; everyone else is
                // routed by the role checks below.
                if(!UserManager.getInstance().isInvestorRole()&&!UserManager.getInstance().isStartUPValue()){
                    showPublishTip();
                }else {
                    // The branches are tried in order, so isOnlyStartUp is checked first. A user
                    // matching none of them, e.g. an investor for whom isStartUPValue, isGPLP and
                    // isServiceOrgValue are all false, gets no dialog and the click is only
                    // tracked.
                    if (UserManager.getInstance().isOnlyStartUp()) {
                        showPublishConfirm("公司");
                    } else if (!UserManager.getInstance().isStartUPValue() && !UserManager.getInstance().isServiceOrgValue() && UserManager.getInstance().isGPLP()) {
                        showPublishConfirm("投资机构");
                    } else if (!UserManager.getInstance().isStartUPValue() && !UserManager.getInstance().isGPLP() && UserManager.getInstance().isServiceOrgValue()) {
                        showPublishConfirm("服务机构");
                    } else if (UserManager.getInstance().isStartUPValue() && UserManager.getInstance().isGPLP()) {
                        showDualRolePublishDialog("公司", "投资机构");
                    } else if (UserManager.getInstance().isStartUPValue() && UserManager.getInstance().isServiceOrgValue()) {
                        showDualRolePublishDialog("公司", "服务机构");
                    }
                }
                break;
            default: break;
        }
        // Placed after the switch so every click on this listener is tracked, whichever branch
        // ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * describe(显示发布活动提示框)
     */
    private void showPublishTip(){
        // The message is built in three parts so that only the inserted customer-service label is
        // clickable; its span runs from 0 to the label's length.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("目前发布活动的功能只对认证用户开放。");
        stringBuilder.append("\n\n如果您有商务合作需求，可联系");
        SpannableString spannableString = new SpannableString("人工客服");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @SensorsDataInstrumented
            @Override public void onClick(View view) {
                CommonUtils.startService();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            // Colors the link and removes the underline that ClickableSpan draws by default.
            @Override public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3E74CA"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spannableString);
        stringBuilder.append("，并发送关键词“云帆活动合作”");
        LeftRightHintDialog hintDialog = LeftRightHintDialog.getInstance(stringBuilder, "知道了", "去认证");
        hintDialog.show(getSupportFragmentManager(), v -> {
            // Only the button tagged "right" opens the identity page; the other button just closes
            // the dialog.
            if (v.getTag().equals("right")){
                startActivity(WebViewActivity.getActivityIntent(this, AppConstants.IDENTITY_MIDDLE_PAGE_URL));
            }
            hintDialog.dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override protected void initOnCreate(Bundle savedInstanceState) {
        //设置点击监听
        ll_my_activity.setOnClickListener(this);
        ll_release_activity.setOnClickListener(this);
        presenter = new BannerPresenterImpl();
        presenter.attachView(this);
        ivBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Two columns, with vertical scrolling turned off so the grid does not scroll by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override public boolean canScrollVertically() {
                return false;
            }
        };
        // The 7dp spacing is converted to pixels for this screen's density.
        rlRecommend.addItemDecoration(new GridSpacingItemDecoration(ViewUtils.dip2px(this, 7.0F)));
        rlRecommend.setLayoutManager(gridLayoutManager);
        recommendAdapter = new RecommendActivityAdapter(new ArrayList<>());
        rlRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail URL is the base constant with the item's id appended.
                ActivityDetailActivity.toHere(mContext, "活动详情", AppConstants.ACTIVITY_DETAIL_URL + recommendAdapter.getItem(position).id);
            }
        });
        initTabs();
        // This is the first load; results arrive through the BannerView methods below.
        presenter.start();
        swipe_refresh.setOnRefreshListener(() -> {
            presenter.start();
            for (int i = 0; i < fragments.size(); i++) {
                ActivityListFragment fragment = (ActivityListFragment)fragments.get(i);
                fragment.refresh();
            }
        });
        // The offset is 0 when the app bar is fully expanded and negative while it collapses, so
        // pull-to-refresh works only at the top.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            if (swipe_refresh == null) return;
            swipe_refresh.setEnabled(offset >= 0);
        });
        // Retry from the error page: shows the loading animation again and repeats the same reload
        // as pull-to-refresh.
        ll_error_layout.setOnClickListener(v -> {
            iv_loading.setVisibility(View.VISIBLE);
            ll_error_layout.setVisibility(View.GONE);
            presenter.start();
            for (int i = 0; i < fragments.size(); i++) {
                ActivityListFragment fragment = (ActivityListFragment)fragments.get(i);
                fragment.refresh();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Releases the view that initOnCreate attached to the presenter.
        presenter.detachView();
    }

    @Override
    public void setBannerData(List<ActivityBannerBean> activityBannerBeans) {
        // Any successful result hides the loading overlay and stops the refresh spinner.
        iv_loading.setVisibility(View.GONE);
        rl_load_status.setVisibility(View.GONE);
        swipe_refresh.setRefreshing(false);
        List<BannerBean> beans = new ArrayList<>();
        for (ActivityBannerBean banner : activityBannerBeans) {
            BannerBean bannerBean = new BannerBean();
            bannerBean.setImgUrl(banner.img);
            // Ids and links are stored as strings by concatenation, e.g. an actId of 57 becomes
            // "57", and a null link becomes "null".
            bannerBean.setAction("" + banner.actId);
            bannerBean.setLocation("" + banner.link);
            beans.add(bannerBean);
        }
        vpBanner.setCornerTransformEnable(false);
        vpBanner.setViews(beans).setBannerHeight(180).start();
        // The handler checks the position against the list captured here, then opens the detail
        // page with the stored action as the activity id.
        vpBanner.setOnBannerListener(position -> {
            if (beans.size() > position) {
                BannerBean bean = beans.get(position);
                ActivityDetailActivity.toHere(this, "活动详情", AppConstants.ACTIVITY_DETAIL_URL + bean.getAction());
            }
        });
    }

    @Override
    public void setRecommendData(List<ActivityVo> actvityVos) {
        iv_loading.setVisibility(View.GONE);
        rl_load_status.setVisibility(View.GONE);
        swipe_refresh.setRefreshing(false);
        recommendAdapter.setNewData(actvityVos);
        // An empty recommendation list hides both the section title and the grid.
        if (actvityVos.size() == 0) {
            tv_recommend_activity.setVisibility(View.GONE);
            rlRecommend.setVisibility(View.GONE);
        } else {
            tv_recommend_activity.setVisibility(View.VISIBLE);
            rlRecommend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorInfo(String errorInfo) {
        // This only shows a message; unlike showErrorPage, it leaves the loading state and the
        // layout as they are.
        TopToastUtils.showMessage(errorInfo, "err");
    }

    @Override
    public void showErrorPage(String msg) {
        swipe_refresh.setRefreshing(false);
        // Shows the overlay with the retry layout and hides the loading animation; a tap on that
        // layout reloads, as wired in initOnCreate.
        rl_load_status.setVisibility(View.VISIBLE);
        ll_error_layout.setVisibility(View.VISIBLE);
        iv_loading.setVisibility(View.GONE);
    }

    private Fragment createListFragment(String searchType) {
        ActivityListFragment fragment = ActivityListFragment.instance();
        Bundle bundle = new Bundle();
        // searchType is ALL, APPLY or HISTORY, passed from initTabs; each tab gets its own
        // fragment instance and bundle.
        bundle.putString("searchType", searchType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * describe(发布确认)
     */
    private void showPublishConfirm(String roleName) {
        // roleName is one of the role labels from onClick and is also passed to the editor as the
        // role extra.
        String confirmStr = "您将代表您所在的" + roleName + "发布活动信息，您确认继续发布吗？";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(confirmStr);
        LeftRightHintDialog hintDialog = LeftRightHintDialog.getInstance(stringBuilder, "取消", "确定");
        hintDialog.show(getSupportFragmentManager(), v -> {
            // The right button opens EditActivityActivity for the chosen role; any other button
            // only dismisses the dialog.
            if (v.getTag().equals("right")) {
                Intent intent = new Intent(this, EditActivityActivity.class);
                intent.putExtra("role", roleName);
                startActivity(intent);
            }
            hintDialog.dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 拥有两种身份时显示选择发布身份的对话框
     */
    private void showDualRolePublishDialog(String role1, String role2) {
        String confirmStr = "您将代表您所在的" + role1 + "/" + role2 + "发布活动";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(confirmStr);
        ItemChoiceDialog itemChoiceDialog = ItemChoiceDialog.getInstance(stringBuilder, role1, role2);
        itemChoiceDialog.show(getSupportFragmentManager(), v -> {
            // Tag item1 publishes as role1, and any other tag publishes as role2, so both choices
            // open the editor.
            if (v.getTag().equals("item1")) {
                Intent intent = new Intent(this, EditActivityActivity.class);
                intent.putExtra("role", role1);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, EditActivityActivity.class);
                intent.putExtra("role", role2);
                startActivity(intent);
            }
            itemChoiceDialog.dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Both ScreenAutoTracker hooks return null here.
     */
    @Override public String getScreenUrl() {
        return null;
    }

    @Override public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
