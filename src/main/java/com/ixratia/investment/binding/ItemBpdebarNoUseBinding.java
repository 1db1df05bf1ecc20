/*
 * Binds the item_bpdebar_no_use layout, a LinearLayout root with three ImageViews under the ids
 * sopt, sopt1 and sopt2, returning a holder only when all three are present.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * Fields sopt, sopt1 and sopt2 share one type, so the positional order of the constructor
 * arguments in bind alone decides which view lands in which field.
 */
public final class ItemBpdebarNoUseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView sopt;

    @NonNull
    public final ImageView sopt1;

    @NonNull
    public final ImageView sopt2;

    private ItemBpdebarNoUseBinding(@NonNull LinearLayout root, @NonNull ImageView sopt,
            @NonNull ImageView sopt1, @NonNull ImageView sopt2) {
        this.root = root;
        this.sopt = sopt;
        this.sopt1 = sopt1;
        this.sopt2 = sopt2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBpdebarNoUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBpdebarNoUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout parameters here; with attachToRoot false the inflater returns
        // the new root, which addView attaches afterwards when requested.
        View root = inflater.inflate(R.layout.item_bpdebar_no_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBpdebarNoUseBinding bind(@NonNull View rootView) {
        // Holds the name of the first required view that is not found.
        String missingId;
        missingId: {
            missingId = "sopt";
            ImageView sopt = rootView.findViewById(R.id.sopt);
            if (sopt == null) {
                break missingId;
            }

            missingId = "sopt1";
            ImageView sopt1 = rootView.findViewById(R.id.sopt1);
            if (sopt1 == null) {
                break missingId;
            }

            missingId = "sopt2";
            ImageView sopt2 = rootView.findViewById(R.id.sopt2);
            if (sopt2 == null) {
                break missingId;
            }

            // All three lookups succeeded at this point; the cast to LinearLayout throws
            // ClassCastException if the view passed to bind has a different root type.
            return new ItemBpdebarNoUseBinding((LinearLayout) rootView, sopt, sopt1, sopt2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
