/*
 * Wraps a view tree with a LinearLayout root and exposes 24 of its descendant views as typed final
 * fields, so callers reach them without repeated lookups. An instance comes either from inflate,
 * which builds the item_company_basic_info layout and passes its root to bind, or from calling
 * bind on a view inflated elsewhere. bind looks up each required child by id in a fixed order. It
 * either returns a fully populated binding or throws on the first absent view, so no instance
 * holds a null view.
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
 * The constructor is private, so bind is the only way to build one, and every field is final, so a
 * binding keeps pointing at the views found when it was created.
 */
public final class CompanyBasicInfoBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it is the very view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView basicModifyHint;

    @NonNull
    public final ImageView empty;

    @NonNull
    public final TextView headerModifyHint;

    @NonNull
    public final TextView infoTxt1;

    @NonNull
    public final TextView infoTxt2;

    @NonNull
    public final TextView infoTxt3;

    @NonNull
    public final TextView infoTxt4;

    @NonNull
    public final TextView infoTxt5;

    @NonNull
    public final TextView infoTxt6;

    /**
     * The six infoTxtLine images are required lookups separate from the six infoTxt texts and the
     * six projectInfo texts, so a layout lacking any one of these eighteen ids cannot be bound at
     * all.
     */
    @NonNull
    public final ImageView infoTxtLine1;

    @NonNull
    public final ImageView infoTxtLine2;

    @NonNull
    public final ImageView infoTxtLine3;

    @NonNull
    public final ImageView infoTxtLine4;

    @NonNull
    public final ImageView infoTxtLine5;

    @NonNull
    public final ImageView infoTxtLine6;

    @NonNull
    public final LinearLayout projectBusinessLayout;

    @NonNull
    public final TextView projectBusiness;

    @NonNull
    public final TextView projectInfo1;

    @NonNull
    public final TextView projectInfo2;

    @NonNull
    public final TextView projectInfo3;

    @NonNull
    public final TextView projectInfo4;

    @NonNull
    public final TextView projectInfo5;

    @NonNull
    public final TextView projectInfo6;

    @NonNull
    public final TextView projectName;

    /**
     * Parameters come in a different order from the field declarations: basicModifyHint and
     * headerModifyHint follow projectBusinessLayout here. Most parameters are TextViews, so
     * swapping two arguments at the call in bind still compiles and puts a view in the wrong
     * field; a reorder must be matched in both places.
     */
    private CompanyBasicInfoBinding(@NonNull LinearLayout root, @NonNull ImageView empty,
            @NonNull TextView infoTxt1, @NonNull TextView infoTxt2, @NonNull TextView infoTxt3,
            @NonNull TextView infoTxt4, @NonNull TextView infoTxt5, @NonNull TextView infoTxt6,
            @NonNull ImageView infoTxtLine1, @NonNull ImageView infoTxtLine2,
            @NonNull ImageView infoTxtLine3, @NonNull ImageView infoTxtLine4,
            @NonNull ImageView infoTxtLine5, @NonNull ImageView infoTxtLine6,
            @NonNull LinearLayout projectBusinessLayout, @NonNull TextView basicModifyHint,
            @NonNull TextView headerModifyHint, @NonNull TextView projectBusiness,
            @NonNull TextView projectInfo1, @NonNull TextView projectInfo2,
            @NonNull TextView projectInfo3, @NonNull TextView projectInfo4,
            @NonNull TextView projectInfo5, @NonNull TextView projectInfo6,
            @NonNull TextView projectName) {
        this.root = root;
        this.empty = empty;
        this.infoTxt1 = infoTxt1;
        this.infoTxt2 = infoTxt2;
        this.infoTxt3 = infoTxt3;
        this.infoTxt4 = infoTxt4;
        this.infoTxt5 = infoTxt5;
        this.infoTxt6 = infoTxt6;
        this.infoTxtLine1 = infoTxtLine1;
        this.infoTxtLine2 = infoTxtLine2;
        this.infoTxtLine3 = infoTxtLine3;
        this.infoTxtLine4 = infoTxtLine4;
        this.infoTxtLine5 = infoTxtLine5;
        this.infoTxtLine6 = infoTxtLine6;
        this.projectBusinessLayout = projectBusinessLayout;
        this.basicModifyHint = basicModifyHint;
        this.headerModifyHint = headerModifyHint;
        this.projectBusiness = projectBusiness;
        this.projectInfo1 = projectInfo1;
        this.projectInfo2 = projectInfo2;
        this.projectInfo3 = projectInfo3;
        this.projectInfo4 = projectInfo4;
        this.projectInfo5 = projectInfo5;
        this.projectInfo6 = projectInfo6;
        this.projectName = projectName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the inflater has no container to resolve the root's layout attributes
     * against; use the three-argument form when the parent is known.
     */
    @NonNull
    public static CompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root rather than parent, which
        // bind needs for its LinearLayout cast, while parent still supplies matching layout
        // parameters.
        View root = inflater.inflate(R.layout.item_company_basic_info, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException; the one-argument inflate never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these ids, provided rootView itself is a LinearLayout.
     */
    @NonNull
    public static CompanyBasicInfoBinding bind(@NonNull View rootView) {
        // Holds the name of the first required view that is not found.
        String missingId;
        // Each step records a name and then breaks out of this labeled block on null, so the throw
        // below is reached only with missingId naming the failed lookup, and the return is reached
        // only when all lookups succeed.
        missingId: {
            missingId = "ivEmpty";
            // findViewById checks rootView and its descendants and returns the first match in its
            // traversal, so an id repeated inside the subtree binds whichever copy the search
            // meets first.
            ImageView empty = rootView.findViewById(R.id.iv_empty);
            if (empty == null) {
                break missingId;
            }

            missingId = "ivProjectInfoTxt1";
            TextView infoTxt1 = rootView.findViewById(R.id.iv_project_info_txt_1);
            if (infoTxt1 == null) {
                break missingId;
            }

            missingId = "ivProjectInfoTxt2";
            TextView infoTxt2 = rootView.findViewById(R.id.iv_project_info_txt_2);
            if (infoTxt2 == null) {
                break missingId;
            }

            missingId = "ivProjectInfoTxt3";
            TextView infoTxt3 = rootView.findViewById(R.id.iv_project_info_txt_3);
            if (infoTxt3 == null) {
                break missingId;
            }

            missingId = "ivProjectInfoTxt4";
            TextView infoTxt4 = rootView.findViewById(R.id.iv_project_info_txt_4);
            if (infoTxt4 == null) {
                break missingId;
            }

            missingId = "ivProjectInfoTxt5";
            TextView infoTxt5 = rootView.findViewById(R.id.iv_project_info_txt_5);
            if (infoTxt5 == null) {
                break missingId;
            }

            missingId = "ivProjectInfoTxt6";
            TextView infoTxt6 = rootView.findViewById(R.id.iv_project_info_txt_6);
            if (infoTxt6 == null) {
                break missingId;
            }

            missingId = "ivProjectInfoTxtLine1";
            ImageView infoTxtLine1 = rootView.findViewById(R.id.iv_project_info_txt_line_1);
            if (infoTxtLine1 == null) {
                break missingId;
            }

            missingId = "ivProjectInfoTxtLine2";
            ImageView infoTxtLine2 = rootView.findViewById(R.id.iv_project_info_txt_line_2);
            if (infoTxtLine2 == null) {
                break missingId;
            }

            missingId = "ivProjectInfoTxtLine3";
            ImageView infoTxtLine3 = rootView.findViewById(R.id.iv_project_info_txt_line_3);
            if (infoTxtLine3 == null) {
                break missingId;
            }

            missingId = "ivProjectInfoTxtLine4";
            ImageView infoTxtLine4 = rootView.findViewById(R.id.iv_project_info_txt_line_4);
            if (infoTxtLine4 == null) {
                break missingId;
            }

            missingId = "ivProjectInfoTxtLine5";
            ImageView infoTxtLine5 = rootView.findViewById(R.id.iv_project_info_txt_line_5);
            if (infoTxtLine5 == null) {
                break missingId;
            }

            missingId = "ivProjectInfoTxtLine6";
            ImageView infoTxtLine6 = rootView.findViewById(R.id.iv_project_info_txt_line_6);
            if (infoTxtLine6 == null) {
                break missingId;
            }

            missingId = "llProjectBusiness";
            // The result type is inferred from the variable, so a view of another class under
            // ll_project_business throws ClassCastException here instead of reaching the
            // missing-view exception.
            LinearLayout projectBusinessLayout = rootView.findViewById(R.id.ll_project_business);
            if (projectBusinessLayout == null) {
                break missingId;
            }

            missingId = "tvBasicModifyHint";
            TextView basicModifyHint = rootView.findViewById(R.id.tv_basic_modify_hint);
            if (basicModifyHint == null) {
                break missingId;
            }

            missingId = "tvHeaderModifyHint";
            TextView headerModifyHint = rootView.findViewById(R.id.tv_header_modify_hint);
            if (headerModifyHint == null) {
                break missingId;
            }

            missingId = "tvProjectBusiness";
            TextView projectBusiness = rootView.findViewById(R.id.tv_project_business);
            if (projectBusiness == null) {
                break missingId;
            }

            missingId = "tvProjectInfo1";
            TextView projectInfo1 = rootView.findViewById(R.id.tv_project_info_1);
            if (projectInfo1 == null) {
                break missingId;
            }

            missingId = "tvProjectInfo2";
            TextView projectInfo2 = rootView.findViewById(R.id.tv_project_info_2);
            if (projectInfo2 == null) {
                break missingId;
            }

            missingId = "tvProjectInfo3";
            TextView projectInfo3 = rootView.findViewById(R.id.tv_project_info_3);
            if (projectInfo3 == null) {
                break missingId;
            }

            missingId = "tvProjectInfo4";
            TextView projectInfo4 = rootView.findViewById(R.id.tv_project_info_4);
            if (projectInfo4 == null) {
                break missingId;
            }

            missingId = "tvProjectInfo5";
            TextView projectInfo5 = rootView.findViewById(R.id.tv_project_info_5);
            if (projectInfo5 == null) {
                break missingId;
            }

            missingId = "tvProjectInfo6";
            TextView projectInfo6 = rootView.findViewById(R.id.tv_project_info_6);
            if (projectInfo6 == null) {
                break missingId;
            }

            missingId = "tvProjectName";
            TextView projectName = rootView.findViewById(R.id.tv_project_name);
            if (projectName == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all 24 lookups pass and throws
            // ClassCastException if rootView is of another type.
            return new CompanyBasicInfoBinding((LinearLayout) rootView, empty, infoTxt1, infoTxt2,
                    infoTxt3, infoTxt4, infoTxt5, infoTxt6, infoTxtLine1, infoTxtLine2,
                    infoTxtLine3, infoTxtLine4, infoTxtLine5, infoTxtLine6, projectBusinessLayout,
                    basicModifyHint, headerModifyHint, projectBusiness, projectInfo1, projectInfo2,
                    projectInfo3, projectInfo4, projectInfo5, projectInfo6, projectName);
        }
        // Example: if every view through tv_project_info_3 exists but tv_project_info_4 does not,
        // the message is "Missing required view with ID: tvProjectInfo4" and tv_project_info_5
        // onward are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
