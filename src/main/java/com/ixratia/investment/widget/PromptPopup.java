/*
 * Shows a full-width popup with a title, a body text and one of two pointer triangles, inflated
 * from a layout. The constructor looks up every view and sets up both ways to close it: the close
 * button, and any touch released above the content block. Touches outside the window are not
 * treated as outside touches, because outside-touchable is off. setText fills both texts and picks
 * which triangle is visible.
 */
package com.ixratia.investment.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PromptPopup extends PopupWindow {
    private ImageView leftTriangle;
    private ImageView rightTriangle;
    private View rootView;
    private ImageView closeButton;
    private TextView titleView;
    private TextView contentView;

    public PromptPopup(Activity activity) {
        super(activity);
        // All view lookups below depend on this layout; an id it lacks leaves that field null,
        // which is why setText checks each field.
        rootView = ViewUtils.inflate(activity, R.layout.org_prompt_pop);
        closeButton = rootView.findViewById(R.id.iv_cancel);
        leftTriangle = rootView.findViewById(R.id.iv_triangle);
        rightTriangle = rootView.findViewById(R.id.iv_triangle_right);
        titleView = rootView.findViewById(R.id.tv_title);
        contentView = rootView.findViewById(R.id.tv_content);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
        // A ColorDrawable built with no color is transparent, so only the inflated layout is
        // visible as the window background.
        setBackgroundDrawable(new ColorDrawable());
        // Consumes every touch on the root. A release whose y lies above the top of rl_content
        // within its parent dismisses the popup; for example, y=30 with top=120 closes it.
        rootView.setOnTouchListener((v, event) -> {
            int top = rootView.findViewById(R.id.rl_content).getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP && y < top) {
                dismiss();
            }
            return true;
        });

        closeButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * right=true shows the right triangle and hides the left one; false does the opposite. Null
     * fields are skipped, so a layout without one of these ids does not crash.
     */
    public void setText(String title, String content, boolean right) {
        if (leftTriangle != null) {
            leftTriangle.setVisibility(right ? View.GONE : View.VISIBLE);
        }
        if (rightTriangle != null) {
            rightTriangle.setVisibility(right ? View.VISIBLE : View.GONE);
        }
        if (titleView != null) {
            titleView.setText(title);
        }
        if (contentView != null) {
            contentView.setText(content);
        }
    }

}
