/*
 * Binds one member row: avatar, name, an optional role label, an optional check box and an
 * optional delete action. When the check box is shown, tapping the row or the box flips the item's
 * checkedView flag and reports the change to the GroupMemberView callback. Otherwise a row tap
 * either picks the member as the new manager in mode 5 or passes the member to atGroupMember.
 * Listeners are replaced on every bind so a recycled holder always acts on its current item.
 */
package com.ixratia.investment.module.message.group.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.GroupMemberInfo;
import com.ixratia.investment.bean.GroupUserInfo;
import com.ixratia.investment.group.member.GroupMemberView;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberHolder extends BaseLayoutViewHolder<GroupMemberInfo> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.cb_checked)
    CheckBox cbChecked;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    private GroupMemberView callback;
    private int mode;


    public GroupMemberHolder(Context context, ViewGroup parent, View.OnClickListener itemListener, GroupMemberView callBack, int mode) {
        super(context, R.layout.holder_group_memeber, parent, itemListener);
        this.callback = callBack;
        this.mode = mode;
        // bind replaces this row listener every time, so row taps are handled by bind's lambdas
        // rather than by itemListener.
        itemView.setOnClickListener(itemListener);
    }

    @Override
    public void bind(GroupMemberInfo item) {
        if (item == null) {
            return;
        }
        itemView.setTag(item);
        if (item.uid == -1) {
            // uid -1 marks the @ entry
            ivAvatar.setAvatar(R.drawable.icon_at);
        } else {
            ivAvatar.setAvatar(item.avatar, true);
        }
        tvName.setText(item.name);
        cbChecked.setVisibility(item.showCheck ? View.VISIBLE : View.GONE);
        cbChecked.setChecked(item.checkedView);
        cbChecked.setOnClickListener((v) -> {
            // The CheckBox has already toggled its own checked state on the tap, so flipping the
            // flag brings the model in line with it.
            item.checkedView = !item.checkedView;
            updateCheckedState(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (cbChecked.getVisibility() == View.VISIBLE) {
            itemView.setOnClickListener((v) -> {
                item.checkedView = !item.checkedView;
                // A row tap does not toggle the box, so the box is set from the flag here. For
                // example, false becomes true, the box gets checked and addCheckedView receives
                // the item.
                cbChecked.setChecked(item.checkedView);
                updateCheckedState(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            itemView.setOnClickListener((v) -> {
                if (callback != null) {
                    // mode 5: choosing a new group manager
                    if (mode == 5) {
                        callback.changeGroupManager(item);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The member is wrapped in a one-element list, with uid turned into its
                    // decimal string; uid 42 gives "42".
                    List<GroupUserInfo> list = new ArrayList<>();
                    list.add(new GroupUserInfo(String.valueOf(item.uid), item.name));
                    callback.atGroupMember(false, list);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        tvDelete.setVisibility(item.showDeleteGroupManager ? View.VISIBLE : View.GONE);
        tvDelete.setTag(item);
        tvDelete.setOnClickListener(itemClickListener);

        // Role text shows only for userRole 2 and is cleared otherwise, so a recycled row never
        // keeps a previous member's label.
        tvPosition.setText(item.userRole == 2 ? item.roleName : "");
    }

    private void updateCheckedState(GroupMemberInfo item) {
        if (item.checkedView) {
            callback.addCheckedView(item);
        } else {
            callback.delCheckedView(item);
        }
    }
}
