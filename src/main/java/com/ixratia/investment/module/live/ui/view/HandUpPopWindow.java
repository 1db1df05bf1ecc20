/*
 * Shows a hand-up notice as a full-width popup pointed at an anchor view. The Builder carries the
 * context and layout id, and the constructor inflates that layout into a PopupWindow.
 * showHandUpNotice fills in the avatar, name and button texts, and wires both buttons to dismiss
 * the popup before calling the caller's listener. It makes the window transparent, non-focusable
 * and outside-touchable. calculateArrowOffsets then sets the popup's vertical position and the
 * arrow's left margin from the anchor's position on screen.
 */
package com.ixratia.investment.module.live.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class HandUpPopWindow {

    private PopupWindow popupWindow;
    private View contentView;

    /**
     * The layout is inflated right away, so setContentView must be called on the Builder before
     * build().
     */
    public HandUpPopWindow(Builder builder) {
        contentView = ViewUtils.inflate(builder.context, builder.contentViewId);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void setDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(onDismissListener);
        }
    }

    public void showHandUpNotice(View anchor, String name, String url, String cancelContent, String confirmContent, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        TextView tvName = contentView.findViewById(R.id.tv_hand_up_name);
        TextView tvCancel = contentView.findViewById(R.id.tv_hand_up_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_hand_up_confirm);
        CompanyAvatar ivAvatar = contentView.findViewById(R.id.ca_hand_up);
        // A null url becomes an empty string. A null name turns into the text "null" through
        // string concatenation, so the avatar never receives null.
        ivAvatar.setAvatar(url == null? "" : url, name + "", null, R.drawable.default_logo_head);
        // An empty or null text leaves the layout's default wording on that view.
        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        }
        if (!TextUtils.isEmpty(cancelContent)) {
            tvCancel.setText(cancelContent);
        }
        if (!TextUtils.isEmpty(confirmContent)) {
            tvConfirm.setText(confirmContent);
        }
        tvCancel.setOnClickListener(v -> {
            // The popup is dismissed before the caller's listener runs, so the listener sees it
            // already closed.
            popupWindow.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(tvCancel);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvConfirm.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(tvConfirm);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ImageView ivTriangle = contentView.findViewById(R.id.icon_triangle);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        // Because outside touch was just enabled, the forwarding branch only runs if that flag is
        // changed later. Returning false while the popup is non-focusable leaves touches to
        // PopupWindow's normal handling, including dismissal on an outside touch.
        popupWindow.setTouchInterceptor((v, event) -> {
            if (!popupWindow.isOutsideTouchable()) {
                View contentView = popupWindow.getContentView();
                if (contentView != null) {
                    contentView.dispatchTouchEvent(event);
                }
            }
            return popupWindow.isFocusable() && !popupWindow.isOutsideTouchable();
        });
        int[] offset = calculateArrowOffsets(anchor);
        LinearLayout.LayoutParams l =
                (LinearLayout.LayoutParams) ivTriangle.getLayoutParams();
        l.leftMargin = offset[1];
        // The popup is placed from the top of the window using the anchor's on-screen Y minus 90
        // dp. Only the vertical offset is used, because the popup spans the full width.
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, offset[2]);
        l.leftMargin = offset[1];
        // Setting the params back requests a layout, so the arrow's new left margin takes effect
        // on the shown popup.
        ivTriangle.setLayoutParams(l);

    }

    /**
     * 计算居左弹出箭头的偏移量
     *
     * @param container 依附元素
     * @return [0] 居左弹出窗口的偏移量; [1] 箭头的偏移量; [2] 弹窗Y轴偏移量
     */
    private static int[] calculateArrowOffsets(View container) {
        int[] offsets = new int[3];
        // 依附元素坐标
        int[] location = new int[2];
        // 左上角x,y
        container.getLocationOnScreen(location);
        // 本身Y值
        int y = location[1];
        // 本来X值加宽度一半
        int x = location[0] + container.getWidth() / 2;
        // For example, with a density of 3, an anchor at x=100, width 200 and y=800 gives x=200.
        // That yields an arrow margin of 200-90=110 px and a popup Y of 800-270=530 px.
        offsets[1] = x - ViewUtils.dp(30);
        offsets[2] = y - ViewUtils.dp(90);
        // This slot is always -1, and showHandUpNotice reads only slots 1 and 2.
        offsets[0] = -1;
        return offsets;
    }

    public static class Builder {

        private int contentViewId;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public HandUpPopWindow build() {
            return new HandUpPopWindow(this);
        }

        public Builder setContentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }
    }
}
