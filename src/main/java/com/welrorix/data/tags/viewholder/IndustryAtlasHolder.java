/*
 * Renders one industry in the industry-atlas chooser from a JTTableData entry and switches its
 * look between the selected and unselected states. The selected entry shows the marker, main_color
 * text, a bold name and the bg_ffffff_lb_lp_4 background, and hides its divider. Unselected
 * entries use color_000000_60 text and a background chosen by the topRadius and bottomRadius
 * flags. On every bind the entry is placed in the row's tag and the row is wired to the shared
 * click listener.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * 行业图谱列表 行业选择Holder
 */

public class IndustryAtlasHolder extends BaseLayoutViewHolder<JTTableData> {

    @BindView(R.id.select_view)
    View select_view;
    @BindView(R.id.tv_atlas_name)
    MediumBoldTextView tv_atlas_name;
    @BindView(R.id.view_divide)
    View view_divide;
    @BindView(R.id.item_industry_atlas)
    LinearLayout item_industry_atlas;

    public IndustryAtlasHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_industry_atlas, parent, clickListener);
    }

    @Override
    public void bind(JTTableData item) {
        if (item == null) {
            return;
        }

        // INVISIBLE keeps the marker's space in unselected rows, so names stay aligned whether or
        // not a row is selected.
        select_view.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);

        tv_atlas_name.setText(item.industry_name);
        tv_atlas_name.setTextColor(ViewUtils.getColor(item.isSelected ? R.color.main_color : R.color.color_000000_60));
        if (item.isSelected) {
            item_industry_atlas.setBackground(ViewUtils.getDrawable(R.drawable.bg_ffffff_lb_lp_4));
            view_divide.setVisibility(View.GONE);
            tv_atlas_name.setBoldStyle(true);
        } else {
            tv_atlas_name.setBoldStyle(false);
            view_divide.setVisibility(View.VISIBLE);
            // topRadius is tested before bottomRadius, so an entry with both flags takes the top
            // background and no divider. This branch hides again the divider that was just shown
            // for unselected rows.
            if (item.topRadius) {
                item_industry_atlas.setBackground(ViewUtils.getDrawable(R.drawable.bg_f1f2f4_r_8_top_right));
                view_divide.setVisibility(View.GONE);
            } else if (item.bottomRadius) {
                item_industry_atlas.setBackground(ViewUtils.getDrawable(R.drawable.bg_f1f2f4_r_4_bottom_right));
            } else {
                item_industry_atlas.setBackground(ViewUtils.getDrawable(R.drawable.bg_f2f2f4));
            }
        }
        // The first row never shows a divider, whatever its state, because this check runs after
        // the state branches and overrides them.
        if (getLayoutPosition() == 0) {
            view_divide.setVisibility(View.GONE);
        }
        itemView.setTag(item);
        itemView.setOnClickListener(itemClickListener);
    }
}
