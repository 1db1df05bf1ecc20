/*
 * Shows a row of recent investor-to-project deals on the entrepreneur home screen and opens the
 * full list from a "more" link. setRecentDisposeInfo rebuilds the container from a list of deal
 * beans: it inflates one item per deal and a divider between items. Each item binds an investor
 * avatar and a project avatar, truncates long project names, and opens the investor profile or the
 * company profile on tap after a login check. Every click is reported to analytics through the
 * Sensors tracking helper.
 */
package com.ixratia.investment.module.chance;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.RecentDisposeDataBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.chance.fragment.ChoiceInfoListFragment;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainEntrepreneurDisposeView extends BaseView {
    @BindView(R.id.ll_dispose_root)
    LinearLayout ll_dispose_root;
    @BindView(R.id.tv_more)
    TextView tv_more;

    /**
     * Runs after the view is bound, so tv_more is already set when the listener is attached.
     */
    @Override
    public void initView() {
        tv_more.setOnClickListener(v -> {
            TrackHelper.trackClick("welrorix://entrepreneur_home", "$element_id", "more_deals");
            // If the host is not a BaseActivity, the list opens with no login check; otherwise it
            // opens only when needLogin returns false.
            if (!(context instanceof BaseActivity) || !((BaseActivity) context).needLogin()) {
                Bundle bundle = new Bundle();
                // Asks the opened list fragment to show contact options.
                bundle.putBoolean("SHOW_CONTACT", true);
                context.startActivity(ContainerActivity.newInstance(context, "最近出手", ChoiceInfoListFragment.class.getName(), bundle));
            }
            // Tracked whether or not the list opened, so each click is recorded exactly once.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setRecentDisposeInfo(List<RecentDisposeDataBean> recentDisposeDataBeanList) {
        // A null list or one with fewer than three deals returns before anything is cleared, so
        // the views from the previous call stay on screen.
        if (AppUtils.isListEmpty(recentDisposeDataBeanList) || recentDisposeDataBeanList.size() < 3) return;
        // Clears old children first, so repeated calls replace the rows instead of appending to
        // them.
        ll_dispose_root.removeAllViews();
        for (int i = 0; i < recentDisposeDataBeanList.size(); i++) {
            ll_dispose_root.addView(createDisposeItem(recentDisposeDataBeanList.get(i)));
            // A divider goes only between items: three deals give five children (item, line, item,
            // line, item).
            if (i < recentDisposeDataBeanList.size() - 1) {
                ll_dispose_root.addView(initLayout());
            }
        }
    }

    public MainEntrepreneurDisposeView(Context context) {
        super(context);
    }

    public MainEntrepreneurDisposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainEntrepreneurDisposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates a fresh item layout for one deal, fills it from the bean, and wires both tap
     * targets; the caller adds the returned view to the container.
     */
    private View createDisposeItem(RecentDisposeDataBean data) {
        View itemView = ResourceUtils.inflate(getContext(), R.layout.view_item_recent_dispose);
        CompanyAvatar ca_dispose_investor = itemView.findViewById(R.id.ca_dispose_investor);
        MediumBoldTextView mtv_dispose_investor = itemView.findViewById(R.id.mtv_dispose_investor);
        TextView tv_dispose_org = itemView.findViewById(R.id.tv_dispose_org);
        CompanyAvatar ca_dispose_project = itemView.findViewById(R.id.ca_dispose_project);
        MediumBoldTextView mtv_dispose_project = itemView.findViewById(R.id.mtv_dispose_project);
        TextView tv_dispose_turns = itemView.findViewById(R.id.tv_dispose_turns);
        LinearLayout ll_dispose_investor = itemView.findViewById(R.id.ll_dispose_investor);
        LinearLayout ll_dispose_project = itemView.findViewById(R.id.ll_dispose_project);
        bindAvatar(true, ca_dispose_investor, data);
        bindAvatar(false, ca_dispose_project, data);
        mtv_dispose_investor.setText(data.userName);
        tv_dispose_org.setText(data.orgName);
        // Limit is 9 characters when AppUtils treats the name as English and 5 otherwise; for
        // example, an English name of 12 characters shows its first 9 followed by "...".
        int namLength = AppUtils.isEnWord(data.projectName) ? 9 : 5;
        if (!TextUtils.isEmpty(data.projectName)) {
            if (data.projectName.length() > namLength) {
                mtv_dispose_project.setText(String.format("%s...", data.projectName.substring(0, namLength)));
            } else {
                mtv_dispose_project.setText(data.projectName);
            }
        } else {
            mtv_dispose_project.setText("");
        }
        tv_dispose_turns.setText(data.projectFinancePhase);
        ll_dispose_investor.setOnClickListener(v -> {
            // Casts the context without a check, so this view must be hosted in a BaseActivity.
            if (((BaseActivity) getContext()).needLogin()) {
                // Tracked before the early return, because the shared tracking call at the end is
                // skipped on this path.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            TrackHelper.trackClick("welrorix://entrepreneur_home", "$element_id", "investor_click_1", "consumer_id", data.userId);
            getContext().startActivity(UserProfileActivity.getIntent(getContext(), data.userId));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ll_dispose_project.setOnClickListener(v -> {
            if (((BaseActivity) getContext()).needLogin()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The project id is passed to the company screen as a string.
            getContext().startActivity(CompanyProfileV2Activity.instance(getContext(), String.valueOf(data.projectId)));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return itemView;
    }

    /**
     * Inflates the divider placed between deal items.
     */
    private View initLayout() {
        return ResourceUtils.inflate(getContext(), R.layout.view_item_hot_project_line);
    }

    /**
     * Binds the investor avatar (user photo, name and role badge, with a default head image) or
     * the project avatar (logo flag, logo, name and id); a null avatar view is skipped.
     */
    private void bindAvatar(boolean isInvestor, CompanyAvatar ca, RecentDisposeDataBean data) {
        if (ca == null) return;
        if (isInvestor) {
            ca.setAvatar(true, data.avatar, data.userName, ca.getRolesByUserType(data.userType), R.drawable.default_logo_head);
            ca.setVipIconSize(ResourceUtils.dp(8));
        } else {
            // The second argument is 1 when a project logo exists and 0 otherwise.
            ca.setAvatar(false, !TextUtils.isEmpty(data.projectLogo) ? 1 : 0, data.projectLogo, data.projectName, data.projectId, false, 0);
            ca.setTextSize(13f);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.main_entrepreneur_recent_dispose_layout;
    }
}
