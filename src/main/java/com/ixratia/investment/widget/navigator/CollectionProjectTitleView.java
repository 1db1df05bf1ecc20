/*
 * Draws a single-line, centered tab title with fixed padding that swaps its text color and
 * background drawable on selection, and reports its text bounds so an indicator can fit the text.
 * Set both colors before the first selection callback, since they start at 0.
 */
package com.ixratia.investment.widget.navigator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;

public class CollectionProjectTitleView extends AppCompatTextView
        implements net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView {

    protected int selectedColor;
    protected int normalColor;

    public CollectionProjectTitleView(Context context) {
        super(context, null);
        initView(context);
    }

    /**
     * Long text is cut with an ellipsis at the end instead of wrapping, inside 10dp side padding
     * and 8dp top and bottom padding.
     */
    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        setPadding(ViewUtils.dp(10),ViewUtils.dp(8),ViewUtils.dp(10),ViewUtils.dp(8));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    /**
     * The selected and unselected drawables swap as a pair; onDeselected restores the unselected
     * one.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setBackground(ViewUtils.getDrawable(R.drawable.bg_collection_project_select));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setBackground(ViewUtils.getDrawable(R.drawable.bg_collection_project_unselect));
    }

    /**
     * Centers the font's full line height on the view's height; for example, height 40 with top
     * -18 and bottom 5 gives 20 + 11.5, truncated to 31.
     */
    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + textHeight / 2);
    }

    /**
     * Measures the line with the most characters and centers its pixel width on the view, adding
     * getLeft() so the result is in the parent's coordinates; left 50, width 120 and text width 60
     * give 80, and getContentRight gives 140.
     */
    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String s = getText().toString();
        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\\n");
            String longString = "";
            for (int i = 0; i < split.length; i++) {
                String string = split[i];
                if (string.length() > longString.length()) {
                    longString = string;
                }
            }
            s = longString;
        }
        getPaint().getTextBounds(s, 0, s.length(), bound);
        int width = bound.width();
        return getLeft() + getWidth() / 2 - width / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String s = getText().toString();
        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\\n");
            String longString = "";
            for (int i = 0; i < split.length; i++) {
                String string = split[i];
                if (string.length() > longString.length()) {
                    longString = string;
                }
            }
            s = longString;
        }
        getPaint().getTextBounds(s, 0, s.length(), bound);
        int width = bound.width();
        return getLeft() + getWidth() / 2 + width / 2;
    }

    /**
     * Mirrors getContentBottom; the same example gives 20 - 11.5, truncated to 8.
     */
    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - textHeight / 2);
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
}
