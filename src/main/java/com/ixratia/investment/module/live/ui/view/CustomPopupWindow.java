/*
 * Wraps a PopupWindow whose content is inflated from the layout id given to Builder, with width
 * and height defaulting to WRAP_CONTENT. By default the window has a transparent background, takes
 * focus and responds to outside touches; setOutsideTouchable and setFocus change that. The content
 * is measured once at construction with no size limits. getPopupWindowWidth and
 * getPopupWindowHeight therefore give its natural size before it is shown, and callers can use
 * that to work out offsets for showAtLocation or showAsDropDown.
 */
package com.ixratia.investment.module.live.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout: Builder(context).setContentView(layout).setwidth(w)
 * .setheight(h).build(). Child views are reached by id, and the measured size is known before it
 * shows, so callers can place it above or beside an anchor.
 */
public class CustomPopupWindow {

    private final PopupWindow popupWindow;
    private final View contentView;

    private CustomPopupWindow(Builder builder) {
        // The layout is inflated without a parent, so its root layout params are not applied; the
        // window's size comes from the builder's width and height.
        contentView = LayoutInflater.from(builder.context).inflate(builder.layoutId, null);
        popupWindow = new PopupWindow(contentView, builder.width, builder.height);
        // A background drawable is needed for outside touches to dismiss the window; being
        // transparent, it shows nothing.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // UNSPECIFIED in both directions lets the content take its natural size, whatever width
        // and height the window itself was given.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public View getItemView(int viewId) {
        // Returns null when the layout has no view with this id.
        return contentView.findViewById(viewId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getItemView(viewId);
        // An id that is not in the layout is ignored and no listener is set.
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
    }

    public void setFocus(boolean focusable) {
        popupWindow.setFocusable(focusable);
    }

    public int getPopupWindowWidth() {
        // This is the size measured at construction; content changed after build is not measured
        // again here.
        return contentView.getMeasuredWidth();
    }

    public int getPopupWindowHeight() {
        return contentView.getMeasuredHeight();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        /**
         * Both sizes default to WRAP_CONTENT unless setwidth or setheight is called.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutId) {
            // This must be called with a real layout before build; otherwise layoutId stays 0 and
            // there is nothing to inflate.
            this.layoutId = layoutId;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
