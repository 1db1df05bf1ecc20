/*
 * Binds the item_related_project layout. inflate builds the tree and passes its root to bind. bind
 * finds thirteen child views by id, typed as CompanyAvatar, View, LinearLayout, RelativeLayout,
 * TextView and MediumBoldTextView, and gives them to the private constructor, which stores each in
 * a public final field. The LinearLayout root is kept privately and returned by getRoot. The first
 * lookup that returns null ends binding with a NullPointerException naming that view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * ================================================ <p>
 * RelatedProjectItemBinding
 */

public final class RelatedProjectItemBinding implements ViewBinding {

    /**
     * The exact view passed to bind. rootContent is a separate field, found beneath it by the id
     * root_view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CompanyAvatar ivLogo;

    @NonNull
    public final View lineDivider;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llOperate;

    /**
     * Typed RelativeLayout, unlike llHeader. The view at R.id.rl_header must be a RelativeLayout
     * or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlHeader;

    /**
     * Holds the view with id root_view, not the binding's own root. Code that needs the top view
     * should use getRoot instead.
     */
    @NonNull
    public final LinearLayout rootContent;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvGetBp;

    @NonNull
    public final TextView tvProjectBelong;

    @NonNull
    public final TextView tvProjectDescribe;

    @NonNull
    public final TextView tvProjectHighlights;

    /**
     * Typed MediumBoldTextView, so bind requires that class at R.id.tv_project_name.
     */
    @NonNull
    public final MediumBoldTextView tvProjectName;

    @NonNull
    public final TextView tvProjectSetBp;

    /**
     * Stores the thirteen views without checks. It is private and reached only from bind, after
     * every lookup has returned non-null.
     */
    private RelatedProjectItemBinding(@NonNull LinearLayout rootView,
            @NonNull CompanyAvatar ivLogo, @NonNull View lineDivider,
            @NonNull LinearLayout llHeader, @NonNull LinearLayout llOperate,
            @NonNull RelativeLayout rlHeader, @NonNull LinearLayout rootContent,
            @NonNull TextView tvContact, @NonNull TextView tvGetBp,
            @NonNull TextView tvProjectBelong, @NonNull TextView tvProjectDescribe,
            @NonNull TextView tvProjectHighlights, @NonNull MediumBoldTextView tvProjectName,
            @NonNull TextView tvProjectSetBp) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.lineDivider = lineDivider;
        this.llHeader = llHeader;
        this.llOperate = llOperate;
        this.rlHeader = rlHeader;
        this.rootContent = rootContent;
        this.tvContact = tvContact;
        this.tvGetBp = tvGetBp;
        this.tvProjectBelong = tvProjectBelong;
        this.tvProjectDescribe = tvProjectDescribe;
        this.tvProjectHighlights = tvProjectHighlights;
        this.tvProjectName = tvProjectName;
        this.tvProjectSetBp = tvProjectSetBp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelatedProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes produce no LayoutParams. The
        // caller must set them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelatedProjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new root. A non-null parent still supplies
        // the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_related_project, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelatedProjectItemBinding bind(@NonNull View rootView) {
        // Each lookup first records the name reported if that view is missing.
        String missingId;
        missingId: {
            missingId = "ivLogo";
            CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }

            missingId = "lineDivider";
            View lineDivider = rootView.findViewById(R.id.line_divider);
            if (lineDivider == null) {
                break missingId;
            }

            missingId = "llHeader";
            LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
            if (llHeader == null) {
                break missingId;
            }

            missingId = "llOperate";
            LinearLayout llOperate = rootView.findViewById(R.id.ll_operate);
            if (llOperate == null) {
                break missingId;
            }

            missingId = "rlHeader";
            RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
            if (rlHeader == null) {
                break missingId;
            }

            // A missing root_view is reported as rootView, the id's name, though the view is
            // stored in the field rootContent.
            missingId = "rootView";
            LinearLayout rootContent = rootView.findViewById(R.id.root_view);
            if (rootContent == null) {
                break missingId;
            }

            missingId = "tvContact";
            TextView tvContact = rootView.findViewById(R.id.tv_contact);
            if (tvContact == null) {
                break missingId;
            }

            missingId = "tvGetBp";
            TextView tvGetBp = rootView.findViewById(R.id.tv_get_bp);
            if (tvGetBp == null) {
                break missingId;
            }

            missingId = "tvProjectBelong";
            TextView tvProjectBelong = rootView.findViewById(R.id.tv_project_belong);
            if (tvProjectBelong == null) {
                break missingId;
            }

            missingId = "tvProjectDescribe";
            TextView tvProjectDescribe = rootView.findViewById(R.id.tv_project_describe);
            if (tvProjectDescribe == null) {
                break missingId;
            }

            missingId = "tvProjectHighlights";
            TextView tvProjectHighlights = rootView.findViewById(R.id.tv_project_highlights);
            if (tvProjectHighlights == null) {
                break missingId;
            }

            missingId = "tvProjectName";
            // The assignment casts to MediumBoldTextView. A view with id tv_project_name of
            // another class throws ClassCastException instead of breaking out.
            MediumBoldTextView tvProjectName = rootView.findViewById(R.id.tv_project_name);
            if (tvProjectName == null) {
                break missingId;
            }

            missingId = "tvProjectSetBp";
            TextView tvProjectSetBp = rootView.findViewById(R.id.tv_project_set_bp);
            if (tvProjectSetBp == null) {
                break missingId;
            }

            // Throws ClassCastException if the root given to bind is not a LinearLayout, even
            // after all thirteen children were found.
            return new RelatedProjectItemBinding((LinearLayout) rootView, ivLogo, lineDivider,
                    llHeader, llOperate, rlHeader, rootContent, tvContact, tvGetBp, tvProjectBelong,
                    tvProjectDescribe, tvProjectHighlights, tvProjectName, tvProjectSetBp);
        }
        // The name comes from the last assignment before the failed lookup. For example, a tree
        // lacking tv_contact and tv_get_bp reports tvContact.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
