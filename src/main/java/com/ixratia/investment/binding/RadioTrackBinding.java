/*
 * Binds radio_track_layout, whose root is a RadioGroup, to two RadioButtons and a RadioGroup found
 * by id. Both inflate overloads create the layout and hand its root to bind. bind checks the three
 * ids in order and throws, naming the first missing one, or returns the immutable holder.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class RadioTrackBinding implements ViewBinding {
    @NonNull
    private final RadioGroup rootView;

    @NonNull
    public final RadioButton rbTopOne;

    @NonNull
    public final RadioButton rbTopTwo;

    /**
     * findViewById checks the root before its children, so rgHotTrack is the root itself when the
     * top RadioGroup carries rg_hot_track; otherwise it is a nested group.
     */
    @NonNull
    public final RadioGroup rgHotTrack;

    private RadioTrackBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbTopOne,
            @NonNull RadioButton rbTopTwo, @NonNull RadioGroup rgHotTrack) {
        this.rootView = rootView;
        this.rbTopOne = rbTopOne;
        this.rbTopTwo = rbTopTwo;
        this.rgHotTrack = rgHotTrack;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the explicit addView below attaches the layout and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.radio_track_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioTrackBinding bind(@NonNull View rootView) {
        // Name of the view checked last; reported if it is missing
        String idName;
        // Example: if rb_top_one and rb_top_two exist but rg_hot_track does not, the third check
        // breaks with idName "rgHotTrack". A missing rb_top_one would be reported before anything
        // else.
        missingId: {
            idName = "rbTopOne";
            RadioButton rbTopOne = rootView.findViewById(R.id.rb_top_one);
            if (rbTopOne == null) {
                break missingId;
            }

            idName = "rbTopTwo";
            RadioButton rbTopTwo = rootView.findViewById(R.id.rb_top_two);
            if (rbTopTwo == null) {
                break missingId;
            }

            idName = "rgHotTrack";
            RadioGroup rgHotTrack = rootView.findViewById(R.id.rg_hot_track);
            if (rgHotTrack == null) {
                break missingId;
            }

            return new RadioTrackBinding((RadioGroup) rootView, rbTopOne, rbTopTwo, rgHotTrack);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
