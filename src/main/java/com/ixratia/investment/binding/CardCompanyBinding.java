/*
 * Binds the four child views of the company card layout to typed public fields, so callers can
 * reach them without their own lookups. Either `inflate` overload builds
 * `R.layout.view_card_company` and passes the result to `bind`. `bind` finds each child by ID, in
 * a fixed order, and fails on the first one that is absent. An instance holds only these
 * references and the root, and adds no behavior of its own.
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
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;

public final class CardCompanyBinding implements ViewBinding {
    /**
     * The root stays private and is reached only through `getRoot`, which is the single method
     * that `ViewBinding` requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cardPersonTv;

    @NonNull
    public final NameTagsLinearViewGroup containerCompanyTags;

    @NonNull
    public final CompanyAvatar ivAvatar;

    @NonNull
    public final TextView tvDescription;

    /**
     * The constructor is private, so an instance can only come from `bind`, after every reference
     * has been checked as non-null.
     */
    private CardCompanyBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardPersonTv,
        @NonNull NameTagsLinearViewGroup containerCompanyTags, @NonNull CompanyAvatar ivAvatar,
        @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.cardPersonTv = cardPersonTv;
        this.containerCompanyTags = containerCompanyTags;
        this.ivAvatar = ivAvatar;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToRoot` is passed as false, so `inflate` returns the layout's own root rather
        // than `parent`. When `parent` is given, it still supplies the layout params.
        View root = inflater.inflate(R.layout.view_card_company, parent, false);
        // A true `attachToParent` needs a non-null `parent`, because `addView` is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardCompanyBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup, so a break reports the first missing one.
        String missingId;
        missingId: {
            missingId = "cardPersonTv";
            TextView cardPersonTv = rootView.findViewById(R.id.card_person_tv);
            if (cardPersonTv == null) {
                break missingId;
            }

            missingId = "containerCompanyTags";
            NameTagsLinearViewGroup containerCompanyTags = rootView.findViewById(R.id.container_company_tags);
            if (containerCompanyTags == null) {
                break missingId;
            }

            missingId = "ivAvatar";
            CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            missingId = "tvDescription";
            TextView tvDescription = rootView.findViewById(R.id.tv_description);
            if (tvDescription == null) {
                break missingId;
            }

            // The cast needs the layout's top-level view to be a `RelativeLayout`; any other root
            // type throws `ClassCastException` here.
            return new CardCompanyBinding((RelativeLayout) rootView, cardPersonTv,
                containerCompanyTags, ivAvatar, tvDescription);
        }
        // This line is reached only through a `break`. For example, if the avatar lookup returns
        // null, the message ends in "ivAvatar" and the description is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
