/*
 * Binds the holder_service_org_contact layout, a RelativeLayout root, to six TextViews arranged as
 * three pairs of a plain field and a matching Text field. inflate creates the tree and hands it to
 * bind. bind looks up the six children in a fixed order and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first field whose view is
 * missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ServiceOrgContactBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressText;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailText;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneText;

    /**
     * Reached only from bind with six non-null views. All parameters after the root are TextViews,
     * so a swapped argument would compile silently and wire the wrong view to a field.
     */
    private ServiceOrgContactBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressText, @NonNull TextView tvEmail, @NonNull TextView tvEmailText,
            @NonNull TextView tvPhone, @NonNull TextView tvPhoneText) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvAddressText = tvAddressText;
        this.tvEmail = tvEmail;
        this.tvEmailText = tvEmailText;
        this.tvPhone = tvPhone;
        this.tvPhoneText = tvPhoneText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceOrgContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceOrgContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout parameters; when attachToParent is true, addView does
        // the attaching and requires parent to be non-null.
        View root = inflater.inflate(R.layout.holder_service_org_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceOrgContactBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, used in the error message.
        String missingId;
        // Each step sets missingId before its lookup, so a break delivers the failing field name
        // to the throw. The final return skips the throw when all six views exist.
        missingId: {
            missingId = "tvAddress";
            // findViewById is generic and the result is cast to TextView at this assignment. A
            // non-TextView under this ID throws ClassCastException rather than breaking out.
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            missingId = "tvAddressText";
            TextView tvAddressText = rootView.findViewById(R.id.tv_address_text);
            if (tvAddressText == null) {
                break missingId;
            }

            missingId = "tvEmail";
            TextView tvEmail = rootView.findViewById(R.id.tv_email);
            if (tvEmail == null) {
                break missingId;
            }

            missingId = "tvEmailText";
            TextView tvEmailText = rootView.findViewById(R.id.tv_email_text);
            if (tvEmailText == null) {
                break missingId;
            }

            missingId = "tvPhone";
            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                break missingId;
            }

            missingId = "tvPhoneText";
            TextView tvPhoneText = rootView.findViewById(R.id.tv_phone_text);
            if (tvPhoneText == null) {
                break missingId;
            }

            // The root cast to RelativeLayout is unchecked, so a layout with another root class
            // fails here after all lookups succeed.
            return new ServiceOrgContactBinding((RelativeLayout) rootView, tvAddress, tvAddressText, tvEmail,
                    tvEmailText, tvPhone, tvPhoneText);
        }
        // For example, if only tv_email_text is absent, the address pair and tv_email are found
        // first and the message reads "Missing required view with ID: tvEmailText".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
