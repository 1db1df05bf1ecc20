/*
 * Binds one ActivityApplyBean into an applicant row: an avatar with role markers, the name,
 * company and phone, plus either approve/reject buttons or a colored result label depending on
 * examine status. The content area and both buttons share itemClickListener and carry the item as
 * tag. The item also records its adapter position, so a click handler can act on the applicant and
 * locate its row.
 */
package com.ixratia.investment.module.activities.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ActivityApplyBean;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class ActivityPersonnelListHolder extends BaseLayoutViewHolder<ActivityApplyBean> {

    @BindView(R.id.iv_cover)
    CompanyAvatar iv_cover;
    @BindView(R.id.tv_name)
    TextView      tv_name;
    @BindView(R.id.tv_company_name)
    TextView      tv_company_name;
    @BindView(R.id.tv_number)
    TextView      tv_number;
    @BindView(R.id.tv_state)
    TextView      tv_state;
    @BindView(R.id.rb_adopt)
    Button        rb_adopt;
    @BindView(R.id.rb_refuse)
    Button        rb_refuse;
    @BindView(R.id.rg_container)
    LinearLayout  rg_container;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    private final String listType;

    public ActivityPersonnelListHolder(Context context, ViewGroup parent, View.OnClickListener listener, String listType) {
        super(context, R.layout.holder_overview_personnel_list, parent, listener);
        // The whole item view also gets the constructor's listener directly, with no tag set on
        // it.
        itemView.setOnClickListener(listener);

        this.listType = listType;
    }

    @Override
    public void bind(ActivityApplyBean item) {
        // A null item returns before any view is touched, so the row keeps whatever was last
        // bound.
        if (item == null) {
            return;
        }
        // 记录当前位置
        item.setPosition(getAdapterPosition());

        rl_content.setTag(item);
        rl_content.setOnClickListener(itemClickListener);
        rb_adopt.setTag(item);
        rb_adopt.setOnClickListener(itemClickListener);
        rb_refuse.setTag(item);
        rb_refuse.setOnClickListener(itemClickListener);

        // 设置图片圆角
        CornerTransform transformation = new CornerTransform(context, ResourceUtils.dip2px(context, 4));
        transformation.setNeedCorner(true, true, true, true);
        // Slot 0 is always empty. Slots 1 and 2 hold a marker string when the applicant is an
        // investor or an entrepreneur, and an empty string otherwise.
        String[] authStyle = new String[3];
        authStyle[0] = "";
        authStyle[1] = item.isInvestortype() ? "PERSONAL_INVESTOR" : "";// 投资人
        authStyle[2] = item.isEnterpriser() ? "START_UP" : "";// 创业人
        iv_cover.setAvatar(item.getAvatar(), null, authStyle, R.drawable.default_logo_head);
        iv_cover.setTextSize(20);

        tv_number.setText(item.getPhone());
        tv_company_name.setText(item.getComapny());
        tv_name.setText(item.getRealName());

        // Status 0 shows the action buttons and hides the label. Status 1 shows the passed label
        // in green, and any other value, including negative ones, shows the rejected label in red.
        // Both label branches set text, visibility, tint and color, so a rebound row never keeps
        // the other branch's styling.
        if (item.getExamineStatus() == 0) {
            rg_container.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.GONE);
        } else if (item.getExamineStatus() == 1) {
            tv_state.setText("已通过");
            rg_container.setVisibility(View.GONE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EAF6F2")));
            tv_state.setTextColor(context.getResources().getColor(R.color.color_26b683));
        } else {
            tv_state.setText("已驳回");
            rg_container.setVisibility(View.GONE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FEF0F0")));
            tv_state.setTextColor(context.getResources().getColor(R.color.color_FA6E6E));
        }
    }
}
