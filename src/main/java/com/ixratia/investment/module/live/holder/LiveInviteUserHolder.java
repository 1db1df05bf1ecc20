/*
 * Row holder that shows an InviteUsersList entry's name, avatar, optional intro and a checkbox.
 * Unlike InviteUserHolder, it takes the checkbox state from the bean's own isSelect flag, so
 * selection must be stored on each bean. A tap on the row passes the bean and its current position
 * to the adapter's listener and then reports the click to Sensors analytics.
 */
package com.ixratia.investment.module.live.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InviteUsersList;
import com.ixratia.investment.module.live.adapter.LiveInviteUserAdapter;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 邀请用户Holder
 */
public class LiveInviteUserHolder extends BaseLayoutViewHolder<InviteUsersList> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.check_box_user)
    CheckBox checkBoxUser;
    private LiveInviteUserAdapter.LiveInviteUserItemClickListener listener;
    private List<InviteUsersList> selectedUsers;

    public LiveInviteUserHolder(Context mContext, ViewGroup container, LiveInviteUserAdapter.LiveInviteUserItemClickListener chooseListener, List<InviteUsersList> selectedUsers) {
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
        // The old click listener is cleared first, so until the new one is set at the end of bind,
        // no earlier bean can be reported.
        itemView.setOnClickListener(null);
        // A null logo becomes an empty string, and String.valueOf turns a null name into the text
        // "null".
        ivAvatar.setAvatar(bean.getLogo() == null ? "" : bean.getLogo()
                , String.valueOf(bean.getName()), bean.getIdentityRoles(), R.drawable.default_logo_head);
        if (TextUtils.isEmpty(bean.getIntro()))
            tvDes.setVisibility(View.GONE);
        else {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(bean.getIntro());
        }
        // Logs the selection flag and name at error level on every bind.
        Log.e("TAG", "onItemClickListener: "+bean.isSelect + bean.getName());
        // The checkbox mirrors bean.isSelect on every bind, so a recycled row never keeps a stale
        // check.
        checkBoxUser.setChecked(bean.isSelect);
        // Read at click time, getLayoutPosition gives the row's current position.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClickListener(bean, getLayoutPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
