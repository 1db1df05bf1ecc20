/*
 * Wraps the view_project_bp_advice layout, whose RelativeLayout root holds one required image
 * view. inflate builds the tree and bind looks the image up by id, returning a binding or throwing
 * a NullPointerException with the name "ivBpAdviceTip" if it is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * A view binding class for the layout: <b>view_project_bp_advice.xml</b>.
 */
public final class ProjectBpAdviceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView bpAdviceTipImage;

    private ProjectBpAdviceBinding(@NonNull RelativeLayout root,
            @NonNull ImageView bpAdviceTipImage) {
        this.root = root;
        this.bpAdviceTipImage = bpAdviceTipImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With one lookup, the labeled block either returns a binding or breaks to the throw. A root
     * that is not a RelativeLayout fails the cast with ClassCastException instead.
     */
    @NonNull
    public static ProjectBpAdviceBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup, so the exception names the first missing one.
        String missingId;
        missingId: {
            missingId = "ivBpAdviceTip";
            ImageView bpAdviceTipImage = rootView.findViewById(R.id.iv_bp_advice_tip);
            if (bpAdviceTipImage == null) {
                break missingId;
            }

            return new ProjectBpAdviceBinding((RelativeLayout) rootView, bpAdviceTipImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProjectBpAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectBpAdviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the layout's own root; the parent, if
        // any, only supplies layout parameters until the optional addView below.
        View root = inflater.inflate(R.layout.view_project_bp_advice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
