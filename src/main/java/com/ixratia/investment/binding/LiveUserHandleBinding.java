/*
 * Exposes the five action `TextView`s and three separator `View`s of
 * `R.layout.live_user_handle_layout`, whose root is a `CardView`. `inflate` creates the layout and
 * passes it to `bind`. `bind` checks the eight children by ID in declaration order and builds an
 * instance only if all of them are found. The binding keeps no state beyond these references.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LiveUserHandleBinding implements ViewBinding {
    /**
     * This root is typed as `CardView` to match the cast in `bind`. `getRoot` returns it with that
     * type, so callers get card methods without casting.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvKickOutRoom;

    @NonNull
    public final TextView tvToBlock;

    @NonNull
    public final TextView tvToForbiddenSpeech;

    @NonNull
    public final TextView tvToListener;

    @NonNull
    public final TextView tvToReport;

    /**
     * The three separators are typed only as `View`, so any widget class at their IDs passes the
     * lookup. No type mismatch can occur for them.
     */
    @NonNull
    public final View viewUserSeparate0;

    @NonNull
    public final View viewUserSeparate1;

    @NonNull
    public final View viewUserSeparate2;

    private LiveUserHandleBinding(@NonNull CardView rootView, @NonNull TextView tvKickOutRoom,
        @NonNull TextView tvToBlock, @NonNull TextView tvToForbiddenSpeech,
        @NonNull TextView tvToListener, @NonNull TextView tvToReport, @NonNull View viewUserSeparate0,
        @NonNull View viewUserSeparate1, @NonNull View viewUserSeparate2) {
        this.rootView = rootView;
        this.tvKickOutRoom = tvKickOutRoom;
        this.tvToBlock = tvToBlock;
        this.tvToForbiddenSpeech = tvToForbiddenSpeech;
        this.tvToListener = tvToListener;
        this.tvToReport = tvToReport;
        this.viewUserSeparate0 = viewUserSeparate0;
        this.viewUserSeparate1 = viewUserSeparate1;
        this.viewUserSeparate2 = viewUserSeparate2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveUserHandleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attaching. The root gets no parent layout params, and the
        // caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveUserHandleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToRoot` is false here, so the returned view is the inflated `CardView` and not
        // `parent`.
        View root = inflater.inflate(R.layout.live_user_handle_layout, parent, false);
        // A true `attachToParent` with a null `parent` would call `addView` on null, so a
        // container must be supplied whenever attaching is asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveUserHandleBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup, so a break reports the first missing one.
        String missingId;
        // The eight lookups run top to bottom. A layout that lacks both `tvToBlock` and
        // `viewUserSeparate2` fails naming "tvToBlock", the earlier of the two.
        missingId: {
            missingId = "tvKickOutRoom";
            TextView tvKickOutRoom = rootView.findViewById(R.id.tv_kick_out_room);
            if (tvKickOutRoom == null) {
                break missingId;
            }

            missingId = "tvToBlock";
            TextView tvToBlock = rootView.findViewById(R.id.tv_to_block);
            if (tvToBlock == null) {
                break missingId;
            }

            missingId = "tvToForbiddenSpeech";
            TextView tvToForbiddenSpeech = rootView.findViewById(R.id.tv_to_forbidden_speech);
            if (tvToForbiddenSpeech == null) {
                break missingId;
            }

            missingId = "tvToListener";
            TextView tvToListener = rootView.findViewById(R.id.tv_to_listener);
            if (tvToListener == null) {
                break missingId;
            }

            missingId = "tvToReport";
            TextView tvToReport = rootView.findViewById(R.id.tv_to_report);
            if (tvToReport == null) {
                break missingId;
            }

            missingId = "viewUserSeparate0";
            View viewUserSeparate0 = rootView.findViewById(R.id.view_user_separate_0);
            if (viewUserSeparate0 == null) {
                break missingId;
            }

            missingId = "viewUserSeparate1";
            View viewUserSeparate1 = rootView.findViewById(R.id.view_user_separate_1);
            if (viewUserSeparate1 == null) {
                break missingId;
            }

            missingId = "viewUserSeparate2";
            View viewUserSeparate2 = rootView.findViewById(R.id.view_user_separate_2);
            if (viewUserSeparate2 == null) {
                break missingId;
            }

            // The root must be a `CardView`; a layout whose top-level view is another class throws
            // `ClassCastException` here.
            return new LiveUserHandleBinding((CardView) rootView, tvKickOutRoom, tvToBlock,
                tvToForbiddenSpeech, tvToListener, tvToReport, viewUserSeparate0, viewUserSeparate1,
                viewUserSeparate2);
        }
        // This line is reached only after a `break`, with `missingId` holding the name of the
        // first lookup that returned null. For example, a missing report view gives "Missing
        // required view with ID: tvToReport".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
