/*
 * Shows the contact section (phone, weixin, email) under a fixed title. The values come from
 * UserManager's own stored data, not from the bound InvestorData. The bound data only decides,
 * through attachUid, whether the edit button shows. The edit button carries tag 1 and the shared
 * click listener.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

/**
 * 功能：联系方式
 */
public class UserContactHolder extends BaseLayoutViewHolder<InvestorData> {
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    private boolean editable;

    public UserContactHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener, boolean editable) {
        super(context, R.layout.holder_user_contact, parent, onClickListener);
        tvTitleText.setText("联系方式");
        this.editable = editable;
    }

    @Override
    public void bind(InvestorData data) {
        if (data == null) return;
        boolean isMe = UserManager.getInstance().isMe(data.attachUid);
        // The edit button is visible only when the bound profile belongs to the current user.
        tvEdit.setVisibility(isMe ? View.VISIBLE : View.GONE);
        // Tag and listener are set even when the button is hidden. A GONE view takes no taps, so
        // only the owner can trigger the edit.
        tvEdit.setTag(1);
        tvEdit.setOnClickListener(itemClickListener);
        // Each line is written through ViewUtils.setWriteText with the value UserManager holds.
        ViewUtils.setWriteText(tvPhone, UserManager.getInstance().getPhone());
        ViewUtils.setWriteText(tvWeixin, UserManager.getInstance().getWeiXin());
        ViewUtils.setWriteText(tvEmail, UserManager.getInstance().getEmail());
    }
}
