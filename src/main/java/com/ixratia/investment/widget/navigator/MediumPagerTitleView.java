/*
 * A single-line, centred title view for MagicIndicator that reports where its text sits, so an
 * indicator can size itself to the text rather than the whole view. Selection switches it to the
 * selected colour and a larger size, optionally thickens the stroke, and in project-core mode
 * paints a segmented background chosen by the title's position among its siblings; deselection
 * undoes these. onEnter and onLeave do nothing, so the look changes only at select and deselect.
 */
package com.ixratia.investment.widget.navigator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.MediumBoldTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class MediumPagerTitleView extends MediumBoldTextView implements IMeasurablePagerTitleView {
    protected int selectedColor;
    protected int normalColor;
    /**
     * When set, selection draws a 1.1 stroke and deselection resets it to 0.
     */
    private boolean titleTextBold;
    /**
     * When set, titles get segment backgrounds and the selected size stays at 16sp.
     */
    private boolean projectCoreTitle;

    public MediumPagerTitleView(Context context) {
        super(context, null);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Vertical centre plus half the font's full height (bottom minus top), in this view's own
     * coordinates; height 100 and a font height of 30 give 65. getContentTop mirrors it with a
     * minus.
     */
    @Override
    public int getContentBottom() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        return (int) ((getHeight() / 2) + (textHeight / 2));
    }

    /**
     * Centres the measured text width on the view and adds getLeft so the result is in the
     * parent's coordinates; left 200, width 120 and text width 60 give 230.
     */
    @Override
    public int getContentLeft() {
        String targetString;
        Rect rect = new Rect();
        // For multi-line text only the line with the most characters is measured; on a tie the
        // earlier line wins.
        if (getText().toString().contains("\n")) {
            targetString = "";
            for (String str : getText().toString().split("\\n")) {
                if (str.length() > targetString.length()) {
                    targetString = str;
                }
            }
        } else {
            targetString = getText().toString();
        }
        getPaint().getTextBounds(targetString, 0, targetString.length(), rect);
        int textWidth = rect.width();
        return getLeft() + (getWidth() / 2) - (textWidth / 2);
    }

    /**
     * Same measurement as getContentLeft, adding half the text width instead of subtracting it.
     */
    @Override
    public int getContentRight() {
        String targetString;
        Rect rect = new Rect();
        if (getText().toString().contains("\n")) {
            targetString = "";
            for (String str : getText().toString().split("\\n")) {
                if (str.length() > targetString.length()) {
                    targetString = str;
                }
            }
        } else {
            targetString = getText().toString();
        }
        getPaint().getTextBounds(targetString, 0, targetString.length(), rect);
        int textWidth = rect.width();
        return getLeft() + (getWidth() / 2) + (textWidth / 2);
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        return (int) ((getHeight() / 2) - (textHeight / 2));
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * Restores the normal colour and 16sp, and the unselected segment when in project-core mode.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        if (titleTextBold) {
            setTextStrokeWidth(0);
        }
        if (projectCoreTitle) {
            setBackground(index, totalCount, false);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        if (titleTextBold) {
            setTextStrokeWidth((float) 1.1);
        }
        // Project-core mode sets the size back to 16sp, so selection changes only colour, stroke
        // and background there.
        if (projectCoreTitle) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            setBackground(index, totalCount, true);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }

    /**
     * Picks a drawable by position: a lone title gets a single rounded shape, the first and last
     * titles get left- and right-rounded shapes, and middle titles get square ones. With four
     * titles, index 2 selected gets the selected middle shape.
     */
    public void setBackground(int index, int totalCount, boolean selected) {
        if (totalCount == 1) {
            setBackground(ViewUtils.getDrawable(R.drawable.bg_000000_a4_r_8_s_1));
            return;
        }
        int selectedLeft = R.drawable.bg_000000_a4_r_8_l;
        int selectedRight = R.drawable.bg_000000_a4_r_8_r;
        int unSelectedMid = R.drawable.bg_ffffff_m;
        int selectedMid = R.drawable.bg_000000_a4_m;
        // With two titles every index is either first or last, so no middle shape is used.
        if (totalCount == 2) {
            if (index == 0) {
                if (selected) {
                    setBackground(ViewUtils.getDrawable(selectedLeft));
                } else {
                    setBackground(ViewUtils.getDrawable(R.drawable.bg_ffffff_r_8_l));
                }
            } else if (selected) {
                setBackground(ViewUtils.getDrawable(selectedRight));
            } else {
                setBackground(ViewUtils.getDrawable(R.drawable.bg_ffffff_r_8_r));
            }
        } else if (index == 0) {
            if (selected) {
                setBackground(ViewUtils.getDrawable(selectedLeft));
            } else {
                setBackground(ViewUtils.getDrawable(R.drawable.bg_ffffff_r_8_l));
            }
        } else if (index == totalCount - 1) {
            if (selected) {
                setBackground(ViewUtils.getDrawable(selectedRight));
            } else {
                setBackground(ViewUtils.getDrawable(R.drawable.bg_ffffff_r_8_r));
            }
        } else if (selected) {
            setBackground(ViewUtils.getDrawable(selectedMid));
        } else {
            setBackground(ViewUtils.getDrawable(unSelectedMid));
        }
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setProjectCoreTitle(boolean projectCoreTitle) {
        this.projectCoreTitle = projectCoreTitle;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setTitleTextBold(boolean SetTitleTextBold) {
        this.titleTextBold = SetTitleTextBold;
    }
}
