/*
 * Binds item_room_title, exposing two required TextViews under a RelativeLayout root. inflate
 * produces the tree and bind looks up tv_title then tv_title_older, constructing the binding only
 * when both exist and otherwise throwing with the first missing name.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * View binding for {@code item_room_title}.
 **/

public final class ItemRoomTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Found under tv_title_older. The field name orders the words differently from the id, and the
     * error label follows the id.
     */
    @NonNull
    public final TextView olderTitleText;

    /**
     * Both view parameters are TextView, so their order here and in bind's constructor call must
     * stay matched.
     */
    private ItemRoomTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
            @NonNull TextView olderTitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.olderTitleText = olderTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent gives layout params only; the root is attached separately so bind works on it
        // either way.
        View root = inflater.inflate(R.layout.item_room_title, parent, false);
        if (attachToParent) {
            // Attaching happens before lookups, so a failing bind still leaves the root in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomTitleBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by name.
        int id;
        String missingName;
        missingId: {
            id = R.id.tv_title;
            missingName = "tvTitle";
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_title_older;
            missingName = "tvTitleOlder";
            TextView olderTitleText = rootView.findViewById(id);
            if (olderTitleText == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast then demands a RelativeLayout
            // root.
            return new ItemRoomTitleBinding((RelativeLayout) rootView, titleText, olderTitleText);
        }
        // If tv_title is absent the message ends in tvTitle and tv_title_older is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
