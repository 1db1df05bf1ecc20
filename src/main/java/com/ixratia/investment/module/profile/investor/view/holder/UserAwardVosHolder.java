/*
 * Lists award entries under a fixed title, using the education entry layout with its image slot
 * hidden. bind clears the container, then inflates one entry per non-null UserAwardVosBean showing
 * award, source and award time. Unlike the resume and education sections, every entry is clickable
 * with its bean as tag, whoever owns the profile.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.UserAwardVosBean;
import com.ixratia.investment.utils.UserManager;

/**
 * 功能：获奖经历
 */
public class UserAwardVosHolder extends BaseLayoutViewHolder<InvestorData> {
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private boolean editable;

    public UserAwardVosHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener, boolean editable) {
        super(context, R.layout.holder_user_base, parent, onClickListener);
        tvTitleText.setText("获奖经历");
        this.editable = editable;
    }

    @Override
    public void bind(InvestorData data) {
        if (data == null) return;
        boolean isMe = UserManager.getInstance().isMe(data.attachUid);
        // Clearing first stops repeated binds from stacking entries; a null or empty list leaves
        // only the title.
        llContent.removeAllViews();
        if (data.userAwardVos == null || data.userAwardVos.size() == 0) {
            return;
        }
        for (UserAwardVosBean personResumesBean : data.userAwardVos) {
            // A null bean is skipped, so the remaining awards are still listed.
            if (personResumesBean == null)
                continue;
            View view = LayoutInflater.from(context).inflate(R.layout.holder_user_education, null);
            ImageView ivEducation = view.findViewById(R.id.iv_education);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvTime = view.findViewById(R.id.tv_time);
            tvName.setText(personResumesBean.award);
            tvContent.setText(personResumesBean.source);
            tvTime.setText(personResumesBean.awardTime);
            // GONE removes the image slot entirely rather than leaving blank space in its place.
            ivEducation.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            // The whole entry carries the bean, so the shared listener receives the tapped award.
            view.setTag(personResumesBean);
            view.setOnClickListener(itemClickListener);
            llContent.addView(view);
        }
    }
}
