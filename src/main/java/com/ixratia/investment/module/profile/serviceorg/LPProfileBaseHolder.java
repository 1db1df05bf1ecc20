/*
 * Fills the header card of an LP profile from an LPInfo: avatar, name, type, full name, address
 * and invested amount, hiding each optional line when its value is empty. Binding registers a
 * one-shot global layout listener on the name view. After the next layout pass, that listener
 * measures the name against the view's real width and inserts line breaks with wrapTextToWidth, so
 * wrapping happens only once the width is known. The listener is kept in a field and removed
 * before it is added again, so repeated binds leave a single registration.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.LPInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.CustomLayout;

/**
 * LP Profile base data list view holder
 * 机构的基本信息,比如机构名字,机构头像,机构地址.负责机构基本信息
 */
public class LPProfileBaseHolder extends BaseLayoutViewHolder<LPInfo> {

    private View.OnClickListener clickListener;

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_position)
    TextView tvPosition;

    @BindView(R.id.custom_layout)
    CustomLayout customLayout;

    @BindView(R.id.tv_full_name)
    TextView tvFullName;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.header_content_rl)
    RelativeLayout headerContentRl;

    @BindView(R.id.rl_view)
    RelativeLayout rlView;

    /**
     * Created lazily on the first bind and reused afterwards, so the remove-then-add in bind
     * always targets the same instance.
     */
    private TextNameLayoutListener layoutListener;

    public LPProfileBaseHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_lp_profile_header, parent);
        this.clickListener = listener;
    }

    /**
     * Breaks the text into lines that fit the content width (view width minus horizontal padding),
     * measuring char by char with the view's own Paint. Carriage returns are dropped and existing
     * newlines are kept. Example: with a content width of 100 and each char 30 wide, the line
     * "abcde" becomes "abc\nde".
     */
    private String wrapTextToWidth(TextView textView) {
        String textViewString = textView.getText().toString();
        Paint paint = textView.getPaint();
        float contentWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        String[] split = textViewString.replaceAll("\r", "").split("\n");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            String lineText = split[i];
            float lineWidth = paint.measureText(lineText);
            if (lineWidth <= contentWidth) {
                sb.append(lineText);
            } else {
                float width = 0;
                for (int j = 0; j != lineText.length(); ++j) {
                    final char c = lineText.charAt(j);
                    float charLength = paint.measureText(String.valueOf(c));
                    width += charLength;
                    // The width == charLength case accepts the first char of a line even when that
                    // char alone is wider than the content, so a zero or tiny width still makes
                    // progress instead of looping.
                    if (width <= contentWidth || width == charLength) {
                        sb.append(c);
                    } else {
                        sb.append("\n");
                        // Steps back so the char that overflowed is measured again as the first
                        // char of the new line.
                        j--;
                        width = 0;
                    }
                }
            }
            sb.append("\n");
        }

        // Every line got a trailing newline above, and the last one is dropped unless the source
        // ended with one. Since split drops trailing empty strings, "a\n" stays "a\n", and empty
        // text gives "\n" and then the empty string.
        if (!textViewString.endsWith("\n")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    @Override
    public void bind(LPInfo data) {
        if (data == null) {
            return;
        }
        if (layoutListener == null) {
            layoutListener = new TextNameLayoutListener();
        }
        // Removing first keeps a rebind from stacking a second registration of the same listener.
        tvName.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        tvName.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        tvName.setText(data.getName());
        // Avatar type is 0 when there is no logo and 1 otherwise; the name and id are passed along
        // as well.
        ivAvatar.setAvatar(TextUtils.isEmpty(data.getLogo()) ? 0 : 1, data.getLogo(), data.getName(), AppUtils.toInt(data.getId()), false);
        tvFullName.setVisibility(TextUtils.isEmpty(data.getFullName()) ? View.GONE : View.VISIBLE);
        tvFullName.setText(data.getFullName());
        tvPosition.setVisibility(TextUtils.isEmpty(data.getLpType()) ? View.GONE : View.VISIBLE);
        // The text always carries the separator prefix, but the view is shown only when the type
        // is non-empty.
        tvPosition.setText("   |   " + data.getLpType());
        tvAddress.setVisibility(TextUtils.isEmpty(data.getAddress()) ? View.GONE : View.VISIBLE);
        tvAddress.setText(data.getAddress());

        // Visibility depends only on the amount; the text puts the unit before the amount,
        // separated by a space.
        tvMoney.setVisibility(TextUtils.isEmpty(data.getInvestedAmount()) ? View.GONE : View.VISIBLE);
        tvMoney.setText(String.format("总投资金额：%s %s", data.getInvestedAmountUnit(), data.getInvestedAmount()));
    }

    /** Re-wraps the name text to the view's width once it has been laid out. */
    private class TextNameLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // Removed before setText so the layout pass caused by the new text does not run the
            // wrap again; each bind thus wraps once.
            tvName.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            String newString = wrapTextToWidth(tvName);
            // An empty result, which comes from an empty name, leaves the text unchanged.
            if (!TextUtils.isEmpty(newString)) {
                tvName.setText(newString);
            }
        }
    }
}
