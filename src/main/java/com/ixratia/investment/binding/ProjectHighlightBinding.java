/*
 * Binds the project-highlight dialog layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to a close icon, a LinearLayout container and two text views. Both inflate
 * overloads inflate the layout and hand the root to bind. bind is the only route to the private
 * constructor and returns a binding only when all four children exist.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ProjectHighlightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHighlightClose;

    @NonNull
    public final LinearLayout llProjectHighlight;

    @NonNull
    public final TextView tvHighlightContent;

    /**
     * Uses the app's MediumBoldTextView type, so a plain TextView under tv_highlight_title fails
     * the cast in bind.
     */
    @NonNull
    public final MediumBoldTextView tvHighlightTitle;

    private ProjectHighlightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHighlightClose,
            @NonNull LinearLayout llProjectHighlight, @NonNull TextView tvHighlightContent,
            @NonNull MediumBoldTextView tvHighlightTitle) {
        this.rootView = rootView;
        this.ivHighlightClose = ivHighlightClose;
        this.llProjectHighlight = llProjectHighlight;
        this.tvHighlightContent = tvHighlightContent;
        this.tvHighlightTitle = tvHighlightTitle;
    }

    /**
     * Returns the RelativeLayout type, narrowing the View return type declared by ViewBinding so
     * callers get layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root without a parent, so its layout_ attributes only take effect once it is
     * added to a container.
     */
    @NonNull
    public static ProjectHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. The explicit addView performs the attach and
        // throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.dialog_project_highlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectHighlightBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception.
        String missingName;
        // The first null lookup breaks out with its own field name kept. For example, if
        // iv_highlight_close and ll_project_highlight exist but tv_highlight_content does not, the
        // message ends in tvHighlightContent.
        missingId: {
            missingName = "ivHighlightClose";
            ImageView ivHighlightClose = rootView.findViewById(R.id.iv_highlight_close);
            if (ivHighlightClose == null) {
                break missingId;
            }

            missingName = "llProjectHighlight";
            LinearLayout llProjectHighlight = rootView.findViewById(R.id.ll_project_highlight);
            if (llProjectHighlight == null) {
                break missingId;
            }

            missingName = "tvHighlightContent";
            TextView tvHighlightContent = rootView.findViewById(R.id.tv_highlight_content);
            if (tvHighlightContent == null) {
                break missingId;
            }

            missingName = "tvHighlightTitle";
            MediumBoldTextView tvHighlightTitle = rootView.findViewById(R.id.tv_highlight_title);
            if (tvHighlightTitle == null) {
                break missingId;
            }

            // Reached after all four views resolve. Casting to RelativeLayout throws if bind was
            // given a root of any other class.
            return new ProjectHighlightBinding((RelativeLayout) rootView, ivHighlightClose,
                    llProjectHighlight, tvHighlightContent, tvHighlightTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
