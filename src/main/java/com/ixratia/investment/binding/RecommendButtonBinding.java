/*
 * Binds the controls of `R.layout.item_recommend_button`: two `RadioButton`s, a `CheckedTextView`,
 * a `TextView` and an inner `LinearLayout` found by ID. `inflate` builds the layout and hands it
 * to `bind`. `bind` resolves the five children in order and throws, naming the first that is
 * missing, before any instance is created. The binding keeps only these references and the root.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class RecommendButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbHottest;

    @NonNull
    public final RadioButton rbNewest;

    /**
     * This field comes from a lookup by `R.id.recommend_button`. The root, by contrast, is
     * whatever view was passed to `bind`.
     */
    @NonNull
    public final LinearLayout recommendButton;

    @NonNull
    public final TextView tvPreference;

    /**
     * The field is typed as `CheckedTextView`, so the view at `R.id.tv_time` must be that class or
     * a subclass. A plain `TextView` there would fail with `ClassCastException` during `bind`.
     */
    @NonNull
    public final CheckedTextView tvTime;

    /**
     * Every argument has been checked as non-null in `bind` before this constructor runs.
     */
    private RecommendButtonBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbHottest,
        @NonNull RadioButton rbNewest, @NonNull LinearLayout recommendButton,
        @NonNull TextView tvPreference, @NonNull CheckedTextView tvTime) {
        this.rootView = rootView;
        this.rbHottest = rbHottest;
        this.rbNewest = rbNewest;
        this.recommendButton = recommendButton;
        this.tvPreference = tvPreference;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no container layout params, and the caller has to
        // attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToRoot` is false, so this returns the inflated `LinearLayout` and not `parent`.
        View root = inflater.inflate(R.layout.item_recommend_button, parent, false);
        // Attaching with a null `parent` would call `addView` on null, so `parent` is required
        // when `attachToParent` is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendButtonBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup, so a break reports the first missing one.
        String missingId;
        // The checks run in the order `rbHottest`, `rbNewest`, `recommendButton`, `tvPreference`,
        // `tvTime`. For example, a layout missing only `tvTime` passes four checks and then
        // reports "tvTime".
        missingId: {
            missingId = "rbHottest";
            RadioButton rbHottest = rootView.findViewById(R.id.rb_hottest);
            if (rbHottest == null) {
                break missingId;
            }

            missingId = "rbNewest";
            RadioButton rbNewest = rootView.findViewById(R.id.rb_newest);
            if (rbNewest == null) {
                break missingId;
            }

            missingId = "recommendButton";
            LinearLayout recommendButton = rootView.findViewById(R.id.recommend_button);
            if (recommendButton == null) {
                break missingId;
            }

            missingId = "tvPreference";
            TextView tvPreference = rootView.findViewById(R.id.tv_preference);
            if (tvPreference == null) {
                break missingId;
            }

            missingId = "tvTime";
            CheckedTextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a `LinearLayout`.
            return new RecommendButtonBinding((LinearLayout) rootView, rbHottest, rbNewest,
                recommendButton, tvPreference, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
