/*
 * Gives typed access to the activity_report_user layout: a LinearLayout root and fourteen required
 * children, including a reason input, a RecyclerView and picture and letter sections. Both inflate
 * methods build the tree from the layout and hand its root to bind, which can also be called on an
 * existing tree. bind searches each id in a fixed order and throws a NullPointerException naming
 * the first one absent. Only a complete set of views reaches the private constructor, and the
 * resulting fields are final.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrShapeButton;

public final class ReportUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final KrShapeButton btnReport;

    @NonNull
    public final EditText etReason;

    /**
     * CompanyAvatar and KrShapeButton are the app's own widget classes. The iv_avatar and
     * btn_report elements must be of those classes, or the assignments in bind throw
     * ClassCastException.
     */
    @NonNull
    public final CompanyAvatar ivAvatar;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final LinearLayout llPics;

    @NonNull
    public final LinearLayout llReportLetter;

    @NonNull
    public final RelativeLayout rlAddPlus;

    @NonNull
    public final RelativeLayout rlReportUser;

    /**
     * Only looked up here; nothing in this class gives it an adapter or a layout manager.
     */
    @NonNull
    public final RecyclerView rvTypes;

    @NonNull
    public final TextView tvBrief;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReportLetterContent;

    @NonNull
    public final TextView tvReportLetterUser;

    @NonNull
    public final TextView tvTextNum;

    private ReportUserBinding(@NonNull LinearLayout rootView, @NonNull KrShapeButton btnReport,
            @NonNull EditText etReason, @NonNull CompanyAvatar ivAvatar, @NonNull ImageView ivCamera,
            @NonNull LinearLayout llPics, @NonNull LinearLayout llReportLetter,
            @NonNull RelativeLayout rlAddPlus, @NonNull RelativeLayout rlReportUser,
            @NonNull RecyclerView rvTypes, @NonNull TextView tvBrief, @NonNull TextView tvName,
            @NonNull TextView tvReportLetterContent, @NonNull TextView tvReportLetterUser,
            @NonNull TextView tvTextNum) {
        this.rootView = rootView;
        this.btnReport = btnReport;
        this.etReason = etReason;
        this.ivAvatar = ivAvatar;
        this.ivCamera = ivCamera;
        this.llPics = llPics;
        this.llReportLetter = llReportLetter;
        this.rlAddPlus = rlAddPlus;
        this.rlReportUser = rlReportUser;
        this.rvTypes = rvTypes;
        this.tvBrief = tvBrief;
        this.tvName = tvName;
        this.tvReportLetterContent = tvReportLetterContent;
        this.tvReportLetterUser = tvReportLetterUser;
        this.tvTextNum = tvTextNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The root is created without a parent, so no
        // parent-specific LayoutParams are generated for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's root rather than parent.
        // Attaching is done separately below, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_report_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportUserBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception
        String missingId;
        // Example: if only rv_types is absent, the first eight lookups succeed and missingId
        // becomes "rvTypes". The break skips the return, and tvBrief and the views after it are
        // never searched.
        missingId: {
            missingId = "btnReport";
            KrShapeButton btnReport = rootView.findViewById(R.id.btn_report);
            if (btnReport == null) {
                break missingId;
            }

            missingId = "etReason";
            EditText etReason = rootView.findViewById(R.id.et_reason);
            if (etReason == null) {
                break missingId;
            }

            missingId = "ivAvatar";
            CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            missingId = "ivCamera";
            ImageView ivCamera = rootView.findViewById(R.id.iv_camera);
            if (ivCamera == null) {
                break missingId;
            }

            missingId = "llPics";
            LinearLayout llPics = rootView.findViewById(R.id.ll_pics);
            if (llPics == null) {
                break missingId;
            }

            missingId = "llReportLetter";
            LinearLayout llReportLetter = rootView.findViewById(R.id.ll_report_letter);
            if (llReportLetter == null) {
                break missingId;
            }

            missingId = "rlAddPlus";
            RelativeLayout rlAddPlus = rootView.findViewById(R.id.rl_add_plus);
            if (rlAddPlus == null) {
                break missingId;
            }

            missingId = "rlReportUser";
            RelativeLayout rlReportUser = rootView.findViewById(R.id.rl_report_user);
            if (rlReportUser == null) {
                break missingId;
            }

            missingId = "rvTypes";
            RecyclerView rvTypes = rootView.findViewById(R.id.rv_types);
            if (rvTypes == null) {
                break missingId;
            }

            missingId = "tvBrief";
            TextView tvBrief = rootView.findViewById(R.id.tv_brief);
            if (tvBrief == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvReportLetterContent";
            TextView tvReportLetterContent = rootView.findViewById(R.id.tv_report_letter_content);
            if (tvReportLetterContent == null) {
                break missingId;
            }

            missingId = "tvReportLetterUser";
            TextView tvReportLetterUser = rootView.findViewById(R.id.tv_report_letter_user);
            if (tvReportLetterUser == null) {
                break missingId;
            }

            missingId = "tvTextNum";
            TextView tvTextNum = rootView.findViewById(R.id.tv_text_num);
            if (tvTextNum == null) {
                break missingId;
            }

            // Argument order must match the constructor. llPics and llReportLetter, rlAddPlus and
            // rlReportUser, and the five TextViews share types, so a swap would compile and bind
            // the wrong views. The cast requires a LinearLayout root.
            return new ReportUserBinding((LinearLayout) rootView, btnReport, etReason, ivAvatar,
                    ivCamera, llPics, llReportLetter, rlAddPlus, rlReportUser, rvTypes, tvBrief,
                    tvName, tvReportLetterContent, tvReportLetterUser, tvTextNum);
        }
        // Reached only through a break. The reported name is the field name, such as "etReason",
        // not the resource id et_reason.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
