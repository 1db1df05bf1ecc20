/*
 * Fills the header of an investor profile: avatar, name, a single line that joins organization and
 * position, and an edit button that appears only on the current user's own profile. bind does
 * nothing for a null InvestorBasic, so the views keep whatever the previous bind put there.
 * Getters expose the header image and its content layout so other code can reach those views
 * directly.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorBasic;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * 投资人基本信息
 */
public class InvestorBaseHolder extends BaseLayoutViewHolder<InvestorBasic> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.header_img)
    ImageView header_img;
    @BindView(R.id.header_content_rl)
    RelativeLayout header_content_rl;

    private boolean editable;

    /**
     * The layout id and the shared click listener are passed up to the base holder.
     */
    public InvestorBaseHolder(Context context, ViewGroup v, View.OnClickListener itemClickListener, boolean editable) {
        super(context, R.layout.holder_investor_profile_header, v, itemClickListener);
        this.editable = editable;
    }

    /**
     * Returns the bound view; it is null once the binding has been unbound.
     */
    public ImageView getHeader_img() {
        return header_img;
    }

    public RelativeLayout getHeader_content_rl() {
        return header_content_rl;
    }

    @Override
    public void bind(InvestorBasic investorBasic) {
        if (investorBasic == null) {
            return;
        }

        // Visibility depends only on whether uid is the current user's.
        tvEdit.setVisibility(UserManager.getInstance().isMe(investorBasic.uid) ? View.VISIBLE : View.GONE);
        // The tag stays on the view for the listener passed to the constructor to read when the
        // button is clicked.
        tvEdit.setTag(0);
        tvEdit.setOnClickListener(itemClickListener);

        ivAvatar.setAvatar(investorBasic.avatar, investorBasic.name, investorBasic.identityRoles, 0);
        ivAvatar.setVipIconSize(ViewUtils.dp(20));

        tvName.setText(investorBasic.name);
        // A null or empty name hides the line rather than leaving a blank row.
        if (TextUtils.isEmpty(investorBasic.name)) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
        }

        // Builds the second line. Org "A" with position "B" gives "A · B", only "B" gives "B",
        // only "A" gives "A", and neither gives an empty string, which hides the line.
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(investorBasic.orgName)) {
            stringBuilder.append(investorBasic.orgName);
        }

        if (!TextUtils.isEmpty(investorBasic.position)) {
            // The separator is added only when an organization was written first, so the line
            // never starts with " · ".
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" · ");
            }
            stringBuilder.append(investorBasic.position);
        }

        tvPosition.setVisibility(TextUtils.isEmpty(stringBuilder.toString()) ? View.GONE : View.VISIBLE);
        tvPosition.setText(stringBuilder.toString());
    }

}
