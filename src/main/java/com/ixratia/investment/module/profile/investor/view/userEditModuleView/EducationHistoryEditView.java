/*
 * Builds the education section of a profile edit screen: a title, an add button, and one tappable
 * row per education entry, or an empty-state text when there are none. After the base class has
 * bound the views, initView wires the add button. Each call to setEducationHistory rebuilds the
 * list container from scratch: it inflates a row per bean, fills logo, name, major/degree and
 * time, and puts a divider between rows. Add and row taps both open WriteEducationResumesFragment,
 * without a bean for a new entry and with the tapped bean for editing.
 */
package com.ixratia.investment.module.profile.investor.view.userEditModuleView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.EducationResumesBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.profile.investor.view.WriteEducationResumesFragment;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 教育经历编辑页面
 */
public class EducationHistoryEditView extends BaseView {

    @BindView(R.id.tv_edit_title)
    MediumBoldTextView tv_edit_title;//编辑标题
    @BindView(R.id.tv_user_edit)
    TextView tv_user_edit;//添加，编辑按钮
    @BindView(R.id.ll_work_history_root)
    LinearLayout ll_work_history_root;//教育经历item
    @BindView(R.id.tv_education_history_empty)
    TextView tv_education_history_empty;//教育经历空的状态的文案

    public EducationHistoryEditView(Context context) {
        super(context);
    }

    public EducationHistoryEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EducationHistoryEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain every id bound in the fields above, because the binding class
        // looks each one up as required.
        return R.layout.item_education_history_edit;
    }

    @Override
    public void initView() {
        // The title and button text are fixed here. The button passes no bean, so the form opens
        // for a new entry. The click is sent to TrackHelper, then navigation starts, then Sensors
        // records the view click.
        tv_edit_title.setText("教育经历");
        tv_user_edit.setText("添加");
        tv_user_edit.setOnClickListener(v -> {
            TrackHelper.trackClick("welrorix://mine/myhome", "$element_id", "education_add");
            WriteEducationResumesFragment.startActivity(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 教育经历item
     *
     * @param educations 教育经历
     */
    public void setEducationHistory(List<EducationResumesBean> educations) {
        // Old rows and dividers are removed first, so a repeated call replaces the list instead of
        // appending to it. With an empty list, only the empty-state text is left.
        ll_work_history_root.removeAllViews();
        if (AppUtils.isListEmpty(educations)) {
            tv_education_history_empty.setVisibility(View.VISIBLE);
        } else {
            tv_education_history_empty.setVisibility(View.GONE);
            // Both builders are created once and reused for every row, which is why they are reset
            // with setLength(0) at the top of each pass.
            StringBuilder rightTopDescBuilder = new StringBuilder();
            StringBuilder leftBottomNumberBuilder = new StringBuilder();

            for (EducationResumesBean education : educations) {
                // A fresh row is inflated for each bean with no parent, so no row carries state
                // over from an earlier one.
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.holder_user_education, null);
                CompanyAvatar ivEducation = itemView.findViewById(R.id.iv_education);
                TextView tvName = itemView.findViewById(R.id.tv_name);
                TextView tvEducation = itemView.findViewById(R.id.tv_education);
                TextView tvContent = itemView.findViewById(R.id.tv_content);
                TextView tvTime = itemView.findViewById(R.id.tv_time);
                View viewSeparate = itemView.findViewById(R.id.view_separate);
                // A missing or empty logo falls back to the bundled degree icon. Otherwise the
                // logo string is handed to CompanyAvatar with fixed arguments.
                if (TextUtils.isEmpty(education.logo)) {
                    ivEducation.setAvatar(R.drawable.icon_degree, ViewUtils.dp(8));
                } else {
                    ivEducation.setAvatar(false, 1, education.logo, null, 0, false, 0, false);
                }
                tvName.setText(education.name);
                // Without these resets, row two would show row one's text followed by its own.
                rightTopDescBuilder.setLength(0);
                leftBottomNumberBuilder.setLength(0);
                // The time shows only when startTime is set. For example, start "S" and end "E"
                // give "S-E", start alone gives "S", and an end without a start gives an empty
                // string.
                if (!TextUtils.isEmpty(education.startTime)) {
                    leftBottomNumberBuilder.append(education.startTime);
                    if (!TextUtils.isEmpty(education.endTime)) {
                        leftBottomNumberBuilder.append("-").append(education.endTime);
                    }
                }
                // Major and degree are joined with "·" only when both are present. "M" and "D"
                // give "M·D", and degree alone gives "D" with no leading dot.
                if (!TextUtils.isEmpty(education.major)) {
                    rightTopDescBuilder.append(education.major);
                }
                if (!TextUtils.isEmpty(education.degree)) {
                    if (rightTopDescBuilder.length() != 0) {
                        rightTopDescBuilder.append("·");
                    }
                    rightTopDescBuilder.append(education.degree);
                }
                tvEducation.setText(rightTopDescBuilder.toString());
                // The line is hidden when neither major nor degree is set, so no blank line takes
                // up space.
                tvEducation.setVisibility(rightTopDescBuilder.length() == 0 ? GONE : VISIBLE);
                // Education rows do not use the separator or content views of this shared row
                // layout, so both are hidden.
                viewSeparate.setVisibility(GONE);
                tvContent.setVisibility(GONE);
                tvTime.setText(leftBottomNumberBuilder.toString());
                // The bean is stored on the row, and the listener reads it back from the clicked
                // view. The form then opens in edit mode with that entry and the flag true.
                itemView.setTag(education);
                itemView.setOnClickListener(v -> {
                    TrackHelper.trackClick("welrorix://mine/myhome", "$element_id", "education_edit");
                    EducationResumesBean educationHistory = (EducationResumesBean) v.getTag();
                    WriteEducationResumesFragment.startActivity(getContext(), educationHistory, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                ll_work_history_root.addView(itemView);
                // A divider follows every row except the last, found by reference to the final
                // list element. For three entries the container holds row, line, row, line, row.
                if (educations.size() > 1) {
                    if (education != educations.get(educations.size() - 1)) {
                        ll_work_history_root.addView(initLayout());
                    }
                }
            }
        }
    }

    /**
     * @return 水平线的
     */
    private View initLayout() {
        // Inflates the shared horizontal divider placed between rows.
        return ViewUtils.inflate(getContext(), R.layout.view_item_hot_project_line);
    }
}
