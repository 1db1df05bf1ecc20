/*
 * Builds the header of an organization profile page from a ServiceOrgProfile stored in the
 * fragment's arguments. getInstance writes the profile under the orgData key. onViewInflated reads
 * it back, pushes the container below the status bar, and fills the name, avatar, background,
 * website, WeChat and Weibo rows, hiding each row whose value is empty. Taps on the website open
 * it in the in-app web view, and taps on the Weibo value copy it to the clipboard.
 */
package com.ixratia.investment.module.profile.serviceorg;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.ServiceOrgProfile;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ServiceOrgHeaderFragment extends BaseBindingFragment implements View.OnClickListener {

    @BindView(R.id.ll_main_container)
    RelativeLayout llMainContainer;
    @BindView(R.id.rl_bg_content)
    RelativeLayout rlBgContent;
    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_web)
    TextView tvWeb;
    @BindView(R.id.rl_web)
    RelativeLayout rlWeb;
    @BindView(R.id.tv_web_url)
    TextView tvWebUrl;
    @BindView(R.id.tv_manage_text)
    TextView tvManageText;
    @BindView(R.id.tv_manageCapitalCn)
    TextView tvManageCapitalCn;
    @BindView(R.id.ll_manage_money)
    LinearLayout llManageMoney;
    @BindView(R.id.tv_weixin_text)
    TextView tvWeixinText;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.rl_center_content)
    RelativeLayout rlCenterContent;

    /**
     * Kept in a field rather than read locally because onClick needs the website after inflation.
     */
    private ServiceOrgProfile profile;

    /**
     * The profile has to be Serializable to travel in the Bundle. Arguments survive fragment
     * recreation, so the caller does not pass it again.
     */
    public static Fragment getInstance(ServiceOrgProfile profileData) {
        Fragment fragment = new ServiceOrgHeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orgData", profileData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Missing arguments, a null profile or a finished activity leave the views exactly as
        // inflated.
        if (getArguments() == null) return;
        profile = (ServiceOrgProfile) getArguments().getSerializable("orgData");
        if (profile == null) return;
        if (activityFinished()) {
            return;
        }
        // Top margin is 55dp plus the status bar. For example, at density 3 that is 165px plus a
        // 72px bar, giving 237px. The cast requires the container's parent to be a FrameLayout.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Activity) getContext());
        //设置顶部边距
        ((FrameLayout.LayoutParams) llMainContainer.getLayoutParams()).topMargin = ViewUtils.dp(55) + statusBarHeight;

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(profile.getName())) {
            stringBuilder.append(profile.getName());
        }
        // start marks where the type suffix begins, so only that part is shrunk. For example, name
        // "Acme" and type "Law" give start 4 and end 14, covering the seven-character separator
        // plus the type. With no type, start equals end and plain text is used.
        int start = stringBuilder.length();
        if (!TextUtils.isEmpty(profile.getType())) {
            stringBuilder.append("   |   ");
            stringBuilder.append(profile.getType());
        }
        int end = stringBuilder.length();
        if (start != end) {
            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            spannableString.setSpan(new RelativeSizeSpan(0.7f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//0.7是默认字体大小的十分之七
            tvName.setText(spannableString);
        } else {
            tvName.setText(stringBuilder.toString());
        }
        ivAvatar.setAvatar(profile.getLogo(), profile.getName());

        if (!TextUtils.isEmpty(profile.getLogo())) {
            // Once Glide delivers the logo bitmap it becomes the header background. The load is
            // tied to this fragment, so it is dropped if the fragment goes away first.
            Glide.with(this).asBitmap().load(profile.getLogo()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    BitmapDrawable drawable = new BitmapDrawable(resource);
                    rlBgContent.setBackground(drawable);
                }
            });
        } else {
            // Without a logo URL a fixed drawable is used, and no image request is made.
            rlBgContent.setBackgroundResource(R.drawable.bg_user_remaining_sum);
        }
        if (TextUtils.isEmpty(profile.getWebsite())) {
            rlWeb.setVisibility(View.GONE);
        } else {
            rlWeb.setVisibility(View.VISIBLE);
            tvWebUrl.setText(profile.getWebsite());
            // OR-ing in the underline flag keeps whatever flags the paint already had.
            tvWebUrl.getPaint().setFlags(tvWebUrl.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        // The label slots are reused. The row whose fields are named for managed capital shows the
        // WeChat account, and the weixin-named row shows Weibo.
        tvManageText.setText("官方微信");
        tvWeixinText.setText("官方微博");
        if (TextUtils.isEmpty(profile.getWeixin())) {
            llManageMoney.setVisibility(View.GONE);
        } else {
            llManageMoney.setVisibility(View.VISIBLE);
            tvManageCapitalCn.setText(profile.getWeixin());
        }
        if (TextUtils.isEmpty(profile.getWeibo())) {
            llWeixin.setVisibility(View.GONE);
        } else {
            llWeixin.setVisibility(View.VISIBLE);
            tvWeixin.setText(profile.getWeibo());
            // Only the Weibo value is tagged, because its click handler copies the tag text.
            tvWeixin.setTag(profile.getWeibo());
        }
        // Passing 0 for both specs measures unspecified, which works out the container's natural
        // size right after it is filled.
        llMainContainer.measure(0, 0);
    }

    /**
     * Butter Knife routes both views here. The Weibo case reads the tag set during inflation, so
     * it relies on that row having been filled.
     */
    @OnClick({R.id.tv_web_url, R.id.tv_weixin})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_web_url:
                startActivity(WebViewActivity.getActivityIntent(getContext(), profile.getWebsite()));
                break;
            case R.id.tv_weixin:
                ShareManager.shareToCopy((String) v.getTag());
                TopToastUtils.showMessage("已复制到剪贴板", "success");
                break;
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.org_header_fragment_layout_new;
    }
}
