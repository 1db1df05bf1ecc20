/*
 * Renders one followed company as a swipeable list row: avatar, name, latest signal summary and
 * time, an unread badge, and a checkbox shown in edit mode. bind reads all of this from the
 * ObserCompany. It wires the row, the avatar and the focus and delete buttons to the shared click
 * listener, and sets view tags so the listener can tell which company or id was tapped.
 */
package com.ixratia.investment.module.observation.holder;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ObserCompany;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.swipemenu.SwipeMenuLayout;

public class ObserComViewHolder extends BaseLayoutViewHolder<ObserCompany> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_red_dot)
    TextView tvRedDot;
    @BindView(R.id.bt_focus)
    Button   btFocus;
    @BindView(R.id.bt_delete)
    Button   btDelete;
    @BindView(R.id.checkbox_item)
    CheckBox checkboxItem;
    @BindView(R.id.smContentView)
    LinearLayout    smContentView;
    @BindView(R.id.swipeMenuLayout)
    SwipeMenuLayout swipeMenuLayout;
    @BindView(R.id.smMenuView)
    LinearLayout    smMenuView;

    /**
     * Inflates menu_item_projects_personal into parent and hands the click listener to the base
     * holder.
     */
    public ObserComViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.menu_item_projects_personal, parent, clickListener);
    }

    @Override
    public void bind(ObserCompany company) {
        // A null company leaves the row showing whatever it was last bound to.
        if (company == null) {return;}

        // The click listener receives only the tapped view, so the tag is how it finds the
        // company.
        itemView.setTag(company);
        itemView.setOnClickListener(itemClickListener);

        ivAvatar.setAvatar(!TextUtils.isEmpty(company.logo) ? 1 : 0, company.logo, company.cname, AppUtils.toInt(company.ccid), false, ViewUtils.getWorkFlowTypeEnumText(company.workFlowTypeEnum),false);
        tvName.setText(company.cname);

        // The brief is HTML; on API 24 and above the overload with flags is used, and below that
        // the older single-argument form.
        Spanned brief = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N? Html.fromHtml(company.latestSignalDesc, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(company.latestSignalDesc);
        tvBrief.setText(brief);
        tvTime.setText(TimeUtils.formatTimeOfMsg(company.latestSignalTime));
        // A zero time means there is no signal yet, so the label is hidden rather than showing a
        // formatted zero.
        tvTime.setVisibility(company.latestSignalTime == 0 ? View.GONE : View.VISIBLE);

        // The badge caps its text at 99: 150 unread shows "99+", 5 shows "5", and zero is hidden
        // by the next line.
        tvRedDot.setText(company.unreadCount > 99 ? "99+" : "" + company.unreadCount);
        tvRedDot.setVisibility(company.unreadCount == 0 ? View.GONE : View.VISIBLE);
        checkboxItem.setChecked(company.isSelect);

        // The checkbox only displays company.isSelect and does not take taps itself.
        checkboxItem.setClickable(false);
        checkboxItem.setVisibility(company.isEdit ? View.VISIBLE : View.GONE);
        // In edit mode the avatar's click listener is removed. Otherwise the buttons get the
        // company as their tag, while the avatar gets the numeric ccid instead.
        if (company.isEdit) {
            ivAvatar.setOnClickListener(null);
        } else {
            btFocus.setTag(company);
            btFocus.setOnClickListener(itemClickListener);
            btDelete.setTag(company);
            btDelete.setOnClickListener(itemClickListener);
            ivAvatar.setOnClickListener(itemClickListener);
            ivAvatar.setTag(Integer.valueOf(company.ccid));
        }

    }
}
