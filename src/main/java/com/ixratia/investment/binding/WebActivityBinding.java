/*
 * Gives typed access to the activity_web layout: a LinearLayout root, header and loading views, a
 * LocalBridgeWebView and a nested card. Both inflate methods build the tree and hand its root to
 * bind, which can also be called on a tree that already exists. bind searches each required id in
 * a fixed order and throws a NullPointerException naming the first one absent. The card is handled
 * differently from the other children: bind wraps the found view with CardCompanyBinding.bind and
 * stores that binding object, so the card's own views sit one level down.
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

import pl.droidsonroids.gif.GifImageView;

public final class WebActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Holds a binding for the included card, not the card's view. Views inside the card are
     * reached through this object's members.
     */
    @NonNull
    public final CardCompanyBinding cardView;

    @NonNull
    public final GifImageView ivWebGif;

    @NonNull
    public final RelativeLayout ivWebLoading;

    /**
     * LocalBridgeWebView is an app class. The lb_webview element must be of that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LocalBridgeWebView lbWebview;

    @NonNull
    public final ImageView toolbarClose;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvSendToEmail;

    @NonNull
    public final RelativeLayout webHeader;

    @NonNull
    public final ImageView webMore;

    @NonNull
    public final RelativeLayout webRl;

    @NonNull
    public final TextView webTitle;

    private WebActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull CardCompanyBinding cardView, @NonNull GifImageView ivWebGif,
            @NonNull RelativeLayout ivWebLoading, @NonNull LocalBridgeWebView lbWebview,
            @NonNull ImageView toolbarClose, @NonNull TextView tvIdentity,
            @NonNull TextView tvSendToEmail, @NonNull RelativeLayout webHeader,
            @NonNull ImageView webMore, @NonNull RelativeLayout webRl, @NonNull TextView webTitle) {
        this.rootView = rootView;
        this.back = back;
        this.cardView = cardView;
        this.ivWebGif = ivWebGif;
        this.ivWebLoading = ivWebLoading;
        this.lbWebview = lbWebview;
        this.toolbarClose = toolbarClose;
        this.tvIdentity = tvIdentity;
        this.tvSendToEmail = tvSendToEmail;
        this.webHeader = webHeader;
        this.webMore = webMore;
        this.webRl = webRl;
        this.webTitle = webTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false so the returned view is the layout's root, which bind needs.
        // parent only guides LayoutParams, and attaching happens afterwards through addView.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebActivityBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception
        String missingId;
        // Each lookup sets missingId before searching, so a break carries the name of the view
        // that just failed to the throw below.
        missingId: {
            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingId = "cardView";
            // Held as a plain View, because the next step wraps it with CardCompanyBinding.bind
            // instead of storing it directly.
            View cardView = rootView.findViewById(R.id.card_view);
            if (cardView == null) {
                break missingId;
            }
            // Runs as soon as the card is found and before the later lookups. Any failure raised
            // inside the card's own binding therefore surfaces before a missing iv_web_gif or a
            // later view could be reported.
            CardCompanyBinding binding_cardView = CardCompanyBinding.bind(cardView);

            missingId = "ivWebGif";
            GifImageView ivWebGif = rootView.findViewById(R.id.iv_web_gif);
            if (ivWebGif == null) {
                break missingId;
            }

            missingId = "ivWebLoading";
            RelativeLayout ivWebLoading = rootView.findViewById(R.id.iv_web_loading);
            if (ivWebLoading == null) {
                break missingId;
            }

            missingId = "lbWebview";
            LocalBridgeWebView lbWebview = rootView.findViewById(R.id.lb_webview);
            if (lbWebview == null) {
                break missingId;
            }

            missingId = "toolbarClose";
            ImageView toolbarClose = rootView.findViewById(R.id.toolbar_close);
            if (toolbarClose == null) {
                break missingId;
            }

            missingId = "tvIdentity";
            TextView tvIdentity = rootView.findViewById(R.id.tv_identity);
            if (tvIdentity == null) {
                break missingId;
            }

            missingId = "tvSendToEmail";
            TextView tvSendToEmail = rootView.findViewById(R.id.tv_send_to_email);
            if (tvSendToEmail == null) {
                break missingId;
            }

            missingId = "webHeader";
            RelativeLayout webHeader = rootView.findViewById(R.id.web_header);
            if (webHeader == null) {
                break missingId;
            }

            missingId = "webMore";
            ImageView webMore = rootView.findViewById(R.id.web_more);
            if (webMore == null) {
                break missingId;
            }

            missingId = "webRl";
            RelativeLayout webRl = rootView.findViewById(R.id.web_rl);
            if (webRl == null) {
                break missingId;
            }

            missingId = "webTitle";
            TextView webTitle = rootView.findViewById(R.id.web_title);
            if (webTitle == null) {
                break missingId;
            }

            // Passes the card's binding object rather than the raw cardView view. The cast needs
            // the bound root to be a LinearLayout.
            return new WebActivityBinding((LinearLayout) rootView, back, binding_cardView,
                    ivWebGif, ivWebLoading, lbWebview, toolbarClose, tvIdentity, tvSendToEmail,
                    webHeader, webMore, webRl, webTitle);
        }
        // Example: if web_more is missing, every earlier lookup and the card binding succeed,
        // missingId is "webMore", and the message ends with "webMore". webRl and webTitle are
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
