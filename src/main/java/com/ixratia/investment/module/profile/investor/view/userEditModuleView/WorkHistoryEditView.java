/*
 * Renders the work-history card of the profile editor. initView sets the title and an add button
 * that opens WritePersonResumesFragment for a new entry. setWorkHistory rebuilds the list from
 * PersonResumesBean items, inflating one row per item with a divider between rows. Each row's text
 * area opens the same editor prefilled with that entry, and its logo opens the matching
 * organization, company or service-organization page when the entry has a positive entity id. An
 * empty list shows the empty-state text instead.
 */
package com.ixratia.investment.module.profile.investor.view.userEditModuleView;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.PersonResumesBean;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.profile.investor.view.WritePersonResumesFragment;
import com.ixratia.investment.module.profile.serviceorg.ServiceOrgProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * description: 编辑个人资料 --> 工作履历模块
 */
public class WorkHistoryEditView extends BaseView {

    @BindView(R.id.tv_edit_title)
    MediumBoldTextView tv_edit_title;
    @BindView(R.id.tv_user_edit)
    TextView tv_user_edit;
    @BindView(R.id.ll_work_history_root)
    LinearLayout ll_work_history_root;
    @BindView(R.id.tv_work_history_empty)
    TextView tv_work_history_empty;

    public WorkHistoryEditView(Context context) {
        super(context);
    }

    public WorkHistoryEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkHistoryEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_work_history_edit;
    }

    @Override
    public void initView() {
        tv_edit_title.setText("工作履历");
        tv_user_edit.setText("添加");
        // The add button opens the editor with no entry, unlike the row click in setWorkHistory,
        // which passes every field of an existing entry.
        tv_user_edit.setOnClickListener(view -> {
            TrackHelper.trackClick("welrorix://mine/myhome", "$element_id", "resume_add");
            WritePersonResumesFragment.startActivity(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 设置数据
     * @param personResumesList 数据
     */
    public void setWorkHistory(List<PersonResumesBean> personResumesList) {
        // Clearing first lets repeated calls replace the rows instead of appending to the earlier
        // ones.
        ll_work_history_root.removeAllViews();
        // The empty-state text is shown only in this branch and is hidden whenever rows are built.
        if (AppUtils.isListEmpty(personResumesList)) {
            tv_work_history_empty.setVisibility(VISIBLE);
        } else {
            tv_work_history_empty.setVisibility(GONE);
            // One builder is reused across all rows and reset with setLength(0) before each date
            // range.
            StringBuilder time = new StringBuilder();
            for (PersonResumesBean personResume : personResumesList) {
                // Each row is inflated without a parent and is added to ll_work_history_root only
                // after its listeners are set.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.holder_user_education, null);
                LinearLayout ll_content = view.findViewById(R.id.ll_content);
                CompanyAvatar iv_education = view.findViewById(R.id.iv_education);
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_content = view.findViewById(R.id.tv_content);
                TextView tv_time = view.findViewById(R.id.tv_time);
                TextView tv_status = view.findViewById(R.id.tv_status);
                TextView tv_edit = view.findViewById(R.id.tv_edit);
                View view_separate = view.findViewById(R.id.view_separate);
                iv_education.setPadding(0, 0, 0, 0);
                iv_education.setAvatar(false, 1, personResume.logo, personResume.orgName, personResume.id, false, 0);
                tv_name.setText(personResume.orgName);
                tv_content.setText(personResume.position);
                time.setLength(0);
                // With a start time, the row shows start, a dash, then the end time, or "现在" when
                // the end is empty. For example, startTime "S" with endTime "E" gives "S-E", and
                // "S" with no end gives "S-现在". With no start time, tv_time is left untouched and
                // the separator view is hidden.
                if (!TextUtils.isEmpty(personResume.startTime)) {
                    view_separate.setVisibility(VISIBLE);
                    time.append(personResume.startTime);
                    if (time.length() != 0) {
                        time.append("-");
                    }
                    time.append(TextUtils.isEmpty(personResume.endTime) ? "现在" : personResume.endTime);
                    tv_time.setText(time.toString());
                } else {
                    view_separate.setVisibility(GONE);
                }
                // The listener captures this row's personResume, so each row edits its own entry.
                // Its fields and the true argument are passed straight to the editor.
                ll_content.setOnClickListener(v -> {
                    TrackHelper.trackClick("welrorix://mine/myhome", "$element_id", "resume_edit");
                    WritePersonResumesFragment.startActivity(getContext(), personResume.endTime, personResume.entityId,
                            personResume.entityType, personResume.fakeId, personResume.id, true, personResume.logo,
                            personResume.orgName, personResume.position, personResume.startTime);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                iv_education.setOnClickListener(clickView -> {
                    // An entityId of zero or below shows a top toast instead of opening a page.
                    if (personResume.entityId <= 0) {
                        TopToastUtils.showMessage("暂时无法查看", "success");
                    } else {
                        // 1: organization, 2: company, 3: service organization
                        switch (personResume.entityType) {
                            case 1:
                                getContext().startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(personResume.entityId)));
                                break;
                            case 2:
                                getContext().startActivity(CompanyProfileV2Activity.instance(getContext(), "" + personResume.entityId, "others"));
                                break;
                            case 3:
                                getContext().startActivity(ServiceOrgProfileActivity.getIntent(getContext(), personResume.entityId));
                                break;
                            // Any other entityType opens nothing, though the click is still
                            // tracked below.
                            default:
                                break;
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
                });
                ll_work_history_root.addView(view);
                // A divider follows every row except the last, compared by reference. So three
                // entries yield row, divider, row, divider, row, and a single entry gets no
                // divider.
                if (personResumesList.size() > 1 && personResume != personResumesList.get(personResumesList.size() - 1)) {
                    ll_work_history_root.addView(initLayout());
                }
            }
        }
    }

    /**
     * 获取分割线
     * @return view
     */
    private View initLayout() {
        // Each call inflates a new divider view, because one View cannot be added to a parent
        // twice.
        return ViewUtils.inflate(getContext(), R.layout.view_item_hot_project_line);
    }
}
