/*
 * Lists education entries under a fixed title. bind clears the container and, for each
 * EducationResumesBean, inflates an entry with a degree icon and the school name. It builds one
 * content line from dates, major and degree and hides the separate time line. As in the resume
 * section, the edit marker and the entry click with the bean as tag are enabled only when
 * UserManager.isMe matches attachUid.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.EducationResumesBean;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.utils.UserManager;

/**
 * 功能：教育经历
 */
public class UserEducationHolder extends BaseLayoutViewHolder<InvestorData> {
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private boolean editable;

    public UserEducationHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener, boolean editable) {
        super(context, R.layout.holder_user_base, parent, onClickListener);
        tvTitleText.setText("教育经历");
        this.editable = editable;
    }

    @Override
    public void bind(InvestorData data) {
        if (data == null) return;
        boolean isMe = UserManager.getInstance().isMe(data.attachUid);
        // Clearing first stops a rebind from duplicating entries; a null or empty list leaves only
        // the title.
        llContent.removeAllViews();
        if (data.educationResumes == null || data.educationResumes.size() == 0) {
            return;
        }
        // One builder serves every entry and is reset with setLength(0) for each one.
        StringBuilder builder = new StringBuilder();
        for (EducationResumesBean educationResumesBean : data.educationResumes) {
            View view = LayoutInflater.from(context).inflate(R.layout.holder_user_education, null);
            ImageView ivEducation = view.findViewById(R.id.iv_education);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvEdit = view.findViewById(R.id.tv_edit);
            // Every entry gets the same icon. Context.getDrawable(int) needs API level 21 or
            // higher.
            ivEducation.setImageDrawable(context.getDrawable(R.drawable.icon_degree));
            tvName.setText(educationResumesBean.name);
            // Start "A", end "B", major "M" and degree "D" give "A-B  M·D". A start without an end
            // adds only "A". "·" appears only when major and degree are both present, so major
            // alone gives "M" and degree alone gives "D".
            builder.setLength(0);
            if (!TextUtils.isEmpty(educationResumesBean.startTime)) {
                builder.append(educationResumesBean.startTime);
                if (!TextUtils.isEmpty(educationResumesBean.endTime)) {
                    builder.append("-");
                    builder.append(educationResumesBean.endTime);
                    builder.append("  ");
                }
            }
            if (!TextUtils.isEmpty(educationResumesBean.major)) {
                builder.append(educationResumesBean.major);
                if (!TextUtils.isEmpty(educationResumesBean.degree)) {
                    builder.append("·");
                }

            }
            if (!TextUtils.isEmpty(educationResumesBean.degree)) {
                builder.append(educationResumesBean.degree);
            }
            tvContent.setText(builder.toString());
            // The dates are already part of tvContent, so the separate time line is hidden.
            tvTime.setVisibility(View.GONE);
            tvEdit.setVisibility(isMe ? View.VISIBLE : View.GONE);
            // Only the owner's entries carry the bean and react to taps.
            if (isMe) {
                view.setTag(educationResumesBean);
                view.setOnClickListener(itemClickListener);
            }
            llContent.addView(view);
        }
    }
}
