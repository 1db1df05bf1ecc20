/*
 * Shows one row made of an optional bold title, coloured tags and an optional trailing industry
 * label, all as children of a FrameLayout. setListSigns rebuilds the children in a fixed order:
 * title, then tags, then industry label. onMeasure and onLayout both read the children by that
 * order. onMeasure caps the title so it stops before the industry label. onLayout lets FrameLayout
 * place every child by gravity, then moves the tags into a row after the title and hides any tag
 * that does not fit before the right limit.
 */
package com.ixratia.investment.widget;

import com.orhanobut.logger.Logger;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.Sign;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class LinearFrameLayout extends FrameLayout {
    /**
     * Gap in px after each tag, counted when testing whether a tag fits.
     */
    private static final int itemSpacing = ViewUtils.dp(5);
    /**
     * Gap after the title, and also the margin kept at the right edge when there is no industry
     * label.
     */
    private static final int edgePadding = ViewUtils.dp(5);
    private String labelText;
    /**
     * When true, the last child is the industry label, and both onMeasure and onLayout measure
     * against it.
     */
    private boolean industryMatch = false;

    public LinearFrameLayout(Context context) {
        this(context, null);
    }

    public LinearFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LinearFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places every child first. The loop then repositions only the tags, so the
        // title and the industry label stay where gravity put them.
        super.onLayout(changed, left, top, right, bottom);
        int childCount = getChildCount();
        // Start x of the first tag: the title width plus 5dp, or 0 when there is no title.
        int paddingLeft = TextUtils.isEmpty(labelText) ? 0 : getChildAt(0).getMeasuredWidth() + edgePadding;
        // Right limit for tags: up to the industry label when there is one, otherwise the full
        // width minus 5dp.
        int maxTagWidth = industryMatch ? getMeasuredWidth() - getChildAt(childCount - 1).getMeasuredWidth() : getMeasuredWidth() - edgePadding;
        int lastTag = industryMatch ? childCount - 1 : childCount;
        int tagTop = -1;
        // Skips child 0 when it is the title. A tag that does not fit is hidden, and the start x
        // does not advance, so a narrower later tag can still fill the gap. Example with limit
        // 295, title 100 and spacing 5: a tag of 80 goes at 105 to 185. A tag of 120 would end at
        // 310 and is hidden. A tag of 60 then goes at 190 to 250.
        for (int i = paddingLeft != 0 ? 1 : 0; i < lastTag; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int tagLeft = paddingLeft;
            int tagRight = tagLeft + childWidth;
            if (tagRight + itemSpacing > maxTagWidth) {
                child.setVisibility(View.GONE);
                continue;
            }
            // The first tag placed fixes a shared top that centres it vertically. Every tag is
            // 14dp tall, so all tags line up.
            if (tagTop == -1) {
                tagTop = (getMeasuredHeight() - child.getMeasuredHeight()) / 2;
            }
            child.layout(tagLeft, tagTop, tagRight, tagTop + child.getMeasuredHeight());
            paddingLeft += childWidth + itemSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TextView label = (TextView) getChildAt(0);
        if (label == null) {
            return;
        }
        int labelWidth = label.getMeasuredWidth();
        //有行业匹配标签时，限制标题的最大宽度，避免与其重叠
        int limitWidth = industryMatch ? getMeasuredWidth() - getChildAt(getChildCount() - 1).getMeasuredWidth() : 0;
        // Example: width 300 and an industry label of 50 give a limit of 250. A title of 260 is
        // then capped at 245, which leaves the 5dp gap.
        if (limitWidth != 0 && labelWidth >= limitWidth) {
            label.setMaxWidth(limitWidth - itemSpacing);
        }
    }

    /**
     * Removes all views and rebuilds them on each call. The child order set here is the one
     * onMeasure and onLayout rely on: the title at index 0 only when name is non-empty, and the
     * industry label last only when industryMatch is true.
     */
    public void setListSigns(boolean light, String name, List<Sign> signs, boolean arrow, boolean industryMatch) {
        removeAllViews();
        labelText = name;
        this.industryMatch = industryMatch;

        if (!TextUtils.isEmpty(name)) {
            TextView label = new TextView(getContext());
            label.setSingleLine();
            label.setEllipsize(TextUtils.TruncateAt.END);
            label.setTextSize(15);
            label.setTextColor(light ? ViewUtils.getColor(R.color.color_B3C0CE) : ViewUtils.getColor(R.color.color_2E3242));
            label.setTypeface(Typeface.DEFAULT_BOLD);
            label.setText(name);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            addView(label, params);
        }

        if (!CollectionUtils.isEmpty(signs)) {
            for (Sign sign : signs) {
                // Signs with an empty name get no tag.
                if (TextUtils.isEmpty(sign.name)) {
                    continue;
                }
                try {

                    TextView tag = new TextView(getContext());
                    tag.setText(sign.name);
                    // Color.parseColor throws on a colour string it cannot read. The catch logs
                    // the error and this tag is never added, but the other tags still are.
                    tag.setBackgroundDrawable(new RoundRectDrawable(Color.parseColor(sign.color), ViewUtils.dp(1), arrow));
                    tag.setTextColor(arrow ? getResources().getColor(R.color.color_36bef1) : 0xFFFFFFFF);
                    tag.setTextSize(9);
                    tag.setSingleLine();
                    tag.setTypeface(Typeface.DEFAULT_BOLD);
                    tag.setPadding(ViewUtils.dp(3), 0, ViewUtils.dp(3), 0);
                    tag.setGravity(Gravity.CENTER);

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ViewUtils.dp(14));
                    params.gravity = Gravity.CENTER_VERTICAL;

                    addView(tag, params);
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
            }
        }

        if (industryMatch) {
            TextView industryLabel = new TextView(getContext());
            industryLabel.setTextSize(9);
            industryLabel.setTextColor(ViewUtils.getColor(R.color.black_8A97A6));
            industryLabel.setText("行业匹配");
            industryLabel.setBackgroundDrawable(ViewUtils.getDrawable(R.drawable.line_5a626d_r_1_padding));
            industryLabel.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            // The negative margin pushes the label 1dp past the right edge.
            params.rightMargin = -ViewUtils.dp(1);
            addView(industryLabel, params);
        }
    }
}
