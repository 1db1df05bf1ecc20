/*
 * Shows one company in a selectable list, with its name, brief, full name and avatar, plus either
 * a check box or a delete icon. The constructor fixes deleteMode and the item callback.
 * setSelectUsers supplies the selection list that bind consults to tick the check box. Each bind
 * installs a click handler on the whole row that hands the bean and its current layout position to
 * the callback.
 */
package com.ixratia.investment.module.live.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SelectCompanyList;
import com.ixratia.investment.module.live.adapter.SelectCompanyLoadMoreAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SelectCompanyHolder extends BaseLayoutViewHolder<SelectCompanyList> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_brief)
    TextView tvBrief;//简要介绍
    @BindView(R.id.tv_full_name)
    TextView tvFullName;
    @BindView(R.id.check_box_company)
    CheckBox checkBoxCompany;
    @BindView(R.id.iv_delete)
    ImageView deleteIv;

    /**
     * This is set only through setSelectUsers and read on each bind, and it stays null until that
     * call.
     */
    private List<SelectCompanyList> selectedUsers;
    private SelectCompanyLoadMoreAdapter.SelectCompanyItemClickListener listener;
    /**
     * This is fixed at construction: true shows the delete icon and hides the check box, and false
     * does the reverse.
     */
    private boolean deleteMode;

    public SelectCompanyHolder(Context context, ViewGroup parent, SelectCompanyLoadMoreAdapter.SelectCompanyItemClickListener listener, boolean deleteMode) {
        super(context, R.layout.item_select_company, parent, null);
        this.listener = listener;
        this.deleteMode = deleteMode;
    }

    public void setSelectUsers(List<SelectCompanyList> selectedUsers) {
        this.selectedUsers = selectedUsers;
    }

    @Override
    public void bind(final SelectCompanyList bean) {
        if (bean == null) {
            return;
        }
        tvName.setText(bean.getName());
        tvBrief.setText(bean.getBrief());
        tvFullName.setText(bean.getFullName());
        // A null logo becomes an empty string before it reaches the avatar view, and the name goes
        // along with it.
        ivAvatar.setAvatar(bean.getLogo() != null ? bean.getLogo() : "", bean.getName());
        if (deleteMode) {
            deleteIv.setVisibility(View.VISIBLE);
            checkBoxCompany.setVisibility(View.GONE);
        } else {
            deleteIv.setVisibility(View.GONE);
            checkBoxCompany.setVisibility(View.VISIBLE);
        }
        // The tick relies on List.contains and therefore on the bean's equals. It is rewritten on
        // every bind so a recycled row never keeps a stale tick, and it is updated even while the
        // box is hidden in delete mode.
        checkBoxCompany.setChecked(!AppUtils.isListEmpty(selectedUsers) && selectedUsers.contains(bean));
        // The row click only reports the bean and position. This holder never edits selectedUsers
        // or toggles the box itself, so any change of selection is left to the callback.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClickListener(bean, getLayoutPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
