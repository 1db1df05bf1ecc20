/*
 * Shows a popup with a pointer triangle, placed below or above an anchor view. The constructor
 * inflates the layout and keeps its content area and two triangle images. show puts the caller's
 * view into the content area and calls computePosition to choose a side and offsets. It then makes
 * the matching triangle visible, moves it with a left margin and shows the window from the
 * screen's left or right edge.
 */
package com.ixratia.investment.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;

public class CustomTipPopWindow extends PopupWindow {

    private View rootView;
    private LinearLayout contentLayout;
    private ImageView triangleIcon;
    private ImageView triangleDownIcon;
    private Context context;

    public CustomTipPopWindow(Context context) {
        super(context);
        this.context = context;
        try {
            setFocusable(true);
            setTouchable(true);
            setOutsideTouchable(true);
            // The window is focusable and outside-touchable with a transparent background. If a
            // resource is not found, the exception is printed and the view fields stay null.
            setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
            rootView = ViewUtils.inflate(context, R.layout.popup_base_view);
            contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
            triangleIcon = (ImageView) rootView.findViewById(R.id.icon_triangle);
            triangleDownIcon = (ImageView) rootView.findViewById(R.id.icon_triangle_down);

            setContentView(rootView);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns three ints: [0] is -1 when the popup goes above the anchor and 0 when below, [1] is
     * the anchor's screen centre x minus 23dp, and [2] is the popup's top y. Measuring with zero
     * specs (unspecified) gives the popup's natural size before it is shown.
     */
    private int[] computePosition(View anchor, View popupView) {
        int[] marginTopAndLeft = new int[3];
        int[] anchorPosition = new int[2];
        anchor.getLocationOnScreen(anchorPosition);
        int anchorHeight = anchor.getHeight();
        int screenHeight = AppUtils.getScreenHeight(anchor.getContext());
        int screenWidth = AppUtils.getScreenWidth(anchor.getContext());
        popupView.measure(0, 0);
        int popHeight = popupView.getMeasuredHeight();
        int popWidth = popupView.getMeasuredWidth();
        // For example, with a screen height of 2000, an anchor top of 1800, an anchor height of
        // 100 and a popup height of 300, only 100 pixels are free below, so the popup goes above
        // at y 1800 - 300 - 6dp.
        boolean showBelow = screenHeight - anchorPosition[1] - anchorHeight >= popHeight;
        if (!showBelow) {
            marginTopAndLeft[1] = anchorPosition[0] + anchor.getWidth() / 2 - ViewUtils.dp(23);
            marginTopAndLeft[2] = anchorPosition[1] - popHeight - ViewUtils.dp(6);
            marginTopAndLeft[0] = -1;
        } else {
            marginTopAndLeft[1] = anchorPosition[0] + anchor.getWidth() / 2 - ViewUtils.dp(23);
            marginTopAndLeft[2] = anchorPosition[1] + anchorHeight;
        }
        return marginTopAndLeft;
    }

    public void show(Activity context, View view, View anchor) {
        try {
            if (contentLayout != null) {
                // Removing first means a view passed again is not added twice. Removing a view
                // that is not a child has no effect.
                contentLayout.removeView(view);
                contentLayout.addView(view);
            }
            int[] results = computePosition(anchor, rootView);
            RelativeLayout.LayoutParams params;
            // Shown below, the triangle is the one whose image is named for up. Shown above, the
            // down one is used and the other is hidden.
            if (results[0] > -1) {
                triangleIcon.setVisibility(View.VISIBLE);
                triangleDownIcon.setVisibility(View.GONE);
                params = (RelativeLayout.LayoutParams) triangleIcon.getLayoutParams();
            } else {
                triangleIcon.setVisibility(View.GONE);
                triangleDownIcon.setVisibility(View.VISIBLE);
                params = (RelativeLayout.LayoutParams) triangleDownIcon.getLayoutParams();
            }
            params.leftMargin = results[1];
            // In the left half of the screen, the window is placed 47 pixels from the left edge.
            // Otherwise it is placed 47 pixels from the right edge, and the triangle margin is
            // shifted. For example, with a width of 1080 and x 700, the margin becomes 700 - 270 +
            // 30dp.
            if (results[1] < AppUtils.getScreenWidth(context) / 2) {
                showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, 47, results[2]);
                params.leftMargin = results[1];
            } else {
                showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT, 47, results[2]);
                params.leftMargin = results[1] - AppUtils.getScreenWidth(context) / 4 + ViewUtils.dp(30);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
