/*
 * A custom header view that shows an investor's basic profile: a fixed title, an avatar, the name,
 * the organization name and the position. The layout comes from getLayoutResId, and the fields are
 * filled by the matching binding class. Callers fill it in through setUserInformation.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.RecentDisposeDataBean;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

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

    }

    /**
     * Chooses between two avatar styles. With show true it uses the person's avatar and name.
     * Otherwise it uses the project logo and name and shrinks the fallback text to 13. The flag
     * passed as the second argument is 1 when projectLogo is non-empty and 0 when it is empty, so
     * a project with no logo gets 0. If the avatar view is absent, nothing is set.
     */
    private void bindAvatar(boolean show, CompanyAvatar ca_logo_edit, RecentDisposeDataBean bean) {
        if (ca_logo_edit == null) return;
        if (show) {
            ca_logo_edit.setAvatar(true, 1, bean.avatar, bean.userName,
                    bean.projectId, false, 0, false);
        } else {
            int is_official = TextUtils.isEmpty(bean.projectLogo) ? 0 : 1;
            ca_logo_edit.setAvatar(false, is_official, bean.projectLogo, bean.projectName,
                    bean.projectId, false, 0);
            ca_logo_edit.setTextSize(13.0F);
        }
    }

    /**
     * data.basic is dereferenced directly, so callers must supply an InvestorData whose basic part
     * is non-null.
     */
    public void setUserInformation(InvestorData data) {
        tv_edit_title.setText("个人信息");
        ca_logo_edit.setAvatar(true, 1, data.basic.avatar, data.basic.name,
                data.basic.uid, false, 0, false);
        tv_user_name.setText(data.basic.name);
        // The identity line shows the organization name, and the location line shows the position,
        // regardless of the field names.
        tv_identity_status.setText(data.basic.orgName);
        tv_location.setText(data.basic.position);
    }
}
