/*
 * Fills a horizontally scrolling row with one card per recommended project of a
 * MainProjectDataBean. Each bind clears the row and inflates a card layout for every project. It
 * loads a blurred, cropped and rounded copy of the logo as the card background, then fills the
 * name, tag, amount, phase and BP marker. A click on a card opens the company profile for the
 * project's ccid and marks the project as browsed, both on screen and in the bean.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.MainProjectDataBean;
import com.ixratia.investment.bean.RecommendProjectBean;
import com.ixratia.investment.config.imageloder.BlurTransformation;
import com.ixratia.investment.config.imageloder.RoundedCornersTransformation;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.CusHorizontalScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RecommendProjectHolder extends BaseLayoutViewHolder<MainProjectDataBean> {

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.chcv_content)
    CusHorizontalScrollView chcv_content;

    /**
     * The superclass must have bound the fields before it returns, since chcv_content is used
     * right after.
     */
    public RecommendProjectHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.item_recommend_project_holder, parent, listener);
        // The minimum width keeps the scroll view at least as wide as the screen, even with few
        // cards.
        chcv_content.setMinimumWidth(AppUtils.getScreenWidth(context));
    }

    @Override
    public void bind(MainProjectDataBean bean) {
        // Every bind rebuilds the cards, so cards left from an earlier bind of this holder
        // must be removed first, also when the new item has no project.
        ll_content.removeAllViews();
        // A null bean or an empty list leaves the row empty after the clearing above.
        if (null != bean && null != bean.recommendProjects && bean.recommendProjects.size() != 0) {
            for (RecommendProjectBean project : bean.recommendProjects) {
                View view = ViewUtils.inflate(context, R.layout.view_recommend_project);
                CompanyAvatar iv_logo = view.findViewById(R.id.iv_logo);
                TextView tv_project_name = view.findViewById(R.id.tv_project_name);
                TextView tv_bp = view.findViewById(R.id.tv_bp);
                TextView tv_project_tag = view.findViewById(R.id.tv_project_tag);
                TextView tv_need_phase = view.findViewById(R.id.tv_need_phase);
                TextView tv_rmb = view.findViewById(R.id.tv_rmb);
                ImageView iv_bg_card = view.findViewById(R.id.iv_bg_card);

                // With no logo, no image request is made and the card background keeps what the
                // freshly inflated layout shows.
                if (!TextUtils.isEmpty(project.logo)) {
                    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
                    RoundedCornersTransformation roundedCornersTransformation =
                        new RoundedCornersTransformation(bitmapPool, ViewUtils.dp(8));
                    // The transformations run in order: blur first, then center crop, then 8 dp
                    // rounded corners on the cropped result.
                    RequestOptions requestOptions = new RequestOptions()
                        .transform(new MultiTransformation<>(new BlurTransformation(context, 3, 5),
                            new CenterCrop(),
                            roundedCornersTransformation));
                    Glide.with(context).load(project.logo).apply(requestOptions).into(iv_bg_card);
                }

                tv_project_name.setText(project.name);
                iv_logo.setAvatar(false, 1, project.logo, project.name, AppUtils.toInt(project.ccid), false, 0, false);
                tv_project_tag.setText("#" + project.industry_new);
                tv_bp.setVisibility(project.hasBP ? View.VISIBLE : View.GONE);
                // An empty or null amount shows the placeholder text instead.
                tv_rmb.setText(TextUtils.isEmpty(project.amount) ? "未披露" : project.amount);
                tv_rmb.setVisibility(View.VISIBLE);
                tv_rmb.setTypeface(Typeface.createFromAsset(context.getAssets(), "din_alternate_bold.ttf"));
                tv_need_phase.setText(project.need);
                // INVISIBLE rather than GONE keeps the phase view's space when no phase is set.
                tv_need_phase.setVisibility(TextUtils.isEmpty(project.need) ? View.INVISIBLE : View.VISIBLE);
                // Browsed projects get the grey name color, the same color the click handler below
                // sets.
                tv_project_name.setTextColor(ViewUtils.getColor(project.projectBrowsed ? R.color.color_939AB8 : R.color.color_000000_85));
                // The tag carries the project to the click handler, which checks its type before
                // use.
                view.setTag(project);
                view.setOnClickListener(clicked -> {
                    if (clicked.getTag() instanceof RecommendProjectBean) {
                        RecommendProjectBean info = (RecommendProjectBean) clicked.getTag();
                        context.startActivity(CompanyProfileV2Activity.instance(context, info.ccid));
                        //设置项目名称颜色变为已点击
                        tv_project_name.setTextColor(ViewUtils.getColor(R.color.color_939AB8));
                        // Marking the bean keeps the name grey when this item is bound again
                        // later.
                        project.projectBrowsed = true;
                    }

                    // Tracking runs for every click, also when the tag check fails.
                    SensorsDataAutoTrackHelper.trackViewOnClick(clicked);

                });

                ll_content.addView(view);
            }

        }
    }

}
