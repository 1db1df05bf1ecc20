/*
 * Fills one row of the investor list from an InvestorListBean.InvestorBean. The constructor hands
 * R.layout.item_investor to the base holder, and bind() then sets text, visibility, margins and
 * colors on the bound views each time a bean is shown. Most conditional views get both a shown and
 * a hidden state, so binding a new bean into the same holder does not keep state from the previous
 * one. Tag chips are built in code: createTagView makes each chip, and createTagBackground gives
 * it a fresh rounded translucent background.
 */
package com.ixratia.investment.module.investor.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorListBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;
import com.github.mmin18.widget.RealtimeBlurView;

public class InvestorHolder extends BaseLayoutViewHolder<InvestorListBean.InvestorBean> {
    @BindView(R.id.iv_avatar)CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)TextView tvName;
    @BindView(R.id.tv_name_line)TextView tvNameLine;
    @BindView(R.id.tv_orgname)TextView tvOrgName;
    @BindView(R.id.tv_position)TextView tvPosition;
    @BindView(R.id.tv_line_time)TextView tv_line_time;
    @BindView(R.id.ll_position)LinearLayout llPosition;
    @BindView(R.id.fl_tags)FlowLayout tagFlowLayout;
    @BindView(R.id.iv_line)ImageView ivLine;
    @BindView(R.id.blurView)RealtimeBlurView blurView;
    @BindView(R.id.tv_communicate) TextView tvCommunicate;
    /**
     * Name row whose top margin bind() switches between 15dp and 0.
     */
    @BindView(R.id.li_name) LinearLayout li_name;

    /**
     * The click listener is kept by the base holder; bind() attaches it to itemView on every call.
     */
    public InvestorHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_investor, parent, itemClickListener);
    }

    @Override
    public void bind(InvestorListBean.InvestorBean item) {
        // A null bean leaves the row exactly as it was last bound; nothing is cleared.
        if (item == null) return;
        tvName.setText(item.name);
        tvCommunicate.setVisibility(item.isCommunicate ? View.VISIBLE : View.GONE);
        // A missing avatar object becomes an empty image path, and String.valueOf turns a null
        // name into the text "null". Certificated investors pass the single badge key ORG_INVESTOR
        // and others an empty array, with default_logo_head as the fallback drawable.
        ivAvatar.setAvatar(item.avatar == null ? "" : item.avatar.imagePath, String.valueOf(item.name), item.is_certificated ? new String[]{"ORG_INVESTOR"} : new String[0], R.drawable.default_logo_head);
         // The organization/position block shows if either field is non-empty, and the separator
         // only when both are. For example, an org name with an empty position shows tvOrgName but
         // hides tvNameLine and tvPosition.
         if (!TextUtils.isEmpty(item.org_name) || !TextUtils.isEmpty(item.position)) {
            llPosition.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.org_name) && !TextUtils.isEmpty(item.position)) {
            tvNameLine.setVisibility(View.VISIBLE);
            } else {
            tvNameLine.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(item.org_name)) {
            tvOrgName.setVisibility(View.GONE);
            } else {
            tvOrgName.setVisibility(View.VISIBLE);
            tvOrgName.setText(item.org_name);
            }
            if (TextUtils.isEmpty(item.position)) {
            tvPosition.setVisibility(View.GONE);
            } else {
            tvPosition.setVisibility(View.VISIBLE);
            tvPosition.setText(item.position);
            }
        } else {
            llPosition.setVisibility(View.GONE);
        }
        // Codes 1 to 5 each select a fixed activity label. Zero or any other value, such as 6,
        // hides the label.
        if(item.last_sensors_time!=0){
            tv_line_time.setVisibility(View.VISIBLE);
            if(item.last_sensors_time==1)
                tv_line_time.setText("刚刚活跃");
            else if(item.last_sensors_time==2)
                tv_line_time.setText("今日活跃");
            else if(item.last_sensors_time==3)
                tv_line_time.setText("3日内活跃");
            else if(item.last_sensors_time==4)
                tv_line_time.setText("本周活跃");
            else if(item.last_sensors_time==5)
                tv_line_time.setText("本月活跃");
            else
                tv_line_time.setVisibility(View.GONE);
        }else {
            tv_line_time.setVisibility(View.GONE);
        }
        if (AppUtils.isListEmpty(item.special_label)) {
            tagFlowLayout.setVisibility(View.GONE);
        } else {
            tagFlowLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.removeAllViews(); // clear tags left from a previous bind
        // One chip is added per label in list order, so duplicate labels produce duplicate chips.
        for (String label : item.special_label) {
            TextView tv = createTagView(label);
            tagFlowLayout.addView(tv);
        }
        }

        // The bean rides on the view's tag, so the single listener can read which investor the
        // clicked row shows.
        itemView.setTag(item);
        itemView.setOnClickListener(itemClickListener);

        // With neither tags nor an organization name, the name row is pushed down by 15dp
        // converted to pixels. Otherwise the top margin is set back to 0, which undoes an earlier
        // bind's margin.
        if (AppUtils.isListEmpty(item.special_label) && TextUtils.isEmpty(item.org_name))
            ViewUtils.setMargins(li_name, 0, ViewUtils.dip2px(context, 15.0F), 0, 0, -1, -1);
        else
            ViewUtils.setMargins(li_name, 0, 0, 0, 0, -1, -1);
        blurView.setVisibility(item.showBlurView ? View.VISIBLE : View.GONE);
        ivLine.setVisibility(item.showSeparator ? View.VISIBLE : View.GONE);
        // Browsed investors draw name, organization, separator and position all in black_alpha_30
        // instead of their normal colors.
        tvName.setTextColor(item.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.color_2E3242));
        tvOrgName.setTextColor(item.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.color_525975));
        tvNameLine.setTextColor(item.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.color_525975));
        tvPosition.setTextColor(item.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.color_525975));
    }


    private TextView createTagView(String label) {
        TextView tv = new TextView(context);
        // Every chip gets the same id, so ids cannot tell chips apart.
        tv.setId(R.id.tv_project_index);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(label);
        tv.setTextSize(12);
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_777e99));
        tv.setPadding(ViewUtils.dp(6), ViewUtils.dp(4), ViewUtils.dp(6), ViewUtils.dp(4));
        tv.setBackground(createTagBackground());
        return tv;

    }

    private GradientDrawable createTagBackground() {
        int color = ContextCompat.getColor(context, R.color.color_999999);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // setAlpha takes 0–255: (int)(256 * 0.16) = (int)40.96 = 40, about 16% opacity over the
        // color_999999 fill.
        drawable.setAlpha((int) (256 * 0.16));
        drawable.setCornerRadius(4.0F);
        return drawable;
    }

}
