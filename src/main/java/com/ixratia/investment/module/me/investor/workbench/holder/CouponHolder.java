/*
 * Fills one coupon card from a ScoreCouponBean: the amount, a usage note, the name, the valid date
 * range and the description. It maps the numeric status to the label, enabled state and colors of
 * the use button. Tapping the info row shows or hides the description. The use button carries the
 * bean as its tag and uses the shared item click listener.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ScoreCouponBean;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CouponHolder extends BaseLayoutViewHolder<ScoreCouponBean> {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_bottom_text)
    TextView tvMoneyBottomText;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_info_text)
    TextView tvInfoText;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;

    public CouponHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_coupon, parent, listener);
    }

    @Override
    public void bind(ScoreCouponBean dataObj) {
        if (dataObj == null) {
            return;
        }

        // The int cast drops any fraction, so a face value of 12.9 shows as the currency sign plus
        // 12.
        SpannableString spannableString = new SpannableString("￥" + (int) dataObj.facevalue);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ResourceUtils.sp(18));
        // The span covers only index 0, the currency sign, and draws it at 18sp; the digits keep
        // the layout's text size.
        spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMoney.setText(spannableString);

        tvMoneyBottomText.setText(dataObj.couponInUseMsg);

        tvName.setText(dataObj.name);
        // Start and expiry go through the same TimeUtils formatter and are joined with " - ".
        tvTime.setText(TimeUtils.parseTimeyyyyDMMDdd(dataObj.validBeginTime)
                + " - " + TimeUtils.parseTimeyyyyDMMDdd(dataObj.expiredDate));
        tvInfoText.setText(dataObj.description);


        boolean enable;
        String tvUseStr;
        int bgRes;
        int textColorRes;

        // The holder is recycled, so visibility and the grey disabled style are reset on every
        // bind; only the default branch replaces them.
        tvUse.setVisibility(View.VISIBLE);
        bgRes = R.drawable.line_8a97a6_r_2;
        textColorRes = R.color.color_939AB8;

        // Statuses -2, 1, 2 and -1 give a disabled button with a fixed label. Any other value
        // counts as usable and gets the blue style. For example, status 0 with an empty location
        // gives an enabled button that is hidden.
        switch (dataObj.status) {
            case -2:
                enable = false;
                tvUseStr = "锁定中";
                break;
            case 1:
                enable = false;
                tvUseStr = "已使用";
                break;
            case 2:
                enable = false;
                tvUseStr = "已过期";
                break;
            case -1:
                enable = false;
                tvUseStr = "已作废";
                break;
            default:
                if (TextUtils.isEmpty(dataObj.location)) {
                    tvUse.setVisibility(View.GONE);
                }
                tvUseStr = "立即使用";
                enable = true;
                bgRes = R.drawable.line_6871dc_r_2;
                textColorRes = R.color.color_3e74ca;
                break;
        }

        tvUse.setText(tvUseStr);
        tvUse.setEnabled(enable);
        tvUse.setTextColor(ContextCompat.getColor(context, textColorRes));
        tvUse.setBackgroundResource(bgRes);

        // The handler flips the description's visibility and swaps the arrow icon to match; it is
        // replaced on every bind.
        tvInfo.setOnClickListener(v -> {
            if (tvInfoText.getVisibility() == View.VISIBLE) {
                tvInfoText.setVisibility(View.GONE);
                ResourceUtils.setCompoundDrawRight(tvInfo, R.drawable.icon_arrow_toggle_down);
            } else {
                ResourceUtils.setCompoundDrawRight(tvInfo, R.drawable.icon_arrow_toggle_up);
                tvInfoText.setVisibility(View.VISIBLE);
            }
            // Reports the tap to the Sensors analytics SDK, since the lambda replaces its
            // automatic click tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The shared listener finds out which coupon was tapped through this tag.
        tvUse.setTag(dataObj);
        tvUse.setOnClickListener(itemClickListener);

    }
}
