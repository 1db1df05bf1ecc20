/*
 * Lays out a small bordered tag label followed by a single-line content text in one horizontal
 * row. The constructors read the tag text and a colour from XML attributes and build both
 * TextViews once. The colour sets both the tag's text and its 1 dp border. setText fills the
 * content view at child index 1 and passes the selection flag to TextColorUtils, so that index
 * must stay as addTagViews sets it.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.TextColorUtils;
import com.ixratia.investment.utils.ViewUtils;

public class TagContentLinearLayout extends LinearLayout {

    public TagContentLinearLayout(Context context) {
        this(context, null);
    }

    public TagContentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public TagContentLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TagContentLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        // Reads the tag text and colour from the view's XML attributes; a missing tag text leaves
        // the tag label empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagContentLinearLayout);
        String tagLeft = typedArray.getString(R.styleable.TagContentLinearLayout_tagContentLeft);
        // Black is used when the attribute is absent. The array is recycled right after reading,
        // as TypedArray requires.
        int borderColor = typedArray.getColor(R.styleable.TagContentLinearLayout_driveBorderColor, Color.BLACK);
        typedArray.recycle();

        addTagViews(tagLeft, borderColor);
    }

    private void addTagViews(String tagLeft, int borderColor) {
        TextView tagTextView = new TextView(getContext());
        tagTextView.setText(tagLeft);
        tagTextView.setTextSize(10);
        tagTextView.setTextColor(borderColor);

        // mutate gives this view its own drawable state, so setting the stroke does not change
        // other users of the same resource. The cast needs the resource to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.line_f7647f_r_2_padding).mutate();
        gradientDrawable.setStroke(ViewUtils.dp(1), borderColor);
        tagTextView.setBackgroundDrawable(gradientDrawable);

        addView(tagTextView);

        TextView contentTextView = new TextView(getContext());
        contentTextView.setTextSize(13);
        contentTextView.setSingleLine();
        contentTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Wrap-content width, with the single line and end ellipsis above; the 6 dp left margin
        // separates it from the tag.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ViewUtils.dp(6);
        addView(contentTextView, layoutParams);
    }

    public void setText(boolean hasSelected, String text) {
        // Index 1 is the content TextView, added second in addTagViews; index 0 is the tag.
        TextView textView = (TextView) getChildAt(1);
        textView.setText(text);
        TextColorUtils.setTextColor(textView, hasSelected, ViewUtils.getColor(R.color.black_8A97A6));
    }

}
