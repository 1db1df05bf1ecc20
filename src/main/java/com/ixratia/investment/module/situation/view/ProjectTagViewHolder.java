/*
 * Renders a collapsible card of up to five hot projects for one industry label, taken from an
 * IndustryCompanyDataBean. bind sets the title and tags the title, fold icon and more link so the
 * shared click listener can tell them apart. It then either expands the content area and fills the
 * rows, or collapses the area to zero height. The five row views are inflated once per holder and
 * kept in hotProjectViews, so a rebind only refills or hides them; bindHotProject fills a single
 * row.
 */
package com.ixratia.investment.module.situation.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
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
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.IndustryCompany;
import com.ixratia.investment.bean.IndustryCompanyBean;
import com.ixratia.investment.bean.IndustryCompanyDataBean;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectTagViewHolder extends BaseLayoutViewHolder<CompanyItem> {

    @BindView(R.id.tv_top_text)
    TextView tvTopText;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_open_list)
    ImageView ivOpenList;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    /**
     * Row views keyed 0 to 4 by position; the array stays empty until the first expanded bind.
     */
    private SparseArray<View> hotProjectViews = new SparseArray<>();

    public ProjectTagViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_first_hot_projects, parent, itemClickListener, false);
    }

    @Override
    public void bind(CompanyItem bean) {
        if (bean == null || bean.object == null) {
            return;
        }

        IndustryCompanyDataBean data;
        try {
            // A bean.object of another type ends the bind here, leaving the views as the last bind
            // set them.
            data = (IndustryCompanyDataBean) bean.object;
        } catch (Exception e) {
            return;
        }

        tvName.setText(data.getLabel() + "  " + "本周热度趋势排名");
        // tvMore carries the label string, while tvName and ivOpenList carry the whole data bean,
        // which gives the listener what each click needs.
        tvMore.setTag(data.getLabel());
        tvMore.setOnClickListener(itemClickListener);
        tvName.setTag(data);
        tvName.setOnClickListener(itemClickListener);
        ivOpenList.setTag(data);
        ivOpenList.setOnClickListener(itemClickListener);
        if (data.isShow()) {
            ivOpenList.setImageResource(R.drawable.icon_list_open);
            // Expanded: the rows' height wraps their content and the area sits below the divider
            // line.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout
                    .LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.iv_line);
            llContent.setLayoutParams(layoutParams);

            // Rows are inflated only on the first expanded bind and reused by later binds, so this
            // count must match the 5 used below.
            if (hotProjectViews.size() == 0) {
                int i = 0;
                while (i < 5) {
                    View hotProjectView = ViewUtils.inflate(context, R.layout.view_hot_project);
                    llContent.addView(hotProjectView);
                    hotProjectViews.put(i, hotProjectView);
                    i++;
                }
            }
            IndustryCompanyBean companiesBean = data.getPager();
            // With no companies, every row is hidden and the method returns.
            if (companiesBean == null || companiesBean.getData() == null || companiesBean.getData().size() == 0) {
                for (int k = 0; k < hotProjectViews.size(); k++) {
                    hotProjectViews.valueAt(k).setVisibility(View.GONE);
                }
                return;
            }
            int size = Math.min(companiesBean.getData().size(), 5);
            for (int j = 0; j < size; j++) {
                bindHotProject(hotProjectViews.get(j), companiesBean.getData().get(j));
            }

            if (size >= 5) {
                return;
            }
            // Hides the unused tail from the last row backwards: with 3 companies, difference is
            // 2, so rows 4 and 3 are hidden and rows 0 to 2, just filled and made visible, remain.
            int difference = 5 - size;
            for (int k = 0; k < difference; k++) {
                hotProjectViews.get(4 - k).setVisibility(View.GONE);
            }
        } else {
            ivOpenList.setImageResource(R.drawable.icon_list_fold);
            // Collapsed: a height of 0 hides the rows without removing them, so they keep their
            // bound content for the next expansion.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.iv_line);
            llContent.setLayoutParams(layoutParams);
        }
    }

    /**
     * Fills one row. Child views are read from a HotProjectViews tag when one is present;
     * otherwise they are looked up and the holder is stored as the tag.
     */
    private void bindHotProject(View hotProjectView, IndustryCompany data) {
        hotProjectView.setVisibility(View.VISIBLE);
        HotProjectViews holder;
        if (hotProjectView.getTag() instanceof HotProjectViews) {
            holder = (HotProjectViews) hotProjectView.getTag();
        } else {
            holder = new HotProjectViews();
            holder.avatar = (CompanyAvatar) ViewUtils.findById(hotProjectView, R.id.iv_avatar);
            holder.brief = (TextView) ViewUtils.findById(hotProjectView, R.id.tv_brief);
            holder.name = (TextView) ViewUtils.findById(hotProjectView, R.id.tv_name);
            holder.hotNum = (TextView) ViewUtils.findById(hotProjectView, R.id.tv_hot_num);
            holder.bp = (TextView) ViewUtils.findById(hotProjectView, R.id.tv_bp);
            hotProjectView.setTag(holder);
        }

        // The first avatar argument is 1 when a logo string is present and 0 otherwise.
        holder.avatar.setAvatar(!TextUtils.isEmpty(data.getLogo()) ? 1 : 0, data.getLogo(), data.getName(), data.getCcid(), false);
        holder.avatar.setTextSize(9.0F);
        holder.bp.setVisibility(data.haveBp ? View.VISIBLE : View.GONE);
        holder.name.setText(data.getName());
        holder.brief.setText(data.getBrief());

        // Trend colouring: 0 shows "0.00" in color_939AB8, and a negative value such as -3 is
        // shown as written in color_44db5e. A positive value such as 2 gets a leading plus, "+2",
        // in color_F7647F.
        if (data.getHotTrend() == 0) {
            holder.hotNum.setTextColor(ContextCompat.getColor(context, R.color.color_939AB8));
            holder.hotNum.setText("0.00");
        } else if (data.getHotTrend() < 0) {
            holder.hotNum.setTextColor(ContextCompat.getColor(context, R.color.color_44db5e));
            holder.hotNum.setText("" + data.getHotTrend());
        } else {
            holder.hotNum.setTextColor(ContextCompat.getColor(context, R.color.color_F7647F));
            holder.hotNum.setText("+" + data.getHotTrend());
        }

        // The tag is replaced by the IndustryCompany so that the row's click listener receives the
        // company; after this, the HotProjectViews stored above is no longer the tag.
        hotProjectView.setTag(data);
        hotProjectView.setOnClickListener(itemClickListener);
        hotProjectView.setBackgroundResource(R.color.color_f9f9f9);
    }

    /**
     * Holds the child views of one row, so they are looked up by id only when the row's tag is not
     * already a HotProjectViews.
     */
    class HotProjectViews {
        CompanyAvatar avatar;
        TextView name;
        TextView brief;
        TextView hotNum;
        TextView bp;
    }
}
