/*
 * Binds the holder_project_feed_unread layout, a LinearLayout root, to a nested LinearLayout and a
 * TextView. inflate creates the tree and passes it to bind. bind looks up both children in order
 * and only then calls the private constructor, so a returned binding holds two non-null views and
 * the root.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ProjectFeedUnreadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llUnread;

    @NonNull
    public final TextView tvFeedUnread;

    private ProjectFeedUnreadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUnread,
            @NonNull TextView tvFeedUnread) {
        this.rootView = rootView;
        this.llUnread = llUnread;
        this.tvFeedUnread = tvFeedUnread;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProjectFeedUnreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectFeedUnreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout parameters; the flag stays false here and attaching
        // happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_project_feed_unread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectFeedUnreadBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, used in the error message.
        String missingId;
        // A failed lookup breaks out with missingId already naming its field. The return inside
        // the block means the throw below runs only after such a break.
        missingId: {
            missingId = "llUnread";
            // The generic lookup result is cast to LinearLayout here, so a different view class
            // under this ID throws ClassCastException instead of breaking.
            LinearLayout llUnread = rootView.findViewById(R.id.ll_unread);
            if (llUnread == null) {
                break missingId;
            }

            missingId = "tvFeedUnread";
            TextView tvFeedUnread = rootView.findViewById(R.id.tv_feed_unread);
            if (tvFeedUnread == null) {
                break missingId;
            }

            // The root is cast to LinearLayout unchecked and throws ClassCastException for another
            // root type.
            return new ProjectFeedUnreadBinding((LinearLayout) rootView, llUnread, tvFeedUnread);
        }
        // If both children are absent, the first check stops the sequence and the message reads
        // "Missing required view with ID: llUnread".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
