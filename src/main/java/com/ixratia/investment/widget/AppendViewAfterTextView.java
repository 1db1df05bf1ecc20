/*
 * Shows a text limited to two lines with a tappable "更多" label placed right after the last visible
 * character; tapping it shows the full text for good. setText measures how many lines the text
 * needs at screen width minus 32dp. If that is more than two, it shows the label and waits for a
 * global layout. On that layout adjustMoreView cuts the text after line two and appends "...",
 * then waits for one more layout to place the label with margins. The state lives in text,
 * lineCount, truncated and axpanded.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TextViewUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 文本后面跟view （更多）
 */
public class AppendViewAfterTextView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    private TextView contentView;
    private TextView moreView;
    private int moreMarginOffset;
    /**
     * Set by the label click and never cleared; once true, setText only shows the text and skips
     * the measuring and truncation.
     */
    private boolean axpanded;
    private String text;
    private int lineCount;
    private boolean truncated;
    /**
     * Kept as a field so adjustMoreView can change the same margins on every pass.
     */
    private FrameLayout.LayoutParams moreLayoutParams;


    public AppendViewAfterTextView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public AppendViewAfterTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AppendViewAfterTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        moreMarginOffset = ViewUtils.dp(5);
        contentView = new TextView(getContext());
        contentView.setTextSize(14f);
        contentView.setLineSpacing(1, 1.2f);
        contentView.setIncludeFontPadding(false);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        setTextColor(ContextCompat.getColor(getContext(), R.color.color_525975));

        moreView = new TextView(getContext());
        moreView.setTextSize(14f);
        moreView.setSingleLine();
        moreView.setText("更多");
        moreView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3e74ca));
        ViewUtils.setCompoundDrawRight(moreView, R.drawable.icon_white_board_detail_arrow);

        moreLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreView.setLayoutParams(moreLayoutParams);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        moreView.setVisibility(GONE);
        addView(moreView);

        moreView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Restores the full stored text and hides the label, expanding the view
                // permanently.
                axpanded = true;
                contentView.setText(text);
                moreView.setVisibility(GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setSpecialViewText(String text) {
        moreView.setText(text);
    }

    public void setText(String text) {
        this.text = text;
        // Cleared so the next layout pass truncates the new text again.
        truncated = false;
        contentView.setText(text);
        if (axpanded) {
            return;
        }
        // Assumes the view spans the screen width less 32dp of side space; the line count is
        // estimated at that width, not at the view's actual width.
        int width = AppUtils.getScreenWidth(getContext()) - ViewUtils.dp(32);
        lineCount = TextViewUtils.getTextViewLines(contentView, width);
        moreView.setVisibility(GONE);
        if (lineCount > 2) {
            moreView.setVisibility(VISIBLE);
            // One-shot: onGlobalLayout removes itself before adjusting, so each registration gives
            // exactly one adjustMoreView call.
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public void setTextColor(int color) {
        contentView.setTextColor(color);
    }

    @Override
    public void onGlobalLayout() {
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        adjustMoreView();
    }

    private void adjustMoreView() {
        final Layout layout = contentView.getLayout();
        if (null == layout) return;
        // Index of the last laid-out line, used both for the fit check and for placing the label.
        final int lines = layout.getLineCount() - 1;
        float lineWidth = layout.getLineWidth(lines);
        if (lineCount > 2 && !axpanded) {
            if (!truncated) {
                int lineEnd = layout.getLineEnd(1);
                int num = 0;
                int cutEnd = lineEnd;//超过2行的话手动截断
                // Walks back from the end of the second line, weighting Chinese characters 2 and
                // others 1, until the weight reaches 15. Eight Chinese characters give 16, so
                // cutEnd = lineEnd − 7; fifteen Latin characters reach 15 at lineEnd − 14. Every
                // step adds at least 1, so the loop always breaks within its 15 steps.
                for (int i = lineEnd; i > lineEnd - 15; i--) {
                  if(AppUtils.isChinese(text.charAt(i))){
                      num += 2;
                  } else {
                    num += 1;
                  }
                  if(num>=15){
                    cutEnd = i;
                    break;
                  }
                }
                // Registered before setText so the layout of the shortened text triggers a second
                // pass; on that pass truncated is true and only the label positioning runs.
                contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                contentView.setText(text.substring(0, cutEnd) + "...");
                truncated = true;
            }
        } else {
            // This branch runs only when lineCount ≤ 2 or the view is expanded. If the last line
            // plus the label and its 5dp gap is wider than the content area, the last two
            // characters are pushed onto a new line with "\n" and the text is set again, stopping
            // this pass.
            if (lineWidth + moreView.getMeasuredWidth() + moreMarginOffset - (getWidth() - getPaddingRight() - getPaddingLeft()) > 0 && text.length() > 2) {
                setText(text = text.subSequence(0, text.length() - 2) + "\n" + text.subSequence(text.length() - 2, text.length()));
                return;
            }
        }
        int lineEnd = layout.getLineEnd(lines);
        // Average line height, e.g. a 60px layout with 3 lines gives 20px rows.
        int rowHeight = layout.getHeight() / layout.getLineCount();
        int indicatorX = (int) layout.getSecondaryHorizontal(lineEnd);
        moreLayoutParams.leftMargin = indicatorX + moreMarginOffset;
        // Centers the label on the last row: with height 60, row 20, no bottom padding and a 16px
        // label, topMargin = 60 − 10 − 8 = 42.
        moreLayoutParams.topMargin = layout.getHeight() - contentView.getPaddingBottom() - rowHeight / 2 - moreView.getHeight() / 2;
        moreView.setLayoutParams(moreLayoutParams);
    }
}
