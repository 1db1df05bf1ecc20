/*
 * Row holder that shows an InviteUsersList entry's name, avatar, optional intro and a checkbox.
 * bind decides the checkbox from the selectedUsers list given through setSelectUsers, so that list
 * should be set before rows are bound. A tap on the row passes the bean and its current position
 * to the adapter's listener and then reports the click to Sensors analytics.
 */
package com.ixratia.investment.module.live.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InviteUsersList;
import com.ixratia.investment.module.live.adapter.InviteUserAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 邀请用户Holder
 */
public class InviteUserHolder extends BaseLayoutViewHolder<InviteUsersList> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.check_box_user)
    CheckBox checkBoxUser;
    private InviteUserAdapter.InviteUserItemClickListener listener;
    private List<InviteUsersList> selectedUsers;

    public InviteUserHolder(Context mContext, ViewGroup container, InviteUserAdapter.InviteUserItemClickListener chooseListener) {
        super(mContext, R.layout.item_invite_user, container, null);
        this.listener = chooseListener;

    }


    public void setSelectUsers(List<InviteUsersList> selectedUsers) {
        this.selectedUsers = selectedUsers;
    }


    @Override
    public void bind(final InviteUsersList bean) {
        if (bean == null) return;
        //姓名
        tvName.setText(bean.getName());
        // A null logo becomes an empty string, and String.valueOf turns a null name into the text
        // "null".
        ivAvatar.setAvatar(bean.getLogo() == null ? "" : bean.getLogo()
                , String.valueOf(bean.getName()), bean.getIdentityRoles(), R.drawable.default_logo_head);
        // Hiding with GONE also removes the line's space, so rows without an intro are shorter.
        if (TextUtils.isEmpty(bean.getIntro()))
            tvDes.setVisibility(View.GONE);
        else {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(bean.getIntro());
        }
        // Checked only when the list is non-empty and contains the bean; contains relies on
        // InviteUsersList.equals, so matching follows that method.
        checkBoxUser.setChecked(!AppUtils.isListEmpty(selectedUsers) && selectedUsers.contains(bean));
        // Set on every bind, replacing the previous listener, so a recycled row reports its
        // current bean; the position is read at click time.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClickListener(bean, getLayoutPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
