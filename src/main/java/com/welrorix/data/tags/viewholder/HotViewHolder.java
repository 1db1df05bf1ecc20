/*
 * Shows one ranked entry of a hot-project list from a ProjectHotBean: a rank badge, name and
 * avatar, completeness mark, BP and industry labels, brief text, a signed percentage change and
 * the current score. The base holder inflates the layout and supplies context, itemView and
 * itemClickListener. That listener is attached to the whole row only for entries with a positive
 * ccid, and always to the industry label, with the bean or the industry string placed in the
 * view's tag for the listener to read. On each call bind sets the visibility, text, colours or
 * listener of the views it uses, so a recycled holder is reset. setVisibleLine toggles the bottom
 * divider independently of bind.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectHotBean;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * 热门项目
 */

public class HotViewHolder extends BaseLayoutViewHolder<ProjectHotBean> {

    @BindView(R.id.iv_complete)
    ImageView ivComplete;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_describe)
    TextView tvProjectDescribe;
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.tv_current_hot)
    TextView tvCurrentHot;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_bp_identify)
    TextView tv_bp_identify;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.hot_item_root)
    RelativeLayout hotItemRoot;

    /**
     * Change colours are looked up once per holder, in field initialisers that run right after the
     * superclass constructor, and are reused by every bind. The first is for positive changes, the
     * second for negative ones and the third for zero or missing values.
     */
    private int colorRise = ContextCompat.getColor(context, R.color.color_F7647F);
    private int colorFall = ContextCompat.getColor(context, R.color.color_47C055);
    private int colorNeutral = ContextCompat.getColor(context, R.color.color_B3C0CE);

    /**
     * INVISIBLE rather than GONE keeps the divider's layout space when it is hidden. The method
     * does nothing while viewLine is null.
     */
    public void setVisibleLine(boolean visible) {
        if (viewLine == null) {
            return;
        }
        viewLine.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }


    public HotViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_project_hot_normal, parent, listener, false);
    }

    @Override
    public void bind(ProjectHotBean item) {
        // A null item leaves the views exactly as the previous binding left them.
        if (item == null) {
            return;
        }
        // Only entries with a positive ccid are clickable, and the bean goes into the row's tag
        // for the listener to read. Otherwise the listener is cleared, so a recycled row that was
        // clickable for an earlier item stops responding.
        if (item.ccid > 0) {
            itemView.setTag(item);
            itemView.setOnClickListener(itemClickListener);
        } else {
            itemView.setOnClickListener(null);
        }
        // Zero width with weight 1 lets the name take the width left over in its LinearLayout
        // parent, so a long name is limited to that space.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.weight = 1;
        tvProjectName.setLayoutParams(llp);
        // Builds the rank badge from the zero-based position. Positions 0 to 2 (ranks 1 to 3) get
        // white 12sp text on bg_6871dc_r_2. Positions 3 to 5 (ranks 4 to 6) get white_60 text on
        // bg_806871dc_r_2. Position 6 onward gets 14sp color_939AB8 text on a transparent
        // background. Example: position 4 gives location 5, which fails location < 4 and takes the
        // second badge.
        int location = item.position + 1;
        int color = 0;
        Drawable drawable;
        if (item.position < 6) {
            tv_position.setTextSize(12);
            if (location < 4) {
                color = ContextCompat.getColor(context, R.color.white);
                drawable = ContextCompat.getDrawable(context, R.drawable.bg_6871dc_r_2);
            } else {
                color = ContextCompat.getColor(context, R.color.white_60);
                drawable = ContextCompat.getDrawable(context, R.drawable.bg_806871dc_r_2);
            }
        } else {
            color = ContextCompat.getColor(context, R.color.color_939AB8);
            tv_position.setTextSize(14);
            drawable = ContextCompat.getDrawable(context, R.color.transparent);
        }
        tv_position.setText(String.valueOf(location));
        tv_position.setTextColor(color);
        tv_position.setBackground(drawable);

        // A null or empty name becomes an empty string, so both the name view and the avatar call
        // receive a non-null value.
        String projectName = TextUtils.isEmpty(item.name) ? "" : item.name;
        //公司名称和logo
        tvProjectName.setText(projectName);
        // The second argument is 1 when item.logo is non-empty and 0 otherwise.
        ivLogo.setAvatar(true, !TextUtils.isEmpty(item.logo) ? 1 : 0,
                item.logo, projectName, item.ccid, false, 0);
        ivLogo.setTextSize(12);

        // Only an is_perfect of exactly 0 hides the mark; any other value, negatives included,
        // shows it.
        if (item.is_perfect == 0) {
            ivComplete.setVisibility(View.GONE);
        } else {
            ivComplete.setVisibility(View.VISIBLE);
        }
        //是否有bp
        tv_bp_identify.setVisibility(item.bp ? View.VISIBLE : View.GONE);

        //行业显示
        if (TextUtils.isEmpty(item.industry)) {
            tv_industry.setVisibility(View.GONE);
        } else {
            tv_industry.setVisibility(View.VISIBLE);
            tv_industry.setText(item.industry);
        }
        // The tag and listener are set whether or not the label is shown, and a hidden label
        // receives no clicks.
        tv_industry.setTag(item.industry);
        tv_industry.setOnClickListener(itemClickListener);

        tvProjectDescribe.setText(item.brief);

        // Formats the change as a signed percentage and picks its colour. A null or empty value
        // displays "0.0%" in the neutral colour and also writes "0" back into item.hot. "-3.2"
        // gives "-3.2%" in the fall colour. "0" or "0.00" stays neutral. "12.5" gets a plus sign,
        // "+12.5%", in the rise colour, while "+12.5" is not prefixed a second time.
        String hotRise = item.hot;
        int colorHotRise = colorNeutral;
        if (TextUtils.isEmpty(hotRise)) {
            colorHotRise = colorNeutral;
            item.hot = "0";
            hotRise = "0.0";
        } else if (item.hot.contains("-")) {
            colorHotRise = colorFall;
        } else if ("0".equals(item.hot) || "0.00".equals(item.hot)) {
            colorHotRise = colorNeutral;
        } else {
            colorHotRise = colorRise;
            if (!hotRise.contains("+")) {
                hotRise = "+" + hotRise;
            }
        }
        tvRange.setTextColor(colorHotRise);
        tvRange.setText(hotRise + "%");

        // Concatenating with an empty string turns the score into its string form, whatever its
        // declared type.
        String currentHot = "" + item.score;

        tvCurrentHot.setText(currentHot);
    }
}
