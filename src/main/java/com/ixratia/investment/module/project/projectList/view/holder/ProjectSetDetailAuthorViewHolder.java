/*
 * Fills an author item from the ProjectDetailRoundInfo carried in a CompanyItem: name, brief, a
 * combined organisation and position line, and an avatar whose setup depends on the item type. The
 * avatar view gets the info object as its tag and the constructor's listener as its click handler.
 * The title view is bound but not written here.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.ProjectDetailRoundInfo;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectSetDetailAuthorViewHolder extends BaseLayoutViewHolder<CompanyItem> {

    @BindView(R.id.iv_avatar) CompanyAvatar ivAvatar;
    @BindView(R.id.tv_auther_title) TextView tvAutherTitle;
    @BindView(R.id.tv_auther_name) TextView tvAutherName;
    @BindView(R.id.tv_auther_others) TextView tvAutherOthers;
    @BindView(R.id.tv_auther_brief) TextView tvAutherBrief;

    public ProjectSetDetailAuthorViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_pro_set_author, parent, clickListener);
    }

    @Override public void bind(CompanyItem companyItem) {
        // A null item or payload leaves the views showing whatever they held before.
        if (companyItem == null || companyItem.object == null) {
            return;
        }
        // The payload must be a ProjectDetailRoundInfo, otherwise this cast throws.
        ProjectDetailRoundInfo info = (ProjectDetailRoundInfo) companyItem.object;
        tvAutherName.setText(info.userName);
        tvAutherBrief.setText(info.brief);
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(info.orgName)) {
            stringBuilder.append(info.orgName);
        }
        if (!TextUtils.isEmpty(info.position)) {
            // The separator goes in only when both parts are present. Org A and position B give
            // A·B, only B gives B, and neither gives an empty string.
            if (stringBuilder.length() != 0) {
                stringBuilder.append("·");
            }
            stringBuilder.append(info.position);
        }

        // Hidden when the combined line is empty.
        tvAutherOthers.setVisibility(!TextUtils.isEmpty(stringBuilder.toString()) ? View.VISIBLE : View.GONE);
        tvAutherOthers.setText(stringBuilder.toString());

        // UGC items use the two-argument avatar call. Any other type uses the long form, passing
        // whether the type is PGC as one flag.
        if ("UGC".equals(info.itemType)) {
            ivAvatar.setAvatar(info.avatar, true);
        } else {
            ivAvatar.setAvatar(true, 1, info.avatar, info.userName
                , info.proSetId, "PGC".equals(info.itemType), R.drawable.icon_app_150, true);
        }
        ivAvatar.setTag(info);
        ivAvatar.setOnClickListener(itemClickListener);
    }

}
