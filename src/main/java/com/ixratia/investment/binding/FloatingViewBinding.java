/*
 * Binds the seven child views of view_floating_layout, which include a GifImageView, a
 * RelativeLayout and two nested LinearLayouts, to public final fields under a LinearLayout root.
 * inflate creates the layout and delegates to bind. bind looks the views up by id in a fixed
 * order, stops at the first missing one and throws. Callers read the views through the fields and
 * the root through getRoot.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Immutable holder: the private constructor runs only after every lookup in bind has succeeded, so
 * no field is ever null.
 */
public final class FloatingViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View clickView;

    @NonNull
    public final LinearLayout floatRootView;

    @NonNull
    public final ImageView ivFloatClose;

    /**
     * ivPlaying comes from the GIF library rather than the platform. The element with id
     * iv_playing must be that class or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final GifImageView ivPlaying;

    @NonNull
    public final LinearLayout llWhiteBoard;

    @NonNull
    public final RelativeLayout rlOperateTop;

    @NonNull
    public final TextView tvFloatTitle;

    private FloatingViewBinding(@NonNull LinearLayout rootView, @NonNull View clickView,
            @NonNull LinearLayout floatRootView, @NonNull ImageView ivFloatClose,
            @NonNull GifImageView ivPlaying, @NonNull LinearLayout llWhiteBoard,
            @NonNull RelativeLayout rlOperateTop, @NonNull TextView tvFloatTitle) {
        this.rootView = rootView;
        this.clickView = clickView;
        this.floatRootView = floatRootView;
        this.ivFloatClose = ivFloatClose;
        this.ivPlaying = ivPlaying;
        this.llWhiteBoard = llWhiteBoard;
        this.rlOperateTop = rlOperateTop;
        this.tvFloatTitle = tvFloatTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent for its layout params but is not attached here;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_floating_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatingViewBinding bind(@NonNull View rootView) {
        // Name of the view checked last; reported if it is missing
        String idName;
        // Each null check breaks to the single throw below. Because idName is reassigned before
        // each lookup, it names the view that failed. Example: if click_view and float_root_view
        // exist but iv_float_close does not, the break runs with idName "ivFloatClose", and the
        // later lookups never happen.
        missingId: {
            idName = "clickView";
            View clickView = rootView.findViewById(R.id.click_view);
            if (clickView == null) {
                break missingId;
            }

            idName = "floatRootView";
            LinearLayout floatRootView = rootView.findViewById(R.id.float_root_view);
            if (floatRootView == null) {
                break missingId;
            }

            idName = "ivFloatClose";
            ImageView ivFloatClose = rootView.findViewById(R.id.iv_float_close);
            if (ivFloatClose == null) {
                break missingId;
            }

            idName = "ivPlaying";
            GifImageView ivPlaying = rootView.findViewById(R.id.iv_playing);
            if (ivPlaying == null) {
                break missingId;
            }

            idName = "llWhiteBoard";
            LinearLayout llWhiteBoard = rootView.findViewById(R.id.ll_white_board);
            if (llWhiteBoard == null) {
                break missingId;
            }

            idName = "rlOperateTop";
            RelativeLayout rlOperateTop = rootView.findViewById(R.id.rl_operate_top);
            if (rlOperateTop == null) {
                break missingId;
            }

            idName = "tvFloatTitle";
            TextView tvFloatTitle = rootView.findViewById(R.id.tv_float_title);
            if (tvFloatTitle == null) {
                break missingId;
            }

            return new FloatingViewBinding((LinearLayout) rootView, clickView, floatRootView, ivFloatClose, ivPlaying, llWhiteBoard, rlOperateTop, tvFloatTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
