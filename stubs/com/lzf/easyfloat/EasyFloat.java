// Stand-in for EasyFloat 2.x (not served by any registry here): a draggable floating view added through WindowManager.
package com.lzf.easyfloat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EasyFloat {
    private static final String DEFAULT_TAG = "default";
    private static final Map<String, FloatWindow> FLOATS = new LinkedHashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static void dismiss() {
        dismiss(DEFAULT_TAG);
    }

    public static void dismiss(String tag) {
        FloatWindow window = FLOATS.get(tag == null ? DEFAULT_TAG : tag);
        if (window != null) {
            window.dismiss();
        }
    }

    /** True if the default floating view exists and is visible. */
    public static boolean isShow() {
        FloatWindow window = FLOATS.get(DEFAULT_TAG);
        return window != null && window.root.getVisibility() == View.VISIBLE;
    }

    public static View getFloatView() {
        FloatWindow window = FLOATS.get(DEFAULT_TAG);
        return window == null ? null : window.content;
    }

    public static final class Builder {
        private final Context context;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private int gravity = Gravity.START | Gravity.TOP;
        private int offsetX;
        private int offsetY;
        private boolean dragEnable = true;
        private int layoutId;
        private final Set<String> filter = new HashSet<>();
        private int[] border;
        private OnFloatAnimator animator;
        private OnFloatCallbacks callbacks;
        private String tag = DEFAULT_TAG;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag == null ? DEFAULT_TAG : tag;
            return this;
        }

        /** Activities on which the floating view is hidden. */
        public Builder setFilter(Class<?>... classes) {
            for (Class<?> c : classes) {
                filter.add(c.getName());
            }
            return this;
        }

        /** Drag bounds in screen pixels. */
        public Builder setBorder(int left, int top, int right, int bottom) {
            this.border = new int[]{left, top, right, bottom};
            return this;
        }

        public Builder setAnimator(OnFloatAnimator animator) {
            this.animator = animator;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public void show() {
            if (FLOATS.containsKey(tag)) {
                if (callbacks != null) {
                    callbacks.createdResult(false, "Tag " + tag + " already exists", null);
                }
                return;
            }
            if (layoutId == 0) {
                if (callbacks != null) {
                    callbacks.createdResult(false, "No layout set", null);
                }
                return;
            }
            // Unlike EasyFloat, which reports a creation failure when the CURRENT_ACTIVITY pattern
            // gets a context that is not an Activity, this stub quietly turns such a float into a
            // system overlay window.
            boolean systemWindow = showPattern != ShowPattern.CURRENT_ACTIVITY || !(context instanceof Activity);
            // Without overlay permission this stub only reports the failure through createdResult,
            // while EasyFloat starts its own request for the permission and creates the float once
            // the user grants it.
            if (systemWindow && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                if (callbacks != null) {
                    callbacks.createdResult(false, "No permission to draw over other apps", null);
                }
                return;
            }
            new FloatWindow(this, systemWindow).create();
        }
    }

    private static final class FloatWindow implements Application.ActivityLifecycleCallbacks {
        private final Builder config;
        private final boolean systemWindow;
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        private final FrameLayout root;
        private View content;
        private int startedActivities;
        private String resumedActivity;
        private boolean dismissing;

        FloatWindow(Builder config, boolean systemWindow) {
            this.config = config;
            this.systemWindow = systemWindow;
            this.windowManager = (WindowManager) config.context.getSystemService(Context.WINDOW_SERVICE);
            this.root = new FloatRoot(config.context);
        }

        void create() {
            if (systemWindow) {
                params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
                params.token = ((Activity) config.context).getWindow().getDecorView().getWindowToken();
            }
            params.format = PixelFormat.RGBA_8888;
            params.gravity = Gravity.START | Gravity.TOP;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            try {
                content = LayoutInflater.from(config.context).inflate(config.layoutId, root, true);
                content = root.getChildAt(0);
                windowManager.addView(root, params);
            } catch (RuntimeException e) {
                if (config.callbacks != null) {
                    config.callbacks.createdResult(false, e.toString(), null);
                }
                return;
            }
            FLOATS.put(config.tag, this);
            if (config.context.getApplicationContext() instanceof Application && config.showPattern != ShowPattern.CURRENT_ACTIVITY) {
                ((Application) config.context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
            }
            root.setVisibility(View.INVISIBLE);
            root.post(new Runnable() {
                @Override
                public void run() {
                    placeInitially();
                    root.setVisibility(View.VISIBLE);
                    if (config.animator != null) {
                        Animator enter = config.animator.enterAnim(content);
                        if (enter != null) {
                            enter.start();
                        }
                    }
                }
            });
            if (config.callbacks != null) {
                config.callbacks.createdResult(true, null, content);
            }
        }

        private void placeInitially() {
            DisplayMetrics dm = config.context.getResources().getDisplayMetrics();
            int w = root.getWidth();
            int h = root.getHeight();
            int horizontal = Gravity.getAbsoluteGravity(config.gravity, root.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = config.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int x = horizontal == Gravity.RIGHT ? dm.widthPixels - w
                    : horizontal == Gravity.CENTER_HORIZONTAL ? (dm.widthPixels - w) / 2 : 0;
            int y = vertical == Gravity.BOTTOM ? dm.heightPixels - h
                    : vertical == Gravity.CENTER_VERTICAL ? (dm.heightPixels - h) / 2 : 0;
            params.x = x + config.offsetX;
            params.y = y + config.offsetY;
            clamp();
            windowManager.updateViewLayout(root, params);
        }

        private void clamp() {
            int[] b = config.border;
            if (b == null) {
                return;
            }
            params.x = Math.max(b[0], Math.min(params.x, b[2] - root.getWidth()));
            params.y = Math.max(b[1], Math.min(params.y, b[3] - root.getHeight()));
        }

        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;
        private long lastEventTime = -1;
        private int lastAction = -1;

        /** Runs the callbacks and the drag logic once per event; returns true while dragging. */
        boolean handleTouch(MotionEvent event) {
            if (event.getEventTime() == lastEventTime && event.getActionMasked() == lastAction) {
                return dragging;
            }
            lastEventTime = event.getEventTime();
            lastAction = event.getActionMasked();
            if (config.callbacks != null) {
                config.callbacks.touchEvent(content, event);
            }
            if (!config.dragEnable) {
                return false;
            }
            int touchSlop = ViewConfiguration.get(config.context).getScaledTouchSlop();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (!dragging && Math.hypot(dx, dy) < touchSlop) {
                        return false;
                    }
                    dragging = true;
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    clamp();
                    windowManager.updateViewLayout(root, params);
                    if (config.callbacks != null) {
                        config.callbacks.drag(content, event);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!dragging) {
                        return false;
                    }
                    dragging = false;
                    snapToSide();
                    if (config.callbacks != null) {
                        config.callbacks.dragEnd(content);
                    }
                    return true;
                default:
                    return dragging;
            }
        }

        private final class FloatRoot extends FrameLayout {
            FloatRoot(Context context) {
                super(context);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return handleTouch(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                handleTouch(event);
                return true;
            }
        }

        private void snapToSide() {
            DisplayMetrics dm = config.context.getResources().getDisplayMetrics();
            int left = config.border == null ? 0 : config.border[0];
            int right = (config.border == null ? dm.widthPixels : config.border[2]) - root.getWidth();
            // Only the three RESULT_LEFT, RESULT_RIGHT and RESULT_HORIZONTAL patterns snap here,
            // and any other pattern leaves the view where it was dropped. EasyFloat also snaps for
            // its top, bottom, vertical and nearest-side result patterns, and keeps the view on an
            // edge during the drag for its non-result side patterns.
            switch (config.sidePattern) {
                case RESULT_LEFT:
                    params.x = left;
                    break;
                case RESULT_RIGHT:
                    params.x = right;
                    break;
                case RESULT_HORIZONTAL:
                    params.x = params.x + root.getWidth() / 2 < dm.widthPixels / 2 ? left : right;
                    break;
                default:
                    return;
            }
            windowManager.updateViewLayout(root, params);
        }

        void dismiss() {
            if (dismissing) {
                return;
            }
            dismissing = true;
            Animator exit = config.animator == null ? null : config.animator.exitAnim(content);
            if (exit != null && root.isAttachedToWindow()) {
                exit.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        remove();
                    }
                });
                exit.start();
            } else {
                remove();
            }
        }

        private void remove() {
            FLOATS.remove(config.tag);
            if (config.context.getApplicationContext() instanceof Application) {
                ((Application) config.context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
            }
            try {
                windowManager.removeViewImmediate(root);
            } catch (RuntimeException ignored) {
                // Already removed with its window.
            }
            if (config.callbacks != null) {
                config.callbacks.dismiss();
            }
        }

        private void setVisible(boolean visible) {
            int target = visible ? View.VISIBLE : View.GONE;
            if (root.getVisibility() == target) {
                return;
            }
            root.setVisibility(target);
            if (config.callbacks != null) {
                if (visible) {
                    config.callbacks.show(content);
                } else {
                    config.callbacks.hide(content);
                }
            }
        }

        private void updateVisibility() {
            boolean foreground = startedActivities > 0;
            boolean filtered = resumedActivity != null && config.filter.contains(resumedActivity);
            boolean visible;
            switch (config.showPattern) {
                case FOREGROUND:
                    visible = foreground && !filtered;
                    break;
                case BACKGROUND:
                    visible = !foreground;
                    break;
                default:
                    visible = !filtered;
                    break;
            }
            setVisible(visible);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            updateVisibility();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = activity.getClass().getName();
            updateVisibility();
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities = Math.max(0, startedActivities - 1);
            updateVisibility();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
