/*
 * Fetches a business card for the uid passed in the arguments and fills one of two sections: the
 * investor section when the card's identity is "investor", otherwise the project section. onCreate
 * reads the uid, onActivityCreated requests the card and hands it to bindCard, which stores the
 * card and mode that the click handlers later check. The phone row opens the dialer and the weixin
 * row copies its text. The project row opens a company profile when ccid is positive, and the
 * investor row opens a user profile only in investor mode with a positive investorId.
 */
package com.ixratia.investment.module.message.chat.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.BusinessCard;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.TagContentLinearLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BusinessCardFragment extends BaseBindingFragment implements MessageView, View.OnClickListener {
    /**
     * Compared with the card's identity to choose the investor section.
     */
    private static final String investorIdentity = "investor";

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.container_phone)
    View containerPhone;
    @BindView(R.id.container_weixin)
    View containerWeixin;
    @BindView(R.id.divider_line)
    View dividerLine;
    @BindView(R.id.iv_project_avatar)
    CompanyAvatar ivProjectAvatar;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_position)
    TextView tvProjectPosition;
    @BindView(R.id.container_tag)
    TagContentLinearLayout containerTag;
    @BindView(R.id.rl_project_content)
    RelativeLayout rlProjectContent;
    @BindView(R.id.rl_investor_content)
    RelativeLayout rlInvestorContent;

    /**
     * Read from the "uid" argument in onCreate; stays null without arguments and goes to the API
     * unchanged.
     */
    private String uid;
    private boolean investorMode;
    /**
     * Null until the response is bound, so clicks on the profile rows do nothing before then.
     */
    private BusinessCard card;


    @OnClick({R.id.container_phone, R.id.container_weixin, R.id.rl_project_content})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.container_phone:
                // The number comes from the shown text, which bindCard set from the card.
                Uri uri = Uri.parse("tel:" + tvPhone.getText().toString());
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Any failure to start the dialer, such as no app for tel: links, is swallowed and
                // the tap has no effect.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                }

                break;
            case R.id.container_weixin:
                AppUtils.toCopy(getContext(), tvWeixin.getText().toString());
                showSuccessInfo("已复制到剪贴板");
                break;
            case R.id.rl_project_content:
                // ccid goes to the profile screen as a string; zero or negative values are
                // ignored.
                if (card != null && card.ccid > 0) {
                    startActivity(CompanyProfileV2Activity.instance(getContext(), "" + card.ccid, "others"));
                }
                break;
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is registered with the presenter's addSubscription and switched through
        // RxSchedulers before the callbacks run.
        presenter.addSubscription(ApiFactory.getMessageAPI().businessCard(uid).compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // Only code 0 with non-null data is bound; a null response or thrown error
                    // gives a message that depends on connectivity, a non-zero code shows the
                    // server's msg, and missing data shows a fixed message.
                    if (response == null) {
                        showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    } else {
                        if (response.code != 0) {
                            showErrorInfo(response.msg);
                        } else {
                            if (response.data != null) {
                                BusinessCard data = response.data;
                                bindCard(investorIdentity.equals(data.identity), data);
                            } else {
                                showErrorInfo("数据异常，请联系客服");
                            }
                        }
                    }
                }, e -> {
                    showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }));
    }

    @Override
    @OnClick(R.id.rl_investor_content)
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the investor row is handled here; the click is reported to the auto-tracker either
        // way.
        if (v.getId() == R.id.rl_investor_content) {
            if (investorMode) {
                if (card != null && card.investorId > 0) {
                    startActivity(UserProfileActivity.getIntent(getContext(), card.investorId, ""));
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onActivityCreated, so the uid is in place when the request is built.
        if (getArguments() != null) uid = getArguments().getString("uid");
    }

    @Override
    public void showErrorInfo(String error) {
        TopToastUtils.showMessage(error);
    }

    @Override
    public void showSuccessInfo(String success) {
        TopToastUtils.showMessage(success, "success");
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_business_card;
    }

    private void bindCard(boolean investorMode, BusinessCard card) {
        this.investorMode = investorMode;
        this.card = card;
        // A missing phone or weixin hides its row and the shared divider, so the divider shows
        // only when both are present.
        if (TextUtils.isEmpty(card.phone)) {
            containerPhone.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        } else {
            tvPhone.setText(card.phone);
        }

        if (TextUtils.isEmpty(card.weixin)) {
            containerWeixin.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        } else {
            tvWeixin.setText(card.weixin);
        }

        if (investorMode) {
            rlInvestorContent.setVisibility(View.VISIBLE);
            ivAvatar.setAvatar(true, 1,
                    card.avatar, card.name, AppUtils.toInt(uid), false, 0);
            tvName.setText(card.name);
            // Joins both parts with " | ", e.g. "A" and "B" give "A | B"; one part shows alone and
            // none hides the line.
            if (TextUtils.isEmpty(card.descName)
                    && TextUtils.isEmpty(card.descPosition)) {
                tvPosition.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(card.descName)) {
                tvPosition.setText(card.descPosition);
            } else if (TextUtils.isEmpty(card.descPosition)) {
                tvPosition.setText(card.descName);
            } else {
                tvPosition.setText(card.descName + " | " + card.descPosition);
            }
        } else {
            // Only the chosen section is made visible; the other keeps its layout visibility.
            rlProjectContent.setVisibility(View.VISIBLE);
            // Avatar mode is 1 when a logo exists, otherwise 0.
            ivProjectAvatar.setAvatar(!TextUtils.isEmpty(card.logo) ? 1 : 0,
                    card.logo, card.name, AppUtils.toInt(card.ccid), false, true);
            tvProjectName.setText(card.name);
            tvProjectPosition.setVisibility(TextUtils.isEmpty(card.brief) ? View.GONE : View.VISIBLE);
            // Text is set even when the row is hidden, so an empty brief stays empty if shown
            // later.
            tvProjectPosition.setText(card.brief);
            containerTag.setVisibility(TextUtils.isEmpty(card.industry) ? View.GONE : View.VISIBLE);
            containerTag.setText(false, card.industry);
        }
    }
}
