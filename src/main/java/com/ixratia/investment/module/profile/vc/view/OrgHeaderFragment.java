/*
 * Fills an organization profile header from an OrgDictData passed as a serialized argument: the
 * name with its English abbreviation, the logo as avatar and background image, and optional
 * website, managed-capital and weixin rows that are hidden when empty. After filling, it measures
 * the content to size the background block, then asks the host OrgProfileActivity to recompute its
 * module heights, so the host must be that activity. Taps open the website in a web view or copy
 * the weixin text.
 */
package com.ixratia.investment.module.profile.vc.view;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.OrgDictData;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OrgHeaderFragment extends BaseBindingFragment implements View.OnClickListener {
    @BindView(R.id.header_bg) ImageView headerBg;
    @BindView(R.id.iv_avatar) CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_manageCapitalCn) TextView tvManageCapitalCn;
    @BindView(R.id.ll_manage_money) LinearLayout llManageMoney;
    @BindView(R.id.tv_weixin) TextView tvWeixin;
    @BindView(R.id.ll_weixin) LinearLayout llWeixin;
    @BindView(R.id.rl_center_content) RelativeLayout rlCenterContent;
    @BindView(R.id.tv_web) TextView tvWeb;
    @BindView(R.id.tv_web_url) TextView tvWebUrl;
    @BindView(R.id.ll_main_container) RelativeLayout llMainContainer;
    @BindView(R.id.header_root_view) RelativeLayout headerRootView;
    @BindView(R.id.rl_web) RelativeLayout rlWeb;
    @BindView(R.id.rl_bg_content) LinearLayout rlBgContent;

    private OrgDictData orgData;

    /**
     * Stores the data under the same key that onViewInflated reads back, which requires
     * OrgDictData to be Serializable.
     */
    public static Fragment getInstance(OrgDictData orgData) {
        Fragment fragment = new OrgHeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orgData", orgData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Each early return leaves the header unfilled: no arguments, no data, or activityFinished
        // reporting true.
        if (getArguments() == null) {
            return;
        }
        orgData = (OrgDictData) getArguments().getSerializable("orgData");
        if (orgData == null) {
            return;
        }
        if (activityFinished()) {
            return;
        }
        int statusBartHeight = StatusBarUtils.getStatusBarHeight((Activity) getContext());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llMainContainer.getLayoutParams();
        // Pushes the content below the status bar plus 55 dp; the background height set below adds
        // the same offset.
        params.topMargin = ViewUtils.dp(55) + statusBartHeight;
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(orgData.nameAbbr)) {
            builder.append(orgData.nameAbbr);
        }
        // firstLen and secondLen bracket the English part: for nameAbbr "AB" and enNameAbbr "CD"
        // the text is "AB  (CD)", with firstLen 2 and secondLen 8.
        int firstLen = builder.length();
        if (!TextUtils.isEmpty(orgData.enNameAbbr)) {
            builder.append("  (");
            builder.append(orgData.enNameAbbr);
            builder.append(")");
        }
        int secondLen = builder.length();
        // Equal lengths mean no English part was added, so plain text is used; otherwise that part
        // is drawn at 70% size.
        if (firstLen != secondLen) {
            SpannableString spannableString = new SpannableString(builder.toString());
            RelativeSizeSpan span = new RelativeSizeSpan(0.7f);
            spannableString.setSpan(span, firstLen, secondLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setText(spannableString);
        } else {
            tvName.setText(builder.toString());
        }
        ivAvatar.setAvatar(orgData.logo, orgData.nameAbbr);
        Glide.with(getContext()).load(orgData.logo).into(headerBg);
        if (TextUtils.isEmpty(orgData.website)) {
            rlWeb.setVisibility(View.GONE);
        } else {
            rlWeb.setVisibility(View.VISIBLE);
            tvWebUrl.setText(orgData.website);
            // Adds the underline flag to the existing paint flags rather than replacing them.
            tvWebUrl.getPaint().setFlags(tvWebUrl.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        if (TextUtils.isEmpty(orgData.manageCapital)) {
            llManageMoney.setVisibility(View.GONE);
        } else {
            llManageMoney.setVisibility(View.VISIBLE);
            tvManageCapitalCn.setText(orgData.manageCapital);
        }
        if (TextUtils.isEmpty(orgData.weixin)) {
            llWeixin.setVisibility(View.GONE);
        } else {
            llWeixin.setVisibility(View.VISIBLE);
            tvWeixin.setText(orgData.weixin);
            // The tag holds the raw text that onClick copies.
            tvWeixin.setTag(orgData.weixin);
        }
        // Measured with unspecified specs to get the container's natural height before layout, so
        // the background covers the content plus the top offset.
        llMainContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, llMainContainer.getMeasuredHeight() + ViewUtils.dp(55) + statusBartHeight);
        rlBgContent.setLayoutParams(bgParams);
        // Posted so the host reads heights after this layout pass; the finished check covers the
        // activity closing in between, and the cast requires the host to be OrgProfileActivity.
        rlBgContent.post(() -> {
            if (activityFinished()) {
                return;
            }
            ((OrgProfileActivity) getActivity()).updateModuleHeightArray();
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.org_header_fragment_layout;
    }

    @OnClick({R.id.tv_web_url, R.id.tv_weixin})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_web_url: {
                // The link row is visible only when website is non-empty, and the URL opened here
                // comes from that same field.
                startActivity(WebViewActivity.getActivityIntent(getContext(), orgData.website));
                break;
            }
            case R.id.tv_weixin: {
                // Copies the text stored as the view's tag in onViewInflated, then shows a success
                // message.
                ShareManager.shareToCopy((String) v.getTag());
                TopToastUtils.showMessage("已复制到剪贴板", "success");
                break;
            }
        }
        // Tracks every click, whether matched above or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
