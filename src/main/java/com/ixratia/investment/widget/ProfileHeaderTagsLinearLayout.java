/*
 * A horizontal row of small tag labels, one per Sign in the list given to setCompanySigns. Each
 * call replaces the previous row. Each tag is a white, bold, single-line TextView, 15dp tall,
 * drawn on a rounded background in the sign's own colour, with 3dp padding on each side and 3dp on
 * its left. A sign whose label cannot be built is logged and left out, without stopping the rest.
 */
package com.ixratia.investment.widget;

import com.orhanobut.logger.Logger;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.investment.bean.Sign;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

/**
 * 用户主页标签Layout.
 */

public class ProfileHeaderTagsLinearLayout extends android.widget.LinearLayout {


    public ProfileHeaderTagsLinearLayout(Context context) {
        this(context, null);
    }

    public ProfileHeaderTagsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfileHeaderTagsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProfileHeaderTagsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * All constructors funnel into init, so the row is horizontal and vertically centred however
     * it is created.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setCompanySigns(List<Sign> signList) {
        removeAllViews();
        // The old tags are removed before this check, so passing null or an empty list clears the
        // row.
        if (CollectionUtils.isEmpty(signList)) {
            return;
        }
        int dp2 = ViewUtils.dp(2);
        LayoutParams layoutParams;
        for (Sign sign : signList) {
            // If Color.parseColor rejects sign.color, the exception is thrown before addView. That
            // tag is dropped and logged, and the loop continues with the next sign.
            try {
                TextView view = new TextView(getContext());
                view.setText(sign.name);
                RoundRectDrawable drawable =
                        new RoundRectDrawable(Color.parseColor(sign.color), dp2, false);
                view.setBackgroundDrawable(drawable);
                view.setTextColor(Color.WHITE);
                view.setTextSize(10);
                view.setSingleLine();
                view.setTypeface(Typeface.DEFAULT_BOLD);
                view.setPadding(ViewUtils.dp(3), 0, ViewUtils.dp(3), 0);
                view.setGravity(Gravity.CENTER);
                layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dp(15));
                // Every tag, including the first, gets a 3dp left margin, so the row starts 3dp in
                // from its own left edge.
                layoutParams.leftMargin = ViewUtils.dp(3);
                addView(view, layoutParams);
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
    }
}
