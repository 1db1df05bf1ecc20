/*
 * Fills a horizontally scrolling strip with one card per RecommendProjectBean, taken from the
 * bound CompanyItem's object field. Each bind clears the strip and inflates new card views, so a
 * recycled holder never shows the previous item's cards. Tapping a card opens the company profile
 * screen for that project's ccid and then reports the click to Sensors analytics. The container
 * views are ButterKnife fields filled through RecommendProjectHolder_ViewBinding.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.RecommendProjectBean;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.CusHorizontalScrollView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class RecommendProjectHolder extends BaseLayoutViewHolder<CompanyItem> {

    /**
     * Parent of the card views; emptied at the start of each bind that has data.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.chcv_content)
    CusHorizontalScrollView chcv_content;

    public RecommendProjectHolder(Context context, ViewGroup root, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_recommend_project_holder, root, itemClickListener);
        // Makes the scroll content at least one screen wide. chcv_content is used right after
        // super() returns, so the bound fields must already be set by then.
        chcv_content.setMinimumWidth(AppUtils.getScreenWidth(context));
    }

    @Override
    public void bind(CompanyItem data) {
        // Returns before the strip is cleared, so a null item or null payload leaves the old cards
        // on screen.
        if (data == null || data.object == null) {
            return;
        }
        ll_content.removeAllViews();
        // object is untyped, so only a List is rendered. Every element is cast to
        // RecommendProjectBean, and any other element type throws ClassCastException.
        if (data.object instanceof List) {
            List projectList = (List) data.object;
            if (projectList.size() > 0) {
                for (int i = 0; i < projectList.size(); i++) {
                    RecommendProjectBean projectBean = (RecommendProjectBean) projectList.get(i);
                    View view = ViewUtils.inflate(context, R.layout.view_recommend_project);
                    View iv_logo = view.findViewById(R.id.iv_logo);
                    TextView tv_project_name = view.findViewById(R.id.tv_project_name);
                    TextView tv_bp = view.findViewById(R.id.tv_bp);
                    TextView tv_project_tag = view.findViewById(R.id.tv_project_tag);
                    TextView tv_need_phase = view.findViewById(R.id.tv_need_phase);
                    TextView tv_rmb = view.findViewById(R.id.tv_rmb);
                    tv_project_name.setText(projectBean.name);
                    ((CompanyAvatar) iv_logo).setAvatar(false, 1, projectBean.logo, projectBean.name,
                            AppUtils.toInt(projectBean.ccid), false, 0, false);
                    tv_project_tag.setText("#" + projectBean.industry);
                    tv_bp.setVisibility(projectBean.hasBP ? View.VISIBLE : View.GONE);
                    // A blank amount shows a fixed placeholder label instead. The amount view is
                    // made visible explicitly, so its visibility never depends on what the layout
                    // set.
                    tv_rmb.setText(TextUtils.isEmpty(projectBean.amount) ? "金额未披露" : projectBean.amount);
                    tv_rmb.setVisibility(View.VISIBLE);
                    // Loads the typeface from assets again for every card on every bind.
                    tv_rmb.setTypeface(Typeface.createFromAsset(context.getAssets(), "din_alternate_bold.ttf"));
                    tv_need_phase.setText(projectBean.need);
                    // INVISIBLE, unlike GONE, keeps the phase slot's space, so cards with and
                    // without a need value keep the same layout.
                    tv_need_phase.setVisibility(TextUtils.isEmpty(projectBean.need) ? View.INVISIBLE : View.VISIBLE);
                    view.setTag(projectBean);
                    // The listener reads the project back from the tag instead of capturing the
                    // loop variable. If the tag is not a RecommendProjectBean, navigation is
                    // skipped, but the tracking call still runs.
                    view.setOnClickListener(v -> {
                        if (v.getTag() instanceof RecommendProjectBean) {
                            RecommendProjectBean project = (RecommendProjectBean) v.getTag();
                            context.startActivity(CompanyProfileV2Activity.instance(context, project.ccid));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    });
                    ll_content.addView(view);
                }
            }
        }


    }
}
