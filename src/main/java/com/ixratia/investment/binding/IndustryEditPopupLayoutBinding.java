/*
 * Binds the industry_edit_popup_layout layout, whose root is a LinearLayout, to three children: a
 * MediumBoldTextView, a FlowLayout and a NestedScrollView. The first two are app widgets from the
 * widget package. inflate builds the tree and bind resolves the children in order. bind builds the
 * binding only if all three are found, and otherwise throws a NullPointerException naming the
 * first missing field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FlowLayout;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class IndustryEditPopupLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumBoldTextView clear;

    @NonNull
    public final FlowLayout flChooseTags;

    @NonNull
    public final NestedScrollView scrollview;

    /**
     * Called only from bind once all three lookups are non-null, so every public field refers to a
     * real view.
     */
    private IndustryEditPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull MediumBoldTextView clear,
            @NonNull FlowLayout flChooseTags, @NonNull NestedScrollView scrollview) {
        this.rootView = rootView;
        this.clear = clear;
        this.flChooseTags = flChooseTags;
        this.scrollview = scrollview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndustryEditPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndustryEditPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching is done by addView below, which
        // requires a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.industry_edit_popup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndustryEditPopupLayoutBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, used in the error message.
        String missingId;
        // Each step records its field name before looking up, so a break carries the failing name
        // to the throw below. The return inside the block bypasses the throw.
        missingId: {
            missingId = "clear";
            // The generic findViewById result is cast to MediumBoldTextView at this assignment, so
            // a plain TextView under this ID would throw ClassCastException rather than break.
            MediumBoldTextView clear = rootView.findViewById(R.id.clear);
            if (clear == null) {
                break missingId;
            }

            missingId = "flChooseTags";
            FlowLayout flChooseTags = rootView.findViewById(R.id.fl_choose_tags);
            if (flChooseTags == null) {
                break missingId;
            }

            missingId = "scrollview";
            NestedScrollView scrollview = rootView.findViewById(R.id.scrollview);
            if (scrollview == null) {
                break missingId;
            }

            // The root cast to LinearLayout is unchecked and fails with ClassCastException for
            // another root class.
            return new IndustryEditPopupLayoutBinding((LinearLayout) rootView, clear, flChooseTags, scrollview);
        }
        // For example, if fl_choose_tags and scrollview are both absent, the check for
        // flChooseTags runs first and the message reads "Missing required view with ID:
        // flChooseTags".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
