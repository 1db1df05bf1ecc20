/*
 * Builds a pager tab title from an inflated layout that holds a title text, an expand arrow, a red
 * dot and a numeric badge, and reports where its text sits so an indicator can be sized to it.
 * Selection callbacks switch the title between the selected and normal colors and sizes, and can
 * also thicken its stroke. Set the colors and the bold flag before the first callback, because
 * their fields start at 0 and false. The two badge setters share the red dot and number views, so
 * each one hides the other's view.
 */
package com.ixratia.investment.widget.navigator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.MediumBoldTextView;

public class BadgePagerTitleView extends FrameLayout
        implements net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView {

    /**
     * These four fields are filled by ButterKnife.bind in initView and stay null until then.
     */
    @BindView(R.id.tv_title)
    MediumBoldTextView textView;
    @BindView(R.id.iv_expand)
    ImageView iv_expand;
    @BindView(R.id.v_red_point)
    View v_red_point;
    @BindView(R.id.tv_badge_num)
    TextView tv_badge_num;

    /**
     * Color ints applied on selection changes; they stay 0, which is fully transparent, until
     * setSelectedColor and setNormalColor are called.
     */
    protected int selectedColor;
    protected int normalColor;
    private boolean titleTextBold;//选中时文案是否加粗

    public BadgePagerTitleView(Context context) {
        super(context, null);
        initView(context);
    }

    public BadgePagerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BadgePagerTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout must be inflated into this view before bind, because binding looks up the four
     * child views by id and fails if any of them is missing.
     */
    private void initView(Context context) {
        inflate(context, R.layout.view_nav_title_badge, this);
        ButterKnife.bind(this);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    /**
     * Grows the title from 16sp to 18sp and, when bold is enabled, adds a 1.1 stroke width;
     * onDeselected undoes both, so the two methods must stay paired.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        textView.setTextColor(selectedColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        if (titleTextBold) {
            textView.setTextStrokeWidth(1.1f);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        textView.setTextColor(normalColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        if (titleTextBold) {
            textView.setTextStrokeWidth(0);
        }
    }

    /**
     * Centers the font's full line height on the view's height; for example, height 48 with font
     * top -20 and bottom 6 gives 24 + 13 = 37, and getContentTop gives 24 - 13 = 11.
     */
    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + textHeight / 2);
    }

    /**
     * Centers the measured text width on the view's horizontal middle, adding getLeft() so the
     * result is in the parent's coordinates; for left 100, width 80 and text width 40 it returns
     * 100 + 40 - 20 = 120, and getContentRight returns 160.
     */
    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String s = textView.getText().toString();
        // For multi-line titles only the line with the most characters is measured; on a tie the
        // first such line wins, because the comparison is strict.
        if (textView.getText().toString().contains("\n")) {
            String[] split = textView.getText().toString().split("\\n");
            String longString = "";
            for (int i = 0; i < split.length; i++) {
                String string = split[i];
                if (string.length() > longString.length()) {
                    longString = string;
                }
            }
            s = longString;
        }
        textView.getPaint().getTextBounds(s, 0, s.length(), bound);
        int width = bound.width();
        return getLeft() + getWidth() / 2 - width / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String s = textView.getText().toString();
        if (textView.getText().toString().contains("\n")) {
            String[] split = textView.getText().toString().split("\\n");
            String longString = "";
            for (int i = 0; i < split.length; i++) {
                String string = split[i];
                if (string.length() > longString.length()) {
                    longString = string;
                }
            }
            s = longString;
        }
        textView.getPaint().getTextBounds(s, 0, s.length(), bound);
        int width = bound.width();
        return getLeft() + getWidth() / 2 + width / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - textHeight / 2);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }


    /**
     * 设置是否显示展开箭头
     */
    public void setExpandVisibility(boolean show) {
        iv_expand.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 设置是否显示导航Tab右上角红点（同时隐藏新消息数字）
     */
    public void setRedPointVisibility(boolean isShow) {
        v_red_point.setVisibility(isShow ? VISIBLE : GONE);
        // Hiding the number here keeps the dot and the badge count from showing together.
        tv_badge_num.setVisibility(View.GONE);
    }


    /**
     * @param badgeNum 具体数字 0-99 超过99只显示99+
     */
    public void setBadgeNumView(String badgeNum) {
        // The dot is hidden first so that only the count remains as a badge.
        v_red_point.setVisibility(GONE);
        // Null and the exact string "0" hide the count; other values, such as "00", still show it.
        tv_badge_num.setVisibility(badgeNum != null && !"0".equals(badgeNum) ? VISIBLE : GONE);
        // Values above 99 are capped to the text "99+": "120" shows "99+" and "5" shows "5".
        // TextUtils.isEmpty keeps null and empty input away from the parse, and such input falls
        // through to setText.
        if (!TextUtils.isEmpty(badgeNum) && AppUtils.toInt(badgeNum) > 99) {
            tv_badge_num.setText("99+");
        } else {
            tv_badge_num.setText(badgeNum);
        }
    }

    /**
     * Set this before the selection callbacks run, since onSelected and onDeselected only change
     * the stroke while it is true.
     */
    public void setTitleTextBold(boolean titleTextBold) {
        this.titleTextBold = titleTextBold;
    }
}
