/*
 * Renders the personal-information card of the profile editor: avatar, name, an identity line and
 * a location, all filled by setUserInformation from InvestorData.basic. The edit button is wired
 * once in initView and always opens AccountBaseInfoActivity, whatever data is shown. Empty fields
 * fall back to a default avatar, or to placeholder text in a fainter color.
 */
package com.ixratia.investment.module.profile.investor.view.userEditModuleView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.module.me.investor.accountInfo.AccountBaseInfoActivity;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * description: 编辑个人资料 --> 用户个人信息模块
 */
public class UserInformationEditView extends BaseView {

    @BindView(R.id.tv_edit_title)
    MediumBoldTextView tv_edit_title;
    @BindView(R.id.tv_user_edit)
    TextView tv_user_edit;
    @BindView(R.id.ca_logo_edit)
    CompanyAvatar ca_logo_edit;
    @BindView(R.id.tv_user_name)
    MediumBoldTextView tv_user_name;
    @BindView(R.id.tv_identity_status)
    TextView tv_identity_status;
    @BindView(R.id.tv_location)
    TextView tv_location;

    public UserInformationEditView(Context context) {
        super(context);
    }

    public UserInformationEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInformationEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_user_information_edit;
    }

    @Override
    public void initView() {
        // The listener is set here rather than in setUserInformation, so it does not depend on
        // data and is not replaced on each refresh. It relies on tv_user_edit already being bound.
        tv_user_edit.setOnClickListener(view -> {
            TrackHelper.trackClick("welrorix://mine/myhome", "$element_id", "ll_header_edit");
            getContext().startActivity(BaseActivity.getActivityIntent(getContext(), AccountBaseInfoActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 设置数据
     * @param investorData 用户信息
     */
    public void setUserInformation(InvestorData investorData) {
        // Null data or a null basic section leaves every view as it was.
        if (investorData != null && investorData.basic != null) {
            tv_edit_title.setText("个人信息");
            // An empty avatar URL shows the bundled default head image instead of using the
            // setAvatar overload that takes the URL, name and uid.
            if (TextUtils.isEmpty(investorData.basic.avatar)) {
                ca_logo_edit.setAvatar(R.drawable.ic_head_logo_default, true);
            } else {
                ca_logo_edit.setAvatar(true, 1, investorData.basic.avatar, investorData.basic.name, investorData.basic.uid, false, 0, false);
            }
            tv_user_name.setText(investorData.basic.name);
            // Joins orgName and position with " · ". For example, orgName "A" and position "B"
            // give "A · B", position alone gives "B", and neither gives an empty string.
            StringBuilder identityList = new StringBuilder();
            if (!TextUtils.isEmpty(investorData.basic.orgName)) {
                identityList.append(investorData.basic.orgName);
            }

            if (!TextUtils.isEmpty(investorData.basic.position)) {
                if (identityList.length() > 0) {
                    identityList.append(" · ");
                }
                identityList.append(investorData.basic.position);
            }
            // An empty identity line shows "-" in the fainter color rather than a blank row.
            if (TextUtils.isEmpty(identityList.toString())) {
                tv_identity_status.setText("-");
                tv_identity_status.setTextColor(0x4D000000);
            } else {
                tv_identity_status.setText(identityList.toString());
                tv_identity_status.setTextColor(0x99000000);
            }
            // Location uses the same fallback pattern: placeholder text in the fainter color when
            // areaBelong is empty.
            if (TextUtils.isEmpty(investorData.basic.areaBelong)) {
                tv_location.setText("未设置所在地");
                tv_location.setTextColor(0x4D000000);
            } else {
                tv_location.setText(investorData.basic.areaBelong);
                tv_location.setTextColor(0x99000000);
            }
        }
    }
}
