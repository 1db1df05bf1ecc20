/*
 * Fills one recommended-project card from a table-data bean: name, business-plan badge, first
 * industry, short description, recommendation text, investment status, logo, amount row and at
 * most three tag labels. Clicks on the card and on the close icon both tag the clicked view with
 * the bean and pass it to the same item listener. Tag labels open the tag detail screen
 * themselves. The showClose flag is fixed when the holder is built. Because holders are reused for
 * other rows, most views get an explicit empty or hidden state when the data is missing.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.RecommendBean;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendViewHolder extends BaseLayoutViewHolder<RecommendBean.ResultBean.DataBean.TableDataBean> {
    /**
     * When false, the close icon and the recommendation text are hidden after they are set,
     * whatever the bean holds.
     */
    private final boolean showClose;
    @BindView(R.id.tv_item_recommend_type)
    TextView tvType;
    @BindView(R.id.ll_item_recommend_label)
    FlowLayout flLabel;
    @BindView(R.id.img_item_recommend_close)
    ImageView imgClose;
    @BindView(R.id.tv_item_recommend_name)
    TextView tvName;
    @BindView(R.id.tv_item_recommend_bp)
    TextView tvBp;
    @BindView(R.id.tv_item_recommend_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_item_recommend_describe)
    TextView tvDesctibe;
    @BindView(R.id.tv_item_recommend_investment_phase)
    TextView tvPhase;
    @BindView(R.id.img_item_recommend_logo)
    CompanyAvatar imgLogo;
    @BindView(R.id.tv_item_recommend_recommendcontent)
    TextView tvContent;
    @BindView(R.id.tv_need_amount)
    TextView tvNeedAmount;
    @BindView(R.id.ll_item_recommend_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_rmb)
    TextView tvRmb;  // ￥号前缀
    @BindView(R.id.tv_amount_unit)
    TextView tvUnit; // 金额后缀
    @BindView(R.id.rl_item_recommend)
    RelativeLayout rlItem;

    /**
     * isIgnore is stored as showClose. The layout id and the click listener go to the base holder.
     */
    public HomeRecommendViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener, boolean isIgnore) {
        super(context, R.layout.item_home_recommend_layout, parent, clickListener);
        showClose = isIgnore;
    }

    @Override
    public void bind(final RecommendBean.ResultBean.DataBean.TableDataBean data) {
        // A null bean returns early, so the views keep whatever the previous bind put in them.
        if (data == null) return;
        // The bean is attached to the view only at click time, so the listener sees the bean
        // captured by the latest bind. The tracking call runs even when no listener is set.
        rlItem.setOnClickListener(v -> {
            if(itemClickListener != null){
                v.setTag(data);
                itemClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        imgClose.setOnClickListener(v -> {
            if(itemClickListener != null){
                v.setTag(data);
                itemClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (!TextUtils.isEmpty(data.getName())) {
            tvName.setText(data.getName());
        } else {
            tvName.setText("");
        }

        // Only the exact value 1 shows the badge. A value of 0 or any other number hides it.
        if (data.getHas_bp() == 1) {
            tvBp.setVisibility(View.VISIBLE);
        } else {
            tvBp.setVisibility(View.GONE);
        }

        // Only the first industry entry is read. If it has an empty name, the text is cleared,
        // even when a later entry has a name.
        if (data.getIndustry() != null && data.getIndustry().size() > 0 && !TextUtils.isEmpty(data.getIndustry().get(0).name)) {
            tvIndustry.setText(data.getIndustry().get(0).name);
        } else {
            tvIndustry.setText("");
        }
        if (!TextUtils.isEmpty(data.getShort_description())) {
            tvDesctibe.setText(data.getShort_description());
        } else {
            tvDesctibe.setText("");
        }
        if (!TextUtils.isEmpty(data.getRecommendContent())) {
            tvContent.setText(data.getRecommendContent());
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        // This runs after the content branch, so it overrides the visibility set there. For
        // example, non-empty content with showClose false still ends GONE.
        if(!showClose){
            imgClose.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
        }
        // The currency prefix, money container, phase, amount and unit views are all filled by
        // AppUtils.setProjectAmount from the same bean.
        AppUtils.setProjectAmount(data,null,tvRmb,llMoney,tvPhase,tvNeedAmount,tvUnit,true,context);

        if(!TextUtils.isEmpty(data.getInvestmentStatus())){
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(data.getInvestmentStatus());
        } else {
            tvType.setVisibility(View.GONE);
        }

        imgLogo.setRadius(4);
        // A missing logo bean passes a null image path. The bean id is converted with
        // AppUtils.toInt.
        imgLogo.setAvatar(false, 1, data.getLogo() != null ? data.getLogo().imagePath : null, data.getName(), AppUtils.toInt(data.getId()), false, 0, false);
        imgLogo.setTextSize(20);
        // FiltersBean is used as a holder for each tag. fieldName gets the tag type as a string,
        // asc gets the id and isAsc gets the name. For example, type 2, id "15", name "AI" gives
        // fieldName "2", asc "15", isAsc "AI". Tags with an empty name are skipped.
        List<FiltersBean> filtersBeanList = new ArrayList<>();
        if (data.getTags() != null && data.getTags().size() > 0) {
            for (JTInfoBean bean : data.getTags()) {
                if (!TextUtils.isEmpty(bean.name)) {
                    filtersBeanList.add(new FiltersBean().setFieldName("" + bean.type).setAsc(bean.id).setIsAsc(bean.name));
                }
            }
        }

        // The label area is always cleared, and refilled only when at least one named tag exists.
        if (flLabel != null) flLabel.removeAllViews();
        if (filtersBeanList.size() > 0) {
            // One layout-params object with 4dp side and 2dp vertical margins is shared by every
            // label added in this bind.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ViewUtils.dp(4), ViewUtils.dp(2), ViewUtils.dp(4), ViewUtils.dp(2));

            // at most three labels are shown
            for (int i = 0; i < filtersBeanList.size(); i++) {
                FiltersBean jTInfoBean = filtersBeanList.get(i);
                // A fresh label view is inflated for each tag, because the area was emptied just
                // above.
                View childView = ViewUtils.inflate(context, R.layout.holder_recommend_label_item);
                TextView tvLabel = childView.findViewById(R.id.tv_item_label);
                tvLabel.setOnClickListener(v -> {
                    // The tag screen is opened only when both the id and the type string are
                    // non-empty. Otherwise the tap is only tracked.
                    if (!TextUtils.isEmpty(jTInfoBean.asc) && !TextUtils.isEmpty(jTInfoBean.fieldName)) {
                        context.startActivity(NewTagInfoActivity.getIntent(context, jTInfoBean.isAsc, jTInfoBean.asc));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                tvLabel.setText(jTInfoBean.isAsc);
                flLabel.addView(childView, layoutParams);
                // The break comes after addView, so index 2 is the last label added. With five
                // tags, indices 0, 1 and 2 are shown and 3 and 4 are dropped.
                if (i >= 2) break;
            }
        }
    }
}
