/*
 * Shows the contact card of the profile page. The header button opens WriteContactFragment, and
 * setContactInformation fills the title, phone, WeChat and email lines. The values are read from
 * the UserManager singleton on each call, so calling it again after the stored user data changes
 * refreshes the card.
 */
package com.ixratia.investment.module.profile.investor.view.userEditModuleView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.module.profile.investor.view.WriteContactFragment;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 联系方式
 */

public class ContactInformationEditView extends BaseView {

    @BindView(R.id.tv_edit_title)
    MediumBoldTextView tv_edit_title;
    @BindView(R.id.tv_user_edit)
    TextView tv_user_edit;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_mail)
    TextView tv_mail;

    public ContactInformationEditView(Context context) {
        super(context);
    }

    public ContactInformationEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactInformationEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_contact_information_edit;
    }

    @Override
    public void initView() {
        // Each tap records a contact_edit click event with the page URI before opening the contact
        // editor.
        tv_user_edit.setOnClickListener((v) -> {
            TrackHelper.trackClick("investapp://mine/myhome", "$element_id", "contact_edit");
            WriteContactFragment.startActivity(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setContactInformation(InvestorData investorData) {
        // The title is only assigned here, not in initView.
        tv_edit_title.setText("联系方式");
        // The phone number is shown as returned, with no fallback for an empty value.
        tv_phone.setText(UserManager.getInstance().getPhone());
        // Each contact line shows either its value in the darker text color or the placeholder 未绑定
        // in a more transparent one. WeChat is decided by hasWeiXin, and email by whether the
        // stored address is null or empty.
        if (UserManager.getInstance().hasWeiXin()) {
            tv_wechat.setText(UserManager.getInstance().getWeiXin());
            tv_wechat.setTextColor(0xD9000000);
        } else {
            tv_wechat.setText("未绑定");
            tv_wechat.setTextColor(0x4D000000);
        }
        if (!TextUtils.isEmpty(UserManager.getInstance().getEmail())) {
            tv_mail.setText(UserManager.getInstance().getEmail());
            tv_mail.setTextColor(0xD9000000);
        } else {
            tv_mail.setText("未绑定");
            tv_mail.setTextColor(0x4D000000);
        }
    }
}
