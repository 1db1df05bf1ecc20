/*
 * Shows an investor's preferences: focus industries as a wrapping row of tag views, and preferred
 * phases and areas as single joined lines, with placeholder text wherever data is missing. bind
 * takes the InvestorPreference out of the InvestorData it receives and sets up the edit button
 * first. It then fills the industry tags, and finally calls setPreferenceText once for phases and
 * once for areas. createTagView builds each tag, and createTagBackground gives each tag its own
 * rounded fill. The view fields are assigned by InvestPreferenceHolder_ViewBinding.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.InvestorPreference;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * <p>
 * 投资偏好
 */

public class InvestPreferenceHolder extends BaseLayoutViewHolder<InvestorData> {

    @BindView(R.id.tv_default_content)
    TextView tvDefaultContent;
    @BindView(R.id.fl_tags)
    FlexboxLayout flTags;
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_focus_tag_text)
    TextView tvFocusTagText;
    @BindView(R.id.tv_focus_phase_text)
    TextView tvFocusPhaseText;
    @BindView(R.id.tv_focus_city_text)
    TextView tvFocusCityText;

    private boolean editable;

    /**
     * The layout id goes to the super constructor. The bound views must already be set when it
     * returns, because the title is written right after it.
     */
    public InvestPreferenceHolder(Context context, ViewGroup viewGroup,
            View.OnClickListener onContentItemClickListener, boolean editable) {
        super(context, R.layout.invest_preference_view_holder, viewGroup, onContentItemClickListener);
        tvTitleText.setText("投资偏好");
        this.editable = editable;
    }

    /**
     * Joins the list into one line in validColor. If AppUtils.isListEmpty reports the list empty,
     * it shows "未填写" in defaultColor instead.
     */
    private void setPreferenceText(List<String> preferenceList, int defaultColor, int validColor, TextView textView) {
        StringBuilder stringBuilder = new StringBuilder();
        if (AppUtils.isListEmpty(preferenceList)) {
            textView.setText("未填写");
            textView.setTextColor(defaultColor);
        } else {
            for (String pref : preferenceList) {
                stringBuilder.append(pref);
                stringBuilder.append("、");
            }
            // Every item is followed by "、", so the last character is cut off: ["A","B"] builds
            // "A、B、" of length 4, and substring(0, 3) gives "A、B".
            textView.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
            textView.setTextColor(validColor);
        }
    }

    @Override
    public void bind(InvestorData investorData) {
        InvestorPreference investorPreference = investorData.investPreference;

        // The edit button shows only when the profile belongs to the current user and that user
        // has the investor role. This runs before the null check below, so the button is set even
        // when there is no preference data.
        boolean marginTop = UserManager.getInstance().isMe(investorData.attachUid)
                && UserManager.getInstance().hasInverstorRole();
        tvEdit.setVisibility(marginTop ? View.VISIBLE : View.GONE);
        // The tag stays on the view, so the listener passed to the constructor can read it from
        // the clicked view.
        tvEdit.setTag(7);
        tvEdit.setOnClickListener(itemClickListener);

        int defaultColor = ContextCompat.getColor(context, R.color.black_8A97A6);
        int validColor = ContextCompat.getColor(context, R.color.color_5A626D);
        // With no preference data, both lines get the placeholder in the default color, and the
        // tag row gives way to the default text. Returning here skips setPreferenceText.
        if (investorPreference == null) {
            tvRegion.setText("未填写");
            tvPhase.setText("未填写");
            tvPhase.setTextColor(defaultColor);
            tvRegion.setTextColor(defaultColor);
            tvDefaultContent.setVisibility(View.VISIBLE);
            flTags.setVisibility(View.GONE);
            return;
        }

        if (AppUtils.isListEmpty(investorPreference.getFocusIndustry())) {
            tvDefaultContent.setVisibility(View.VISIBLE);
            flTags.setVisibility(View.GONE);
        } else {
            tvDefaultContent.setVisibility(View.GONE);
            flTags.setVisibility(View.VISIBLE);
            // Old tags are removed first. A reused holder would otherwise keep the tags from its
            // previous bind and append the new ones after them.
            flTags.removeAllViews();
            for (String s : investorPreference.getFocusIndustry()) {
                TextView tagView = createTagView(s);
                flTags.addView(tagView);
            }
        }

        setPreferenceText(investorPreference.getPreferPhase(), defaultColor, validColor, tvPhase);
        setPreferenceText(investorPreference.getFocusArea(), defaultColor, validColor, tvRegion);
    }

    /**
     * Builds one industry tag with wrap-content size, small right, top and bottom margins, 14-size
     * text in the main color, equal padding on all sides and a background of its own.
     */
    private TextView createTagView(String label) {
        TextView textView = new TextView(context);
        textView.setId(R.id.tv_project_index);

        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = ViewUtils.dp(4);
        layoutParams.bottomMargin = ViewUtils.dp(2);
        layoutParams.topMargin = ViewUtils.dp(2);
        textView.setLayoutParams(layoutParams);

        textView.setText(label);
        // With a single argument, setTextSize takes scaled pixels.
        textView.setTextSize(14);
        textView.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        textView.setPadding(ViewUtils.dp(5), ViewUtils
                .dp(5), ViewUtils.dp(5), ViewUtils.dp(5));
        textView.setBackground(createTagBackground());

        return textView;
    }

    /**
     * Each call makes a new drawable, so no two tags share one drawable's state.
     */
    private GradientDrawable createTagBackground() {
        int focusColor = ContextCompat.getColor(context, R.color.main_color_10);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(focusColor);
        // GradientDrawable.setCornerRadius takes its value in pixels.
        gradientDrawable.setCornerRadius(4);

        return gradientDrawable;
    }

}
