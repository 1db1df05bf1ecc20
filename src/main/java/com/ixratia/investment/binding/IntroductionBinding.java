/*
 * Gives typed access to the four child views of the activity_introduction layout, whose top view
 * must be a LinearLayout. inflate builds the tree and hands its root to bind, which looks each
 * view up by id and either returns a binding holding all of them or throws a NullPointerException
 * naming the first one not found.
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
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;

/**
 * A view binding class for the layout: <b>activity_introduction.xml</b>.
 */
public final class IntroductionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LocalBridgeWebView webView;

    private IntroductionBinding(@NonNull LinearLayout root, @NonNull ImageView backIcon,
            @NonNull RelativeLayout headerLayout, @NonNull TextView titleText,
            @NonNull LocalBridgeWebView webView) {
        this.root = root;
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Uses a lookup-and-break sequence: with rl_header absent, ivBack is found, missingId is set
     * to "rlHeader", the break skips the return, and the exception names rlHeader.
     */
    @NonNull
    public static IntroductionBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup, so the exception names the first missing one.
        String missingId;
        missingId: {
            missingId = "ivBack";
            ImageView backIcon = rootView.findViewById(R.id.iv_back);
            if (backIcon == null) {
                break missingId;
            }

            missingId = "rlHeader";
            RelativeLayout headerLayout = rootView.findViewById(R.id.rl_header);
            if (headerLayout == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView titleText = rootView.findViewById(R.id.tv_title);
            if (titleText == null) {
                break missingId;
            }

            missingId = "webview";
            // The declared type is LocalBridgeWebView, so a plain WebView under this id fails the
            // implicit cast with ClassCastException.
            LocalBridgeWebView webView = rootView.findViewById(R.id.webview);
            if (webView == null) {
                break missingId;
            }

            // This cast makes LinearLayout the required top-level type of the layout.
            return new IntroductionBinding((LinearLayout) rootView, backIcon, headerLayout,
                    titleText, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root that bind expects; the
        // parent only supplies layout parameters, and attaching happens below when requested.
        View root = inflater.inflate(R.layout.activity_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
