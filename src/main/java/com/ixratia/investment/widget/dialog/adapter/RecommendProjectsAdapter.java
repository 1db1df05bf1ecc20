/*
 * Shows recommended projects as fixed-width cards in a RecyclerView. Each card shows a name, logo,
 * brief, financing phase, up to two tags and an optional amount. onCreateViewHolder fixes each
 * card's width and records it in itemWidth. onBindViewHolder then compares that width with an
 * estimated name width to choose vertical margins. addData replaces the whole list, and taps on a
 * card's detail button go to the listener set by setOnItemClickListener, together with the project
 * and its bound position.
 */
package com.ixratia.investment.widget.dialog.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrShapeButton;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RecommendProjectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never null; addData clears and refills it in place.
     */
    private List<CollectProjectBean> projects;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Written by each onCreateViewHolder call; RecyclerView creates a holder before binding it, so
     * the value is set before any bind reads it.
     */
    private int itemWidth;
    private OnItemClickListener itemClickListener;

    public RecommendProjectsAdapter(Context context) {
        projects = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void addData(List<CollectProjectBean> newData) {
        projects.clear();
        projects.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CollectProjectBean project = projects.get(position);
        // A null entry leaves the recycled holder showing the previous project's contents.
        if (project == null) {
            return;
        }
        // Only ProjectViewHolder is ever created, so the cast holds.
        ProjectViewHolder projectViewHolder = (ProjectViewHolder) holder;
        // Stays 0 when the name is empty, which selects the smaller margins whenever itemWidth
        // exceeds ViewUtils.dp(30).
        int textWidth = 0;
        String projectName = project.getName();
        if (!TextUtils.isEmpty(projectName)) {
            projectViewHolder.nameView.setText(projectName);
            // Each character in the range U+4E00 to U+9FA5 becomes two characters, so it counts
            // double in the estimate, and each character is allowed ViewUtils.dp(9). Example: two
            // ASCII letters followed by two such characters give a converted length of 6, so
            // textWidth is 6 × dp(9).
            String regex = "[\\u4e00-\\u9fa5]";
            String convertedName = projectName.replaceAll(regex, "xx");
            textWidth = ViewUtils.dp(9) * convertedName.length();
        } else {
            projectViewHolder.nameView.setText("-");
        }

        LinearLayout.LayoutParams nameViewLp = (LinearLayout.LayoutParams) projectViewHolder.nameView.getLayoutParams();
        LinearLayout.LayoutParams btnLp = (LinearLayout.LayoutParams) projectViewHolder.detailButton.getLayoutParams();
        // If the estimated name fits in itemWidth minus dp(30), the smaller top margins 63 and 43
        // are used, otherwise 75 and 53. Example in dp units: itemWidth 230 with a 25-letter name
        // gives 230 − 30 − 225 = −25, so the larger margins apply.
        if ((itemWidth - ViewUtils.dp(30) - textWidth) > 0) {
            nameViewLp.topMargin = ViewUtils.dp(63);
            btnLp.topMargin = ViewUtils.dp(43);
        } else {
            nameViewLp.topMargin = ViewUtils.dp(75);
            btnLp.topMargin = ViewUtils.dp(53);
        }
        // The second argument is 0 when the logo string is empty and 1 otherwise.
        projectViewHolder.logoView.setAvatar(true, TextUtils.isEmpty(project.getLogo()) ? 0 : 1,
                project.getLogo(), project.getName(), project.getCcid(), false, 0);
        projectViewHolder.detailView.setText(project.getBrief());
//       设置融资轮次
        String currentPhase = project.getCurrentPhase() != null ? project.getCurrentPhase().getDesc() : "";
        projectViewHolder.phaseView.setText(currentPhase);

        //加载项目标签
        projectViewHolder.tagsLayout.removeAllViews();
        if (!TextUtils.isEmpty(project.getIndustry())) {
            projectViewHolder.tagsLayout.addView(createTagView(project.getIndustry()));
        }
        if (!TextUtils.isEmpty(project.getMainTag())) {
            projectViewHolder.tagsLayout.addView(createTagView(project.getMainTag()));
        }
        // 绑定融资金额
        bindFinanceAmount(project, projectViewHolder);
        // 绑定点击事件
        projectViewHolder.detailButton.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(project, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_recommend_project_layout, viewGroup, false);
        // item宽度为屏宽减去130dp
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Also stores the width in itemWidth for later binds; every card gets the same width.
        lp.width = itemWidth = AppUtils.getScreenWidth(context) - ViewUtils.dp(130);
        return new ProjectViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void bindFinanceAmount(CollectProjectBean project, ProjectViewHolder projectViewHolder) {
        String currentAmount = project.getCurrentFinanceAmount();
        // When there is no amount, the divider, amount and unit are hidden together, so a recycled
        // view never shows an old amount.
        if (!TextUtils.isEmpty(currentAmount)) {
            String finalAmount = currentAmount;
            projectViewHolder.amountView.setText(finalAmount);
            projectViewHolder.dividerView.setVisibility(View.VISIBLE);
            projectViewHolder.amountView.setVisibility(View.VISIBLE);
            projectViewHolder.unitView.setVisibility(View.VISIBLE);
        } else {
            projectViewHolder.dividerView.setVisibility(View.GONE);
            projectViewHolder.amountView.setVisibility(View.GONE);
            projectViewHolder.unitView.setVisibility(View.GONE);
        }
    }

    /**
     * 创建TagView
     *
     * @param tag Tag字符串
     * @return TextView
     */
    private TextView createTagView(String tag) {
        TextView textView = new TextView(context);
        textView.setTextSize(10);
        // FlexboxLayout params are needed for the right margin to space the tags inside the
        // fl_tags container.
        FlexboxLayout.LayoutParams flp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.rightMargin = ViewUtils.dp(5);
        textView.setLayoutParams(flp);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_3e74ca));
        textView.setPadding(ViewUtils.dp(5), ViewUtils.dp(5), ViewUtils.dp(5), ViewUtils.dp(5));
        // 设置TextView背景色
        int color = ContextCompat.getColor(context, R.color.color_3E74CA_20);
        // A new drawable for each tag keeps the background from being shared between views.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(1);
        textView.setBackground(drawable);
        textView.setText(tag);
        return textView;
    }

    private class ProjectViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView detailView;
        private FlexboxLayout tagsLayout;
        private TextView phaseView;
        private View dividerView;
        private TextView amountView;
        private TextView unitView;
        private KrShapeButton detailButton;
        private CompanyAvatar logoView;

        private ProjectViewHolder(View itemView) {
            super(itemView);
            nameView = ViewUtils.findById(itemView, R.id.tv_project_name);
            detailView = ViewUtils.findById(itemView, R.id.tv_project_detail);
            tagsLayout = ViewUtils.findById(itemView, R.id.fl_tags);
            phaseView = ViewUtils.findById(itemView, R.id.tv_phase);
            amountView = ViewUtils.findById(itemView, R.id.tv_amount);
            unitView = ViewUtils.findById(itemView, R.id.tv_unit);
            dividerView = ViewUtils.findById(itemView, R.id.divider);
            detailButton = ViewUtils.findById(itemView, R.id.btn_detail);
            logoView = ViewUtils.findById(itemView, R.id.iv_logo);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CollectProjectBean project, int position);
    }
}
