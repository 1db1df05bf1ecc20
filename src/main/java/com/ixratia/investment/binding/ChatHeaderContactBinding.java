/*
 * Binds the chat header contact layout, R.layout.chat_header_contact_layout, to fourteen typed
 * child views under a LinearLayout root. inflate builds the tree and hands it to bind, and bind
 * can also wrap a tree that already exists. bind looks up each child by ID in field-name order and
 * throws NullPointerException naming the first one that is absent. Otherwise it passes all of them
 * to the private constructor. The fields are public and final, so callers read the views straight
 * from the binding once bind returns.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.ImageTextView;

public final class ChatHeaderContactBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns the view that was given to bind.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button btnBp;

    @NonNull
    public final Button btnPersonal;

    @NonNull
    public final Button btnSwapPhone;

    @NonNull
    public final Button btnSwapWeixin;

    /**
     * Typed as plain View, so a view of any class under contact_divider satisfies bind.
     */
    @NonNull
    public final View contactDivider;

    @NonNull
    public final LinearLayout cvPersonalInfo;

    @NonNull
    public final ImageView ivBpNoticeClose;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final LinearLayout llContactPhone;

    @NonNull
    public final LinearLayout llContactWeixin;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlBpIsReading;

    /**
     * ImageTextView is an app widget; bind requires the view at tv_contact_phone to be that class
     * or a subclass, or the assignment throws ClassCastException.
     */
    @NonNull
    public final ImageTextView tvContactPhone;

    @NonNull
    public final ImageTextView tvContactWeixin;

    private ChatHeaderContactBinding(@NonNull LinearLayout root, @NonNull Button btnBp,
            @NonNull Button btnPersonal, @NonNull Button btnSwapPhone,
            @NonNull Button btnSwapWeixin, @NonNull View contactDivider,
            @NonNull LinearLayout cvPersonalInfo, @NonNull ImageView ivBpNoticeClose,
            @NonNull ImageView ivLine, @NonNull LinearLayout llContactPhone,
            @NonNull LinearLayout llContactWeixin, @NonNull LinearLayout llTop,
            @NonNull RelativeLayout rlBpIsReading, @NonNull ImageTextView tvContactPhone,
            @NonNull ImageTextView tvContactWeixin) {
        this.root = root;
        this.btnBp = btnBp;
        this.btnPersonal = btnPersonal;
        this.btnSwapPhone = btnSwapPhone;
        this.btnSwapWeixin = btnSwapWeixin;
        this.contactDivider = contactDivider;
        this.cvPersonalInfo = cvPersonalInfo;
        this.ivBpNoticeClose = ivBpNoticeClose;
        this.ivLine = ivLine;
        this.llContactPhone = llContactPhone;
        this.llContactWeixin = llContactWeixin;
        this.llTop = llTop;
        this.rlBpIsReading = rlBpIsReading;
        this.tvContactPhone = tvContactPhone;
        this.tvContactWeixin = tvContactWeixin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatHeaderContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root gets no parent layout params and is
        // left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatHeaderContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can generate layout params for the root. attachToRoot is
        // always false, so inflate returns the root itself, which bind needs, rather than the
        // parent. Attaching on request is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_header_contact_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatHeaderContactBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is missing.
        String missingId;
        missingId: {
            missingId = "btnBp";
            // Order decides which name is reported. With btn_personal and ll_top both absent, the
            // lookup stops at btnPersonal and ll_top is never searched.
            Button btnBp = rootView.findViewById(R.id.btn_bp);
            if (btnBp == null) {
                break missingId;
            }

            missingId = "btnPersonal";
            Button btnPersonal = rootView.findViewById(R.id.btn_personal);
            if (btnPersonal == null) {
                break missingId;
            }

            missingId = "btnSwapPhone";
            Button btnSwapPhone = rootView.findViewById(R.id.btn_swap_phone);
            if (btnSwapPhone == null) {
                break missingId;
            }

            missingId = "btnSwapWeixin";
            Button btnSwapWeixin = rootView.findViewById(R.id.btn_swap_weixin);
            if (btnSwapWeixin == null) {
                break missingId;
            }

            missingId = "contactDivider";
            View contactDivider = rootView.findViewById(R.id.contact_divider);
            if (contactDivider == null) {
                break missingId;
            }

            missingId = "cvPersonalInfo";
            LinearLayout cvPersonalInfo = rootView.findViewById(R.id.cv_personal_info);
            if (cvPersonalInfo == null) {
                break missingId;
            }

            missingId = "ivBpNoticeClose";
            ImageView ivBpNoticeClose = rootView.findViewById(R.id.iv_bp_notice_close);
            if (ivBpNoticeClose == null) {
                break missingId;
            }

            missingId = "ivLine";
            ImageView ivLine = rootView.findViewById(R.id.iv_line);
            if (ivLine == null) {
                break missingId;
            }

            missingId = "llContactPhone";
            LinearLayout llContactPhone = rootView.findViewById(R.id.ll_contact_phone);
            if (llContactPhone == null) {
                break missingId;
            }

            missingId = "llContactWeixin";
            LinearLayout llContactWeixin = rootView.findViewById(R.id.ll_contact_weixin);
            if (llContactWeixin == null) {
                break missingId;
            }

            missingId = "llTop";
            LinearLayout llTop = rootView.findViewById(R.id.ll_top);
            if (llTop == null) {
                break missingId;
            }

            missingId = "rlBpIsReading";
            RelativeLayout rlBpIsReading = rootView.findViewById(R.id.rl_bp_is_reading);
            if (rlBpIsReading == null) {
                break missingId;
            }

            missingId = "tvContactPhone";
            // A view with this ID but of another class throws ClassCastException on this
            // assignment instead of taking the missing-view path.
            ImageTextView tvContactPhone = rootView.findViewById(R.id.tv_contact_phone);
            if (tvContactPhone == null) {
                break missingId;
            }

            missingId = "tvContactWeixin";
            ImageTextView tvContactWeixin = rootView.findViewById(R.id.tv_contact_weixin);
            if (tvContactWeixin == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view; the root cast to LinearLayout
            // is checked only at this point.
            return new ChatHeaderContactBinding((LinearLayout) rootView, btnBp, btnPersonal,
                    btnSwapPhone, btnSwapWeixin, contactDivider, cvPersonalInfo, ivBpNoticeClose,
                    ivLine, llContactPhone, llContactWeixin, llTop, rlBpIsReading, tvContactPhone,
                    tvContactWeixin);
        }
        // missingId holds the last name set before the break, which is the field name of the view
        // not found; for example, a missing R.id.btn_swap_weixin gives btnSwapWeixin.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
