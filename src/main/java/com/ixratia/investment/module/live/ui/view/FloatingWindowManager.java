/*
 * Shows and dismisses a single draggable floating window through EasyFloat, either for an ongoing
 * live room or for a replay that hosts the cached whiteboard view. One shared instance holds the
 * context, title and the close and window-click listeners set through the chained setters. Both
 * show methods read that state when the window is created or touched, so the setters should be
 * called before showing. Each show call first dismisses any window already shown, then returns
 * early if the room has nothing to display. Taps on the close icon and on the window body go to
 * the stored listeners and then usually dismiss the window.
 */
package com.ixratia.investment.module.live.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.ui.activity.RoomLiveActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.herewhite.sdk.WhiteboardView;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.anim.DefaultAnimator;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FloatingWindowManager {

    private Context context;
    private WindowClickListener windowClickListener;
    private CloseClickListener closeListener;
    private String title;

    /**
     * Created lazily in getInstance, so every caller shares the same context, title and listeners
     * until they are set again.
     */
    private static FloatingWindowManager sInstance;

    public static FloatingWindowManager getInstance(){
        if(sInstance == null ){
            synchronized (FloatingWindowManager.class){
                if(sInstance == null){
                    sInstance = new FloatingWindowManager();
                }
            }
        }
        return sInstance;
    }

    public interface CloseClickListener{
        void clickClose(View v);
    }

    public interface WindowClickListener{
        void clickWindow(View v);
    }

    /**
     * The live window casts this context to BaseActivity to size its drag border, and the replay
     * window is built on it, so it should be the current activity.
     */
    public FloatingWindowManager setContext(Context context){
        this.context = context;
        return this;
    }


    public FloatingWindowManager setOnClickCloseListener(CloseClickListener listener){
        this.closeListener = listener;
        return this;
    }

    public CloseClickListener getOnClickCloseListener(){
        return closeListener;
    }

    public FloatingWindowManager setOnClickWindowListener(WindowClickListener listener){
        this.windowClickListener = listener;
        return this;
    }

    /**
     * The title is applied to the window's title text only when it is non-empty; a null or empty
     * title leaves the layout's own text.
     */
    public FloatingWindowManager setTitle(String title){
        this.title = title;
        return this;
    }


    /**
     * Dismisses EasyFloat's window that was shown without a tag, which is how both show methods
     * create theirs.
     */
    public void removeFloatingLivingWindow() {
        EasyFloat.dismiss();
    }

    public void removeFloatingLivingWindowByTag(String tag) {
        // A null or empty tag is ignored rather than passed to EasyFloat.
        if (!TextUtils.isEmpty(tag)) {
            EasyFloat.dismiss(tag);
        }
    }

    public void showFloatingWindow() {
        // Only one floating window is kept. Any window already shown is closed before the live
        // check, so a call with no live id still removes it.
        if (EasyFloat.isShow()) {
            EasyFloat.dismiss();
        }
        if (TextUtils.isEmpty(RoomManager.getInstance().getLiveId())) {
            return;
        }
        // The window is anchored bottom-right and raised by 100 dp. It shows only while the app is
        // in the foreground, snaps to the right edge after a drag, and is kept off
        // RoomLiveActivity. The border lets it move up into the status bar area (top at minus its
        // height), across the full screen width, and down to 50 dp short of the screen bottom.
        EasyFloat.with(KrApplication.getBaseApplication())
            .setShowPattern(ShowPattern.FOREGROUND)
            .setDragEnable(true)
            .setSidePattern(SidePattern.RESULT_RIGHT)
            .setGravity(Gravity.END | Gravity.BOTTOM, 0, -ViewUtils.dp(100))
            .setAnimator(new DefaultAnimator())
            .setLayout(R.layout.view_floating_layout)
            .setFilter(RoomLiveActivity.class)
            .setBorder(0, -StatusBarUtils.getStatusBarHeight((BaseActivity) context), AppUtils.getScreenWidth((BaseActivity) context), AppUtils.getScreenHeight((BaseActivity) context) - ViewUtils.dp(50))
            .registerCallbacks(new OnFloatCallbacks() {
                @Override
                public void createdResult(boolean isCreated, @Nullable String tag, @Nullable View view) {
                    // Views are looked up only when creation succeeded and returned a view; a
                    // failed creation leaves the window unconfigured.
                    if (isCreated && view != null) {
                        TextView title = view.findViewById(R.id.tv_float_title);
                        ImageView ivClose = view.findViewById(R.id.iv_float_close);
                        if (!TextUtils.isEmpty(FloatingWindowManager.this.title)) {
                            title.setText(FloatingWindowManager.this.title);
                        }
                    }

                }

                @Override
                public void show(@NotNull View view) {
                }

                @Override
                public void hide(@NotNull View view) {
                }

                @Override
                public void dismiss() {
                }

                @Override
                public void touchEvent(@NotNull View view, @NotNull MotionEvent motionEvent) {
                    // Handlers are attached inside the touch callback, so they are set again on
                    // each touch event the library reports for the window.
                    view.findViewById(R.id.iv_float_close)
                            .setOnClickListener(view1 -> {
                                // Without a close listener, the tap does nothing except the
                                // analytics report below, and the window stays up.
                                if (FloatingWindowManager.this.closeListener != null) {
                                    // the room admin's window stays open after close is clicked
                                    if (RoomManager.getInstance().isAdmin(UserManager.getInstance().getUserId())) {
                                        FloatingWindowManager.this.closeListener.clickClose(view1);
                                    } else {
                                        FloatingWindowManager.this.closeListener.clickClose(view1);
                                        EasyFloat.dismiss();
                                    }
                                }
                                // Reports the click to the analytics tracker whether or not a
                                // listener handled it.
                                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                            });
                    view.findViewById(R.id.click_view)
                            .setOnClickListener(view1 -> {
                                // A body tap hands off to the listener and then closes the window;
                                // with no listener set, the window stays.
                                if (FloatingWindowManager.this.windowClickListener != null) {
                                    FloatingWindowManager.this.windowClickListener.clickWindow(view1);
                                    EasyFloat.dismiss();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view1);

                            });

                }

                @Override
                public void drag(@NotNull View view, @NotNull MotionEvent motionEvent) {
                }

                @Override
                public void dragEnd(@NotNull View view) {
                }
            }).show();
    }

    /**
     * Unlike the live window, this one is built on the stored context and has no side snapping,
     * border or activity filter. It sits at the right edge, offset 200 below the vertical centre.
     */
    public void showReplayFloatingWindow() {
        if (EasyFloat.isShow()) {
            EasyFloat.dismiss();
        }
        final WhiteboardView whiteboardView = RoomManager.getInstance().getWhiteboardViewCache();
        // Without a cached whiteboard there is nothing to replay, but any earlier window has
        // already been dismissed above.
        if (whiteboardView == null) {
            return;
        }
        EasyFloat.with(context)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setDragEnable(true)
            .setGravity(Gravity.END | Gravity.CENTER_VERTICAL, 0, 200)
            .setAnimator(new DefaultAnimator())
            .setLayout(R.layout.view_floating_layout)
            .registerCallbacks(new OnFloatCallbacks() {
                @Override
                public void createdResult(boolean isCreated, @Nullable String tag, @Nullable View view) {
                    if (isCreated && view != null) {
                        LinearLayout mLlWhiteBoard = view.findViewById(R.id.ll_white_board);
                        // move the cached whiteboard from its current parent into the floating window
                        ((ViewGroup) whiteboardView.getParent()).removeAllViews();
                        // The whiteboard has to be detached first because a view that already has
                        // a parent cannot be added to another. Calling removeAllViews also drops
                        // any siblings it had in the old parent.
                        mLlWhiteBoard.addView(whiteboardView);
                        TextView title = view.findViewById(R.id.tv_float_title);
                        ImageView ivClose = view.findViewById(R.id.iv_float_close);
                        if (!TextUtils.isEmpty(FloatingWindowManager.this.title)) {
                            title.setText(FloatingWindowManager.this.title);
                        }
                    }
                }

                @Override
                public void show(@NotNull View view) {
                }

                @Override
                public void hide(@NotNull View view) {
                }

                @Override
                public void dismiss() {
                }

                @Override
                public void touchEvent(@NotNull View view, @NotNull MotionEvent motionEvent) {
                    view.findViewById(R.id.iv_float_close)
                            .setOnClickListener(view1 -> {
                                // Here, unlike the live window, the window is dismissed after the
                                // close listener runs for every user, admin or not.
                                if (FloatingWindowManager.this.closeListener != null) {
                                    FloatingWindowManager.this.closeListener.clickClose(view1);
                                    EasyFloat.dismiss();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                            });
                    view.findViewById(R.id.click_view)
                            .setOnClickListener(view1 -> {
                                if (FloatingWindowManager.this.windowClickListener != null) {
                                    FloatingWindowManager.this.windowClickListener.clickWindow(view1);
                                    EasyFloat.dismiss();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                            });
                }

                @Override
                public void drag(@NotNull View view, @NotNull MotionEvent motionEvent) {

                }

                @Override
                public void dragEnd(@NotNull View view) {

                }
            }).show();
    }

}
