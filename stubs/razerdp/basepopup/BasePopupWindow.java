// Stand-in for BasePopup 3.x (not served by any registry here): a popup over android.widget.PopupWindow with a dimmed mask, gravity, show/dismiss animations and callbacks.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupWindow {
    /** Flag for {@link #setOverlayStatusbarMode(int)}: the mask covers the status bar. */
    public static final int FLAG_OVERLAY_STATUS_BAR = 0x10000000;

    private final Context context;
    private final PopupRoot rootView;
    private final InnerPopupWindow popupWindow;
    private View contentView;

    private int popupGravity = Gravity.NO_GRAVITY;
    private boolean alignBackground;
    private int alignBackgroundGravity = Gravity.TOP;
    private boolean outSideDismiss = true;
    private boolean outSideTouchable;
    private boolean backPressEnable = true;
    private boolean popupFadeEnable = true;
    private boolean keyboardAdaptive;
    private boolean autoShowKeyboard;
    private EditText keyboardTarget;
    private boolean overlayStatusbar = true;
    private int overlayStatusbarMode;
    private int maxHeight;
    private int backgroundColor = Color.parseColor("#8f000000");
    private boolean autoMirror;

    private Animation showAnimation;
    private Animation dismissAnimation;
    private boolean dismissing;
    private OnDismissListener onDismissListener;
    private OnBeforeShowCallback onBeforeShowCallback;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.rootView = new PopupRoot(context);
        this.popupWindow = new InnerPopupWindow(rootView);
        rootView.setBackgroundColor(backgroundColor);
        Activity activity = findActivity(context);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (popupWindow.isShowing()) {
                            popupWindow.dismissNow();
                        }
                        onDestroy();
                    }
                }
            });
        }
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment.requireContext());
    }

    // ---- content ----

    public void setContentView(int layoutResID) {
        setContentView(createPopupById(layoutResID));
    }

    public void setContentView(View view) {
        if (view == null) {
            return;
        }
        rootView.removeAllViews();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        FrameLayout.LayoutParams flp = lp == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(lp);
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            flp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        contentView = view;
        rootView.addView(view, flp);
        applyGravity();
        onViewCreated(view);
    }

    /** Inflates a layout for {@link #setContentView(View)}, keeping its root layout params. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, rootView, false);
    }

    public void onViewCreated(@NonNull View contentView) {
    }

    public View getContentView() {
        return contentView;
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    // ---- animations and hooks ----

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void setShowAnimation(Animation animation) {
        this.showAnimation = animation;
    }

    public void setDismissAnimation(Animation animation) {
        this.dismissAnimation = animation;
    }

    /** Back key while showing: dismisses when back press is enabled. */
    public boolean onBackPressed() {
        if (backPressEnable) {
            dismiss();
            return true;
        }
        return false;
    }

    /** Touch on the mask outside the content. Return true to consume it. */
    public boolean onOutSideTouch(MotionEvent event, boolean touchInBackground, boolean isPressed) {
        if (outSideDismiss && event.getAction() == MotionEvent.ACTION_UP && isPressed) {
            dismiss();
            return true;
        }
        return false;
    }

    /** Called before showing. Return false to cancel. */
    public boolean onBeforeShow() {
        return true;
    }

    public void onDismiss() {
    }

    public void onDestroy() {
    }

    // ---- settings ----

    public BasePopupWindow setPopupGravity(int gravity) {
        this.popupGravity = gravity;
        applyGravity();
        return this;
    }

    /**
     * This stub only stores the flag and never reads it, so the mask always fills its window,
     * whereas BasePopup uses it to line an edge of the mask up with the anchor.
     */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        this.alignBackground = alignBackground;
        return this;
    }

    /**
     * This stub also only stores this gravity and never reads it, unlike BasePopup, where it
     * chooses which edge of the mask meets the anchor.
     */
    public BasePopupWindow setAlignBackgroundGravity(int gravity) {
        this.alignBackgroundGravity = gravity;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        this.outSideTouchable = touchable;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    /**
     * This stub only stores the flag, so the mask appears and goes at once, whereas BasePopup
     * fades it in and out while this is enabled.
     */
    public BasePopupWindow setPopupFadeEnable(boolean enable) {
        this.popupFadeEnable = enable;
        return this;
    }

    /**
     * This stub only switches the window's soft input mode, and a later setAutoShowKeyboard(...,
     * true) replaces that mode. BasePopup itself moves the popup so it stays above the keyboard.
     */
    public BasePopupWindow setKeyboardAdaptive(boolean adaptive) {
        this.keyboardAdaptive = adaptive;
        popupWindow.setSoftInputMode(adaptive ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        return this;
    }

    /** Shows the soft keyboard for the first EditText of the content when the popup shows. */
    public BasePopupWindow setAutoShowKeyboard(boolean autoShow) {
        return setAutoShowKeyboard(null, autoShow);
    }

    /** Shows the soft keyboard for the given EditText when the popup shows. */
    public BasePopupWindow setAutoShowKeyboard(EditText editText, boolean autoShow) {
        this.autoShowKeyboard = autoShow;
        this.keyboardTarget = editText;
        if (autoShow) {
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | (keyboardAdaptive ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : 0));
        }
        return this;
    }

    /**
     * In this stub only the no-argument showPopupWindow reads this flag. The anchored form always
     * enables clipping, and the (x, y) form keeps whatever clipping was last set. BasePopup
     * applies the setting to every way of showing.
     */
    public BasePopupWindow setOverlayStatusbar(boolean overlay) {
        this.overlayStatusbar = overlay;
        return this;
    }

    /**
     * This stub only stores the mode, and no show path reads it, unlike BasePopup, where the mode
     * changes what covers the status bar.
     */
    public BasePopupWindow setOverlayStatusbarMode(int mode) {
        this.overlayStatusbarMode = mode;
        return this;
    }

    /** Lets the popup flip to the other side of its anchor when the requested side has no room (kept as a flag). */
    public BasePopupWindow setAutoMirrorEnable(boolean autoMirror) {
        this.autoMirror = autoMirror;
        return this;
    }

    /** The mask drawn behind the content; its alpha sets how far the screen is dimmed. */
    public Drawable getPopupBackground() {
        return rootView.getBackground();
    }

    public BasePopupWindow setBackgroundColor(int color) {
        this.backgroundColor = color;
        rootView.setBackgroundColor(color);
        return this;
    }

    /** Measures the content ahead of showing; width/height are layout params (e.g. WRAP_CONTENT). */
    public void preMeasure(int width, int height) {
        if (contentView == null) return;
        contentView.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                height > 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    public int getPreMeasureWidth() { return contentView == null ? 0 : contentView.getMeasuredWidth(); }

    public BasePopupWindow setMinHeight(int minHeight) { rootView.setMinimumHeight(minHeight); return this; }

    public BasePopupWindow setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        rootView.requestLayout();
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public BasePopupWindow setOnBeforeShowCallback(OnBeforeShowCallback callback) {
        this.onBeforeShowCallback = callback;
        return this;
    }

    // ---- show / dismiss ----

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showPopupWindow() {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || contentView == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        if (!prepareShow(decor, null)) {
            return;
        }
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setClippingEnabled(!overlayStatusbar);
        popupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        startShowAnimation();
    }

    /** Shows the popup with its top-left corner at screen position (x, y). */
    public void showPopupWindow(int x, int y) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || contentView == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        if (!prepareShow(decor, null)) {
            return;
        }
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, x, y);
        startShowAnimation();
    }

    /** Shows below the anchor; the mask fills the screen under it. */
    public void showPopupWindow(View anchorView) {
        if (anchorView == null) {
            showPopupWindow();
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || contentView == null) {
            return;
        }
        if (!prepareShow(activity.getWindow().getDecorView(), anchorView)) {
            return;
        }
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int top = location[1] + anchorView.getHeight();
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(Math.max(0, frame.bottom - top));
        popupWindow.setClippingEnabled(true);
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, top);
        startShowAnimation();
    }

    private boolean prepareShow(View root, View anchor) {
        if (popupWindow.isShowing()) {
            return false;
        }
        if (!onBeforeShow()) {
            return false;
        }
        if (showAnimation == null) {
            showAnimation = onCreateShowAnimation();
        }
        if (dismissAnimation == null) {
            dismissAnimation = onCreateDismissAnimation();
        }
        if (onBeforeShowCallback != null && !onBeforeShowCallback.onBeforeShow(rootView, anchor, showAnimation != null)) {
            return false;
        }
        dismissing = false;
        return true;
    }

    private void startShowAnimation() {
        if (autoShowKeyboard) {
            final EditText target = keyboardTarget != null ? keyboardTarget : findEditText(contentView);
            if (target != null) {
                target.post(new Runnable() {
                    @Override
                    public void run() {
                        target.requestFocus();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                });
            }
        }
        if (showAnimation != null && contentView != null) {
            contentView.clearAnimation();
            contentView.startAnimation(showAnimation);
        }
    }

    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean animateDismiss) {
        if (!popupWindow.isShowing() || dismissing) {
            return;
        }
        if (animateDismiss && dismissAnimation != null && contentView != null) {
            dismissing = true;
            dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismissAnimation.setAnimationListener(null);
                    contentView.post(new Runnable() {
                        @Override
                        public void run() {
                            popupWindow.dismissNow();
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            contentView.clearAnimation();
            contentView.startAnimation(dismissAnimation);
        } else {
            popupWindow.dismissNow();
        }
    }

    private void applyGravity() {
        if (contentView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            int g = popupGravity;
            if (g == Gravity.NO_GRAVITY) {
                g = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            }
            ((FrameLayout.LayoutParams) lp).gravity = g;
            contentView.setLayoutParams(lp);
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private final class InnerPopupWindow extends PopupWindow {
        private boolean internalDismiss;

        InnerPopupWindow(View root) {
            super(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setOutsideTouchable(false);
            super.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dismissing = false;
                    BasePopupWindow.this.onDismiss();
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss();
                    }
                }
            });
        }

        void dismissNow() {
            internalDismiss = true;
            try {
                super.dismiss();
            } finally {
                internalDismiss = false;
            }
        }

        /** The platform calls this for the back key; route it through onBackPressed. */
        @Override
        public void dismiss() {
            if (internalDismiss) {
                super.dismiss();
            } else {
                onBackPressed();
            }
        }
    }

    private final class PopupRoot extends FrameLayout {
        private boolean pressedOutside;

        PopupRoot(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (maxHeight > 0 && contentView != null && contentView.getMeasuredHeight() > maxHeight) {
                contentView.measure(MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
            }
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            boolean inContent = false;
            if (contentView != null) {
                Rect r = new Rect();
                contentView.getHitRect(r);
                inContent = r.contains((int) event.getX(), (int) event.getY());
            }
            if (inContent) {
                return super.dispatchTouchEvent(event);
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressedOutside = true;
            }
            boolean pressed = pressedOutside;
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                pressedOutside = false;
            }
            if (onOutSideTouch(event, true, pressed)) {
                return true;
            }
            if (outSideTouchable) {
                // Pass the touch through to the activity underneath.
                Activity activity = findActivity(context);
                if (activity != null) {
                    int[] mine = new int[2];
                    int[] theirs = new int[2];
                    getLocationOnScreen(mine);
                    View decor = activity.getWindow().getDecorView();
                    decor.getLocationOnScreen(theirs);
                    MotionEvent copy = MotionEvent.obtain(event);
                    copy.offsetLocation(mine[0] - theirs[0], mine[1] - theirs[1]);
                    boolean handled = decor.dispatchTouchEvent(copy);
                    copy.recycle();
                    return handled;
                }
                return false;
            }
            return true;
        }
    }

    /** Listener for the end of a dismissal. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        /**
         * This stub never calls this, so returning false does not stop a dismissal as it does in
         * BasePopup.
         */
        public boolean onBeforeDismiss() {
            return true;
        }

        /**
         * This stub never calls this, whereas BasePopup calls it when the dismiss animation
         * starts.
         */
        public void onDismissAnimationStart() {
        }
    }

    public interface OnBeforeShowCallback {
        /** Return false to cancel the show. */
        boolean onBeforeShow(View popupRootView, View anchorView, boolean hasShowAnimate);
    }
}
