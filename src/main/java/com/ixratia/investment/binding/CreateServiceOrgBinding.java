/*
 * Gives typed access to twenty-seven child views under a RelativeLayout root, after checking that
 * each exists: twelve FrameLayouts, one ImageView and fourteen TextViews. inflate builds the tree
 * and passes its root to bind. bind calls findViewById once per view in field declaration order,
 * nesting each lookup inside the previous success, and reaches the private constructor only when
 * all succeed. The first absent view stops the chain and is named in one NullPointerException. The
 * binding keeps no state besides the root and these final references.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * fragment_create_service_org 布局的 ViewBinding
 */
public final class CreateServiceOrgBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the view bind received, cast to RelativeLayout, so bind throws
     * ClassCastException when given a root of any other class.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * First of twelve FrameLayout fields. Fields are declared, passed and looked up in
     * alphabetical order of their names. Each is final and set once by the constructor.
     */
    @NonNull
    public final FrameLayout flAddress;
    @NonNull
    public final FrameLayout flBrief;
    @NonNull
    public final FrameLayout flCreateTime;
    @NonNull
    public final FrameLayout flEmail;
    @NonNull
    public final FrameLayout flFullName;
    @NonNull
    public final FrameLayout flLogo;
    @NonNull
    public final FrameLayout flName;
    @NonNull
    public final FrameLayout flOrgType;
    @NonNull
    public final FrameLayout flPhone;
    @NonNull
    public final FrameLayout flSina;
    @NonNull
    public final FrameLayout flWebLink;
    @NonNull
    public final FrameLayout flWechat;
    /**
     * The only ImageView. Its lookup comes after flWechat and before tvAddress, so a missing
     * iv_logo is reported only when all twelve FrameLayouts were found.
     */
    @NonNull
    public final ImageView ivLogo;
    /**
     * First of fourteen TextView fields. The generic findViewById call in bind casts the found
     * view to the field's type. A view with the right id but a class that is not a TextView
     * therefore throws ClassCastException at that lookup instead of the missing-view exception.
     */
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBottomText;
    @NonNull
    public final TextView tvBrief;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvFullName;
    @NonNull
    public final TextView tvLogo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrgType;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSina;
    @NonNull
    public final TextView tvWebLink;
    @NonNull
    public final TextView tvWechat;

    /**
     * Private, so bind is the only way to build an instance, and every field is non-null when set.
     * Parameters are positional and many share a type. Swapping two FrameLayout or two TextView
     * arguments in the call inside bind still compiles but wires a field to the wrong view. When
     * adding a view, keep parameter, field and argument orders in step.
     */
    private CreateServiceOrgBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAddress, @NonNull FrameLayout flBrief,
                                    @NonNull FrameLayout flCreateTime, @NonNull FrameLayout flEmail, @NonNull FrameLayout flFullName,
                                    @NonNull FrameLayout flLogo, @NonNull FrameLayout flName, @NonNull FrameLayout flOrgType,
                                    @NonNull FrameLayout flPhone, @NonNull FrameLayout flSina, @NonNull FrameLayout flWebLink,
                                    @NonNull FrameLayout flWechat, @NonNull ImageView ivLogo, @NonNull TextView tvAddress,
                                    @NonNull TextView tvBottomText, @NonNull TextView tvBrief, @NonNull TextView tvCreate,
                                    @NonNull TextView tvCreateTime, @NonNull TextView tvEmail, @NonNull TextView tvFullName,
                                    @NonNull TextView tvLogo, @NonNull TextView tvName, @NonNull TextView tvOrgType,
                                    @NonNull TextView tvPhone, @NonNull TextView tvSina, @NonNull TextView tvWebLink,
                                    @NonNull TextView tvWechat) {
        // References are stored as found, so text or visibility set through a field changes the
        // live view in the tree.
        this.rootView = rootView;
        this.flAddress = flAddress;
        this.flBrief = flBrief;
        this.flCreateTime = flCreateTime;
        this.flEmail = flEmail;
        this.flFullName = flFullName;
        this.flLogo = flLogo;
        this.flName = flName;
        this.flOrgType = flOrgType;
        this.flPhone = flPhone;
        this.flSina = flSina;
        this.flWebLink = flWebLink;
        this.flWechat = flWechat;
        this.ivLogo = ivLogo;
        this.tvAddress = tvAddress;
        this.tvBottomText = tvBottomText;
        this.tvBrief = tvBrief;
        this.tvCreate = tvCreate;
        this.tvCreateTime = tvCreateTime;
        this.tvEmail = tvEmail;
        this.tvFullName = tvFullName;
        this.tvLogo = tvLogo;
        this.tvName = tvName;
        this.tvOrgType = tvOrgType;
        this.tvPhone = tvPhone;
        this.tvSina = tvSina;
        this.tvWebLink = tvWebLink;
        // No assignment depends on another, so their order is free; only the parameter order ties
        // them to the call in bind.
        this.tvWechat = tvWechat;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so layout attributes on the XML root have no parent to build params
     * from and are dropped. The result is detached, and the caller must add it somewhere.
     */
    @NonNull
    public static CreateServiceOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateServiceOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. False keeps the inflater from attaching and
        // makes it return the inflated view itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_create_service_org, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the inflated root, not the parent, as the value
            // handed to bind. Callers asking for attachToParent true must pass a non-null parent.
            parent.addView(root);
        }
        // bind receives the inflated root, so a layout whose root is not a RelativeLayout fails
        // the cast there.
        return bind(root);
    }

    /**
     * Works on any view tree already built from a matching layout, not only one made by inflate.
     * rootView must be a RelativeLayout holding all twenty-seven ids, checked one at a time in the
     * nested order below.
     */
    @NonNull
    public static CreateServiceOrgBinding bind(@NonNull View rootView) {
        // Holds the field name of the first view not found. Each failure branch sets it exactly
        // once, and the success path returns before it is read.
        String missingId;
        // findViewById checks rootView itself and then its descendants, so a view may sit at any
        // depth. If two views share an id, the first match found in that search is bound.
        FrameLayout flAddress = rootView.findViewById(R.id.fl_address);
        if (flAddress != null) {
            FrameLayout flBrief = rootView.findViewById(R.id.fl_brief);
            if (flBrief != null) {
                FrameLayout flCreateTime = rootView.findViewById(R.id.fl_create_time);
                if (flCreateTime != null) {
                    FrameLayout flEmail = rootView.findViewById(R.id.fl_email);
                    if (flEmail != null) {
                        FrameLayout flFullName = rootView.findViewById(R.id.fl_full_name);
                        if (flFullName != null) {
                            FrameLayout flLogo = rootView.findViewById(R.id.fl_logo);
                            if (flLogo != null) {
                                FrameLayout flName = rootView.findViewById(R.id.fl_name);
                                if (flName != null) {
                                    FrameLayout flOrgType = rootView.findViewById(R.id.fl_org_type);
                                    if (flOrgType != null) {
                                        FrameLayout flPhone = rootView.findViewById(R.id.fl_phone);
                                        if (flPhone != null) {
                                            FrameLayout flSina = rootView.findViewById(R.id.fl_sina);
                                            if (flSina != null) {
                                                FrameLayout flWebLink = rootView.findViewById(R.id.fl_web_link);
                                                if (flWebLink != null) {
                                                    FrameLayout flWechat = rootView.findViewById(R.id.fl_wechat);
                                                    if (flWechat != null) {
                                                        // Boundary between the FrameLayout lookups and the
                                                        // ImageView and TextView ones. The order of checks
                                                        // here fixes which missing view is reported when
                                                        // several are absent.
                                                        ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
                                                        if (ivLogo != null) {
                                                            TextView tvAddress = rootView.findViewById(R.id.tv_address);
                                                            if (tvAddress != null) {
                                                                TextView tvBottomText = rootView.findViewById(R.id.tv_bottom_text);
                                                                if (tvBottomText != null) {
                                                                    TextView tvBrief = rootView.findViewById(R.id.tv_brief);
                                                                    if (tvBrief != null) {
                                                                        TextView tvCreate = rootView.findViewById(R.id.tv_create);
                                                                        if (tvCreate != null) {
                                                                            TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
                                                                            if (tvCreateTime != null) {
                                                                                TextView tvEmail = rootView.findViewById(R.id.tv_email);
                                                                                if (tvEmail != null) {
                                                                                    TextView tvFullName = rootView.findViewById(R.id.tv_full_name);
                                                                                    if (tvFullName != null) {
                                                                                        TextView tvLogo = rootView.findViewById(R.id.tv_logo);
                                                                                        if (tvLogo != null) {
                                                                                            TextView tvName = rootView.findViewById(R.id.tv_name);
                                                                                            if (tvName != null) {
                                                                                                TextView tvOrgType = rootView.findViewById(R.id.tv_org_type);
                                                                                                if (tvOrgType != null) {
                                                                                                    TextView tvPhone = rootView.findViewById(R.id.tv_phone);
                                                                                                    if (tvPhone != null) {
                                                                                                        TextView tvSina = rootView.findViewById(R.id.tv_sina);
                                                                                                        if (tvSina != null) {
                                                                                                            TextView tvWebLink = rootView.findViewById(R.id.tv_web_link);
                                                                                                            if (tvWebLink != null) {
                                                                                                                TextView tvWechat = rootView.findViewById(R.id.tv_wechat);
                                                                                                                if (tvWechat != null) {
                                                                                                                    // Reached only after all twenty-seven lookups
                                                                                                                    // returned non-null views. The argument list must
                                                                                                                    // follow the constructor's parameter order exactly.
                                                                                                                    return new CreateServiceOrgBinding((RelativeLayout) rootView, flAddress, flBrief,
                                                                                                                            flCreateTime, flEmail, flFullName, flLogo, flName,
                                                                                                                            flOrgType, flPhone, flSina, flWebLink,
                                                                                                                            flWechat, ivLogo, tvAddress, tvBottomText,
                                                                                                                            tvBrief, tvCreate, tvCreateTime, tvEmail,
                                                                                                                            tvFullName, tvLogo, tvName, tvOrgType,
                                                                                                                            tvPhone, tvSina, tvWebLink, tvWechat);
                                                                                                                }
                                                                                                                // Worked case: all twenty-six earlier lookups
                                                                                                                // succeeded and tv_wechat is absent, so the message
                                                                                                                // reads "Missing required view with ID: tvWechat".
                                                                                                                missingId = "tvWechat";
                                                                                                            } else {
                                                                                                                missingId = "tvWebLink";
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = "tvSina";
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = "tvPhone";
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = "tvOrgType";
                                                                                                }
                                                                                            } else {
                                                                                                missingId = "tvName";
                                                                                            }
                                                                                        } else {
                                                                                            missingId = "tvLogo";
                                                                                        }
                                                                                    } else {
                                                                                        missingId = "tvFullName";
                                                                                    }
                                                                                } else {
                                                                                    missingId = "tvEmail";
                                                                                }
                                                                            } else {
                                                                                missingId = "tvCreateTime";
                                                                            }
                                                                        } else {
                                                                            // A missing tv_create is reported as tvCreate before
                                                                            // tv_create_time is ever looked up, even though the
                                                                            // two names share a prefix.
                                                                            missingId = "tvCreate";
                                                                        }
                                                                    } else {
                                                                        missingId = "tvBrief";
                                                                    }
                                                                } else {
                                                                    missingId = "tvBottomText";
                                                                }
                                                            } else {
                                                                missingId = "tvAddress";
                                                            }
                                                        } else {
                                                            // Reported names are field names, not resource ids:
                                                            // a missing iv_logo yields "ivLogo".
                                                            missingId = "ivLogo";
                                                        }
                                                    } else {
                                                        missingId = "flWechat";
                                                    }
                                                } else {
                                                    missingId = "flWebLink";
                                                }
                                            } else {
                                                missingId = "flSina";
                                            }
                                        } else {
                                            missingId = "flPhone";
                                        }
                                    } else {
                                        missingId = "flOrgType";
                                    }
                                } else {
                                    missingId = "flName";
                                }
                            } else {
                                // Only the first absent view is reported. If fl_logo and tv_logo
                                // are both missing, the message names flLogo and tv_logo is never
                                // searched, so fixing one layout error can reveal the next.
                                missingId = "flLogo";
                            }
                        } else {
                            missingId = "flFullName";
                        }
                    } else {
                        missingId = "flEmail";
                    }
                } else {
                    // Reached when fl_create_time is absent after fl_address and fl_brief were
                    // found; reported as "flCreateTime".
                    missingId = "flCreateTime";
                }
            } else {
                missingId = "flBrief";
            }
        } else {
            // The first lookup failed, so no other id was searched, and the exception says nothing
            // about the remaining twenty-six views.
            missingId = "flAddress";
        }
        // Single exit for all twenty-seven failure branches. concat joins the fixed prefix with
        // the chosen name, so the message ends in exactly one field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
