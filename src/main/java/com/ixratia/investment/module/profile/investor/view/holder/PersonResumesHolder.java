/*
 * Lists a person's employment history under a fixed title in a shared section layout. bind
 * rebuilds the content container on every call: it clears it, then inflates one entry per
 * PersonResumesBean with logo, organisation, position, time range and employment status. Only when
 * UserManager.isMe matches attachUid do entries show the edit marker and respond to taps on the
 * whole entry. Logo taps are forwarded to the shared listener for every viewer.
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
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.PersonResumesBean;
import com.ixratia.investment.utils.UserManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 功能：任职经历
 */
public class PersonResumesHolder extends BaseLayoutViewHolder<InvestorData> {
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private boolean editable;

    public PersonResumesHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener, boolean editable) {
        super(context, R.layout.holder_user_base, parent, onClickListener);
        // tvTitleText must already be bound when the super constructor returns, or this call would
        // fail.
        tvTitleText.setText("任职履历");
        this.editable = editable;
    }

    @Override
    public void bind(InvestorData data) {
        if (data == null) return;
        boolean isMe = UserManager.getInstance().isMe(data.attachUid);
        // Removing old entries first stops a rebind from duplicating them, and a null or empty
        // list leaves only the title.
        llContent.removeAllViews();
        if (data.personResumes == null || data.personResumes.size() == 0) {
            return;
        }
        // One builder serves every entry; setLength(0) below resets it for each one.
        StringBuilder builder = new StringBuilder();
        for (PersonResumesBean personResumesBean : data.personResumes) {
            // Inflating with a null parent means the layout_ attributes on the entry's root are
            // ignored, and addView gives the entry the container's default layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.holder_user_education, null);
            ImageView ivEducation = view.findViewById(R.id.iv_education);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvStatus = view.findViewById(R.id.tv_status);
            TextView tvEdit = view.findViewById(R.id.tv_edit);
            ivEducation.setPadding(0, 0, 0, 0);
            // default_logo serves as both the loading placeholder and the error image, so a
            // missing or broken logo address still shows a picture.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_logo)
                    .error(R.drawable.default_logo);
            Glide.with(context).asBitmap()
                    .load(personResumesBean.logo)
                    .apply(options)
                    .into(ivEducation);
            tvName.setText(personResumesBean.orgName);
            tvContent.setText(personResumesBean.position);
            builder.setLength(0);
            // Start "A" with no end gives "A-至今" (until now), and start "A" with end "B" gives
            // "A-B". Without a start the time line is empty whatever the end is.
            if (!TextUtils.isEmpty(personResumesBean.startTime)) {
                builder.append(personResumesBean.startTime);
                if (builder.length() != 0)
                    builder.append("-");

                String endTime = "至今";
                if (!TextUtils.isEmpty(personResumesBean.endTime)) {
                    endTime = personResumesBean.endTime;
                }
                builder.append(endTime);
            }
            tvTime.setText(builder.toString());
            tvStatus.setVisibility(View.VISIBLE);
            // A true leave flag shows "已离职" (left), and anything else shows "在职" (employed).
            String status = "在职";
            if (personResumesBean.leave) {
                status = "已离职";
            }
            tvStatus.setText(status);
            // The edit marker, and the entry's own click with the bean as its tag, are enabled
            // only for the profile's owner.
            tvEdit.setVisibility(isMe ? View.VISIBLE : View.GONE);

            if (isMe) {
                view.setTag(personResumesBean);
                view.setOnClickListener(itemClickListener);
            }

            // The bean is stored under the R.id.iv_education key so it does not clash with the
            // plain tag used on the entry view.
            ivEducation.setTag(R.id.iv_education, personResumesBean);
            ivEducation.setOnClickListener(itemClickListener);

            llContent.addView(view);
        }
    }
}
