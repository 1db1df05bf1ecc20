/*
 * Gives typed access to five required views inside item_base_function_layout, whose root is a
 * LinearLayout. The inflate overloads produce the tree and delegate to bind. bind checks each id
 * in turn and either builds an instance holding final references or throws naming the first absent
 * id. Instances keep no other state.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * View binding for {@code item_base_function_layout}.
 **/

public final class ItemBaseFunctionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView badgeImage;

    /**
     * Typed as plain View, so any widget class under iv_dot satisfies the lookup without a
     * narrowing cast.
     */
    @NonNull
    public final View dotView;

    @NonNull
    public final ImageView functionImage;

    /**
     * A separate lookup from rootView. Because findViewById also checks the root, this is the same
     * object as rootView if the root carries ll_item_function.
     */
    @NonNull
    public final LinearLayout itemFunctionLayout;

    @NonNull
    public final TextView nameText;

    private ItemBaseFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeImage,
            @NonNull View dotView, @NonNull ImageView functionImage,
            @NonNull LinearLayout itemFunctionLayout, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.dotView = dotView;
        this.functionImage = functionImage;
        this.itemFunctionLayout = itemFunctionLayout;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBaseFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, leaving the caller to add the root to a container
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBaseFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater. Attaching happens below so bind always
        // sees the standalone root.
        View root = inflater.inflate(R.layout.item_base_function_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBaseFunctionBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by name.
        int id;
        String missingName;
        missingId: {
            id = R.id.iv_badge;
            missingName = "ivBadge";
            // The assignment casts the found view to ImageView, so a different widget class under
            // iv_badge fails with ClassCastException rather than a null.
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.iv_dot;
            missingName = "ivDot";
            View dotView = rootView.findViewById(id);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.iv_function;
            missingName = "ivFunction";
            ImageView functionImage = rootView.findViewById(id);
            if (functionImage == null) {
                break missingId;
            }

            id = R.id.ll_item_function;
            missingName = "llItemFunction";
            LinearLayout itemFunctionLayout = rootView.findViewById(id);
            if (itemFunctionLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            missingName = "tvName";
            // The same tv_name id may appear in other layouts. The search is scoped to rootView,
            // so only this item's view is found.
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new ItemBaseFunctionBinding((LinearLayout) rootView, badgeImage, dotView,
                    functionImage, itemFunctionLayout, nameText);
        }
        // missingName is whatever label was set before the failing lookup. For example, a layout
        // lacking iv_function produces the message ending in ivFunction even though
        // ll_item_function and tv_name are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
