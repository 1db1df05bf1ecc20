/*
 * Wraps view_words_tag, whose root is a single TextView. inflate creates the layout and delegates
 * to bind, which confirms the tv_keyword id before building the holder.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class WordsTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvKeyword;

    private WordsTagBinding(@NonNull TextView rootView, @NonNull TextView tvKeyword) {
        this.rootView = rootView;
        this.tvKeyword = tvKeyword;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static WordsTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordsTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_words_tag, parent, false);
        // attachToParent with a null parent fails at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordsTagBinding bind(@NonNull View rootView) {
        // A TextView has no children, so findViewById can only return the root itself. The lookup
        // succeeds only when the root has the tv_keyword id, and then tvKeyword and rootView are
        // the same object.
        TextView tvKeyword = rootView.findViewById(R.id.tv_keyword);
        if (tvKeyword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvKeyword"));
        }

        return new WordsTagBinding((TextView) rootView, tvKeyword);
    }
}
