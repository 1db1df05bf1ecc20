/*
 * Fills the organization header from an OrgDictData. It shows the name with a smaller English
 * abbreviation and uses the logo as both avatar and background image. Optional website,
 * managed-capital and WeChat rows are hidden when their value is empty. The website and WeChat
 * views carry their raw text as the tag and share the base holder's click listener. On the first
 * bind only, it pads the content below the status bar and sizes the background block to the
 * measured content height plus 60 dp.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgDictData;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class OrgHeaderViewHolder extends BaseLayoutViewHolder<OrgDictData> {
    @BindView(R.id.header_bg)
    ImageView headerBg;
    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_manageCapitalCn)
    TextView tvManageCapitalCn;
    @BindView(R.id.ll_manage_money)
    LinearLayout llManageMoney;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.tv_web_url)
    TextView tvWebUrl;
    @BindView(R.id.rl_web)
    RelativeLayout rlWeb;
    @BindView(R.id.ll_main_container)
    RelativeLayout llMainContainer;

    @BindView(R.id.rl_bg_content)
    LinearLayout rlBgContent;
    /**
     * Cached background height in pixels. Zero means not yet measured, so the status-bar padding
     * and sizing run only on the first bind that reaches the end.
     */
    private int contentHeight = 0;

    public OrgHeaderViewHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.org_header_fragment_layout, parent, onClickListener);
    }

    @Override
    public void bind(OrgDictData data) {
        if (data == null) return;
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(data.nameAbbr)) {
            sb.append(data.nameAbbr);
        }
        // bigSize marks where the full-size name ends and the scaled English part begins.
        int bigSize = sb.length();
        if (!TextUtils.isEmpty(data.enNameAbbr)) {
            sb.append("  ");
            sb.append("(");
            sb.append(data.enNameAbbr);
            sb.append(")");
        }
        int littleSize = sb.length();
        // Example: nameAbbr "ABC" gives bigSize 3, and enNameAbbr "XY" makes "ABC  (XY)" of length
        // 9, so characters 3 to 9 render at 70 percent. With no English part the lengths match and
        // plain text is set. With an empty nameAbbr, bigSize is 0 and the whole string is scaled.
        if (bigSize != littleSize) {
            SpannableString textSpan = new SpannableString(sb.toString());
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
            textSpan.setSpan(sizeSpan, bigSize, littleSize, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setText(textSpan);
        } else {
            tvName.setText(sb.toString());
        }
        // The same logo feeds the avatar here and the header background on the next line.
        ivAvatar.setAvatar(1, data.logo, data.nameAbbr, AppUtils.toInt(data.id));
        GlideImageLoader.displayImage(context, data.logo, headerBg);
        if (TextUtils.isEmpty(data.website)) {
            rlWeb.setVisibility(View.GONE);
        } else {
            rlWeb.setVisibility(View.VISIBLE);
            // OR-ing keeps the paint's existing flags and only adds the underline.
            tvWebUrl.getPaint().setFlags(tvWebUrl.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvWebUrl.setText(data.website);
            tvWebUrl.setTag(data.website);
            tvWebUrl.setOnClickListener(itemClickListener);
        }
        if (TextUtils.isEmpty(data.manageCapital)) {
            llManageMoney.setVisibility(View.GONE);
        } else {
            llManageMoney.setVisibility(View.VISIBLE);
            tvManageCapitalCn.setText(data.manageCapital);
        }
        if (TextUtils.isEmpty(data.weixin)) {
            llWeixin.setVisibility(View.GONE);
        } else {
            llWeixin.setVisibility(View.VISIBLE);
            tvWeixin.setText(data.weixin);
            tvWeixin.setTag(data.weixin);
            tvWeixin.setOnClickListener(itemClickListener);
        }
        if (contentHeight == 0) {
            // The context must be an Activity here, or the cast throws ClassCastException.
            int statusBarHeight = StatusBarUtils.getStatusBarHeight((Activity) context);
            llMainContainer.setPadding(0,
                    statusBarHeight, 0, 0);
            // measure(0, 0) passes unspecified specs, so the container reports its natural height,
            // including the top padding just added.
            llMainContainer.measure(0, 0);

            // The padded content height plus 60 dp becomes the background block's height at full
            // parent width. It is cached, so later binds with different content do not resize it.
            contentHeight = llMainContainer.getMeasuredHeight() + ViewUtils.dp(60);
            rlBgContent.setLayoutParams(new
                    RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight));
        }
    }
}
