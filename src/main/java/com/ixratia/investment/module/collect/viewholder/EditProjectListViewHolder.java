/*
 * Renders one collected project in a list with a browse mode and an edit mode, and reacts to
 * item-touch selection through ItemTouchViewHolder. bind fills the name, brief, BP badge, industry
 * line and avatar. Edit mode then shows the checkbox and sort controls and wires the stick icon to
 * the listener; browse mode shows the financing phase and amount instead. Callers set editStatus
 * and last before bind. onItemSelected raises the row and onItemClear restores it, using elevation
 * or a background drawable depending on the API level.
 */
package com.ixratia.investment.module.collect.viewholder;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.itemtouch.ItemTouchViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EditProjectListViewHolder extends BaseLayoutViewHolder<CollectProjectBean> implements
    ItemTouchViewHolder {
    /**
     * Bound to the row root; onItemSelected and onItemClear change its elevation or background.
     */
    @BindView(R.id.project_item_root_view)
    View itemView;
    @BindView(R.id.cb_checked)
    AppCompatCheckBox cbChecked;
    @BindView(R.id.rl_checked)
    RelativeLayout rlChecked;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_bp_identify)
    TextView tvBpIdentify;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_project_describe)
    TextView tvProjectDescribe;
    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;
    @BindView(R.id.tv_need_amount)
    TextView tvNeedAmount;
    @BindView(R.id.tv_need_phase)
    TextView tvNeedPhase;
    @BindView(R.id.ll_financing)
    LinearLayout llFinancing;
    @BindView(R.id.iv_stick)
    ImageView ivStick;
    /**
     * Public, unlike the other bound views, so code outside the holder can reach this image.
     */
    @BindView(R.id.iv_move)
    public ImageView ivMove;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.line_divider)
    View lineDivider;
    @BindView(R.id.tv_project_highlights)
    View tv_project_highlights;
    private View.OnClickListener clickListener;
    /**
     * Views that get the bean tag and click listener in edit mode. The list is cleared on every
     * bind so a recycled holder does not pile up duplicates; only ivStick is ever added.
     */
    private List<View> clickableViews = new ArrayList<>();

    /**
     * Read only in bind; the value persists across recycling until set again.
     */
    private boolean editStatus;

    private boolean last;

    public EditProjectListViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.item_project_list_set_holder, parent, clickListener);
        this.clickListener = clickListener;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    @Override
    public void onItemSelected() {
        // Above API 21 the row is raised to 8f elevation; at 21 and below a shadow background
        // drawable is used instead.
        if (Build.VERSION.SDK_INT > 21) {
            itemView.setElevation(8f);
        } else {
            itemView.setBackgroundResource(R.drawable.shadow_757575);
        }
    }

    @Override
    public void onItemClear() {
        // Uses the same version split as onItemSelected, so each path undoes exactly what
        // selection applied.
        if (Build.VERSION.SDK_INT > 21) {
            itemView.setElevation(0f);
        } else {
            itemView.setBackgroundResource(R.drawable.bg_selector_feeds_white);
        }
    }

    @Override
    public void bind(CollectProjectBean bean) {
        if (bean == null) {
            return;
        }
        // Prevents views from a previous bind from keeping the old bean and listener in the loop
        // below.
        clickableViews.clear();
        // The highlights view is hidden on every bind, in both modes.
        tv_project_highlights.setVisibility(View.GONE);
        lineDivider.setVisibility(last ? View.GONE : View.VISIBLE);
        tvProjectName.setText(bean.getName());
        tvBpIdentify.setVisibility(bean.isHasBP() ? View.VISIBLE : View.GONE);
        tvProjectDescribe.setText(bean.getBrief());

        // The checkbox follows the bean on each bind, so a recycled row does not keep another
        // item's tick.
        cbChecked.setChecked(bean.isSelected());
        // With no industry, the detail line is emptied even if a phase exists. Otherwise it is the
        // industry, joined to the current phase description by a middle dot when both are present;
        // for example, "AI" and "Seed" gives "AI·Seed".
        if (TextUtils.isEmpty(bean.getIndustry())) {
            tvDetailInfo.setText("");
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bean.getIndustry());
            if (bean.getCurrentPhase() != null && !TextUtils.isEmpty(bean.getCurrentPhase().getDesc())) {
                spannableStringBuilder.append("·").append(bean.getCurrentPhase().getDesc());
            }
            tvDetailInfo.setText(spannableStringBuilder.toString());
        }

        // The second argument is 1 when a logo URL is set and 0 otherwise; the ccid is passed
        // along with the name.
        ivLogo.setAvatar(true, !TextUtils.isEmpty(bean.getLogo()) ? 1 : 0, bean.getLogo(), bean.getName(),
            bean.getCcid(), false, 0);
        // The cast requires rlHeader's parent to be a RelativeLayout. The width is reset to wrap
        // content, and the right margin is then chosen per mode below.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)rlHeader.getLayoutParams();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        if (editStatus) {
            // Edit mode reserves 105dp on the right and caps the name at 140dp; browse mode uses
            // 110dp and 180dp.
            layoutParams.setMargins(0, 0, ViewUtils.dp(105), 0);
            tvProjectName.setMaxWidth(ViewUtils.dp(140));
            llFinancing.setVisibility(View.GONE);
            rlChecked.setVisibility(View.VISIBLE);

            llSort.setVisibility(View.VISIBLE);
            clickableViews.add(ivStick);

            // Only views in clickableViews become click targets here; the checkbox and ivMove get
            // no listener in this method.
            for (View clickableView : clickableViews) {
                clickableView.setTag(bean);
                clickableView.setOnClickListener(clickListener);
            }
        } else {
            tvProjectName.setMaxWidth(ViewUtils.dp(180));
            layoutParams.setMargins(0, 0, ViewUtils.dp(110), 0);
            llFinancing.setVisibility(View.VISIBLE);
            rlChecked.setVisibility(View.GONE);
            llSort.setVisibility(View.GONE);

            // A null need phase hides the label; otherwise the label shows a fixed prefix followed
            // by the phase description.
            if (bean.getNeedPhase() == null) {
                tvNeedPhase.setVisibility(View.GONE);
            } else {
                tvNeedPhase.setVisibility(View.VISIBLE);
                String phase = "融资轮次：" + bean.getNeedPhase().getDesc();
                tvNeedPhase.setText(phase);
            }

            // An empty or null amount hides the view; otherwise the amount string is shown
            // unchanged.
            if (TextUtils.isEmpty(bean.getNeedFinanceAmount())) {
                tvNeedAmount.setVisibility(View.GONE);
            } else {
                tvNeedAmount.setVisibility(View.VISIBLE);
                tvNeedAmount.setText(bean.getNeedFinanceAmount());
            }
        }
    }
}
