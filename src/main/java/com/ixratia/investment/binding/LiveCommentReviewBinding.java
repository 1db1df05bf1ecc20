/*
 * Binds the fragment_live_comment_review screen, giving typed access to a toolbar, a RecyclerView,
 * a CustomSwipeRefreshLayout, a TextView and a plain View, all under a LinearLayout root. The
 * inflate overloads create the tree and hand it to bind. bind resolves the five children by id in
 * a fixed order and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;

/**
 * View binding for R.layout.fragment_live_comment_review.
 */
public final class LiveCommentReviewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so a view of any class with id hand_up_top_view satisfies bind;
     * callers that need a specific subtype must cast it themselves.
     */
    @NonNull
    public final View handUpTopView;

    @NonNull
    public final RecyclerView rvHeader;

    /**
     * Because findViewById is assigned to this type in bind, the element with id swipe_refresh
     * must be a CustomSwipeRefreshLayout or a subclass, or bind throws a ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLiveInviteUnread;

    private LiveCommentReviewBinding(@NonNull LinearLayout rootView, @NonNull View handUpTopView,
            @NonNull RecyclerView rvHeader, @NonNull CustomSwipeRefreshLayout swipeRefresh,
            @NonNull Toolbar toolbar, @NonNull TextView tvLiveInviteUnread) {
        this.rootView = rootView;
        this.handUpTopView = handUpTopView;
        this.rvHeader = rvHeader;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvLiveInviteUnread = tvLiveInviteUnread;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveCommentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCommentReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies the root's layout params here; the addView below performs the
        // attach and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_comment_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveCommentReviewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingId;
        // For example, if the toolbar is missing, handUpTopView, rvHeader and swipeRefresh are
        // found first, then missingId is set to "toolbar", the null check breaks out, and the
        // thrown message ends in toolbar.
        missingView: {
            missingId = "handUpTopView";
            View handUpTopView = rootView.findViewById(R.id.hand_up_top_view);
            if (handUpTopView == null) {
                break missingView;
            }

            missingId = "rvHeader";
            RecyclerView rvHeader = rootView.findViewById(R.id.rv_header);
            if (rvHeader == null) {
                break missingView;
            }

            missingId = "swipeRefresh";
            CustomSwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
            if (swipeRefresh == null) {
                break missingView;
            }

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingView;
            }

            missingId = "tvLiveInviteUnread";
            TextView tvLiveInviteUnread = rootView.findViewById(R.id.tv_live_invite_unread);
            if (tvLiveInviteUnread == null) {
                break missingView;
            }

            return new LiveCommentReviewBinding((LinearLayout) rootView, handUpTopView, rvHeader,
                    swipeRefresh, toolbar, tvLiveInviteUnread);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
