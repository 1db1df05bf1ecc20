/*
 * Shows a project card chat message. setContent parses the content JSON into a ProjectInfoBean and
 * fills the header, company name, phase, brief and avatar. It shows the financing status and
 * industry only when they are non-empty, then binds the click on the info area through
 * bindCompanyClick. onFinishInflate must run before setContent, which uses the views without null
 * checks.
 */
package com.ixratia.investment.module.message.chatManager.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.ProjectInfoBean;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ProjectCardHolder extends ChatMsgItemBase {

    private Context context;
    private CompanyAvatar avatarView;
    private TextView industryView;
    private TextView phaseView;
    private TextView introduceView;
    private TextView projectNameView;
    private TextView noticeView;
    private LinearLayout projectInfoLayout;
    private LinearLayout titleLayout;
    private TextView phaseHintView;

    /**
     * The listener reads projectInfo when tapped, so it follows the last setContent. Every tap
     * sends the company_card event, and the company profile opens only when ccid is non-zero, with
     * ccid passed as a string and the source set to others.
     */
    private void bindCompanyClick() {

        projectInfoLayout.setOnClickListener(v -> {
            chatActivity.sensorV4common(v, "company_card");
            if (projectInfo != null && projectInfo.ccid != 0) {
            	context.startActivity(CompanyProfileV2Activity.instance(context, projectInfo.ccid+"", "others"));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public void onFinishInflate(Context context, View contentView) {
        this.context = context;
        noticeView = contentView.findViewById(ResourceUtils.getIdByName(context, "tv_notice"));
        projectInfoLayout = contentView.findViewById(ResourceUtils.getIdByName(this.context, "ll_project_info"));
        avatarView = contentView.findViewById(ResourceUtils.getIdByName(this.context, "iv_icon"));
        projectNameView = contentView.findViewById(ResourceUtils.getIdByName(this.context, "tv_project_name"));
        phaseView = contentView.findViewById(ResourceUtils.getIdByName(this.context, "tv_phase"));
        introduceView = contentView.findViewById(ResourceUtils.getIdByName(this.context, "tv_introduce"));
        industryView = contentView.findViewById(ResourceUtils.getIdByName(this.context, "tv_industry"));

        titleLayout = contentView.findViewById(ResourceUtils.getIdByName(this.context, "ll_title"));
        phaseHintView = contentView.findViewById(ResourceUtils.getIdByName(this.context, "tv_phase_hint"));
    }

    private ChatInfo chatInfo;
    /**
     * Set on each setContent and read later by the click listener.
     */
    private ProjectInfoBean projectInfo;

    @Override
    public void setContent(ChatInfo info) {
        this.chatInfo = info;
        // When parseJson returns null the views are cleared. The click listener is
        // still bound but opens nothing.
        projectInfo = JsonUtils.parseJson(this.chatInfo.content, ProjectInfoBean.class);
        if (projectInfo != null) {
            noticeView.setText(projectInfo.header);
            projectNameView.setText(projectInfo.companyName);
            phaseView.setText(projectInfo.phase);
            // Both branches set visibility, so the hint and industry views depend only on the
            // current bean: an empty financingStatus or industry hides its view.
            if (TextUtils.isEmpty(projectInfo.financingStatus)) {
                phaseHintView.setVisibility(View.GONE);
            } else {
                phaseHintView.setVisibility(View.VISIBLE);
                phaseHintView.setText(projectInfo.financingStatus);
            }
            if (TextUtils.isEmpty(projectInfo.industry)) {
                industryView.setVisibility(View.GONE);
            } else {
                industryView.setText(projectInfo.industry);
                industryView.setVisibility(View.VISIBLE);
            }
            introduceView.setText(projectInfo.brief);
            // Made visible here because the null-bean branch hides it.
            avatarView.setVisibility(View.VISIBLE);
            avatarView.setAvatar(projectInfo.logo, projectInfo.companyName);
        } else {
            noticeView.setText("");
            projectNameView.setText("");
            phaseView.setText("");
            phaseHintView.setVisibility(View.GONE);
            industryView.setVisibility(View.GONE);
            introduceView.setText("");
            avatarView.setVisibility(View.GONE);
        }
        bindCompanyClick();
    }

}
