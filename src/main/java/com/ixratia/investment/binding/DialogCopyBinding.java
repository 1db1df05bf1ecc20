package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * Holds typed references to the six views with IDs in the dialog_copy layout. All of them are
 * resolved in bind, so every field is non-null once an instance exists.
 */
public final class DialogCopyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView chatBeback;

    @NonNull
    public final TextView chatCopy;

    @NonNull
    public final TextView chatReport;

    @NonNull
    public final LinearLayout dialogContentLl;

    @NonNull
    public final LinearLayout dialogLl;

    /**
     * Arguments are matched by position only. Four TextView parameters sit side by side, so a
     * swapped order compiles but binds the wrong views.
     */
    private DialogCopyBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.cancel = textView;
        this.chatBeback = textView2;
        this.chatCopy = textView3;
        this.chatReport = textView4;
        this.dialogContentLl = linearLayout2;
        this.dialogLl = linearLayout3;
    }

    /**
     * The view must be the root of dialog_copy, a LinearLayout. Lookups run in a fixed order and
     * stop at the first missing ID, so only that one is reported.
     */
    @NonNull
    public static DialogCopyBinding bind(@NonNull View view) {
        // Holds the field name of the first missing view. It is read only by the throw below.
        String str;
        TextView textView = view.findViewById(R.id.cancel);
        if (textView != null) {
            TextView textView2 = view.findViewById(R.id.chat_beback);
            if (textView2 != null) {
                TextView textView3 = view.findViewById(R.id.chat_copy);
                if (textView3 != null) {
                    TextView textView4 = view.findViewById(R.id.chat_report);
                    if (textView4 != null) {
                        LinearLayout linearLayout = view.findViewById(R.id.dialog_content_ll);
                        if (linearLayout != null) {
                            LinearLayout linearLayout2 = view.findViewById(R.id.dialog_ll);
                            if (linearLayout2 != null) {
                                // The root is cast only after all six children are found. A
                                // non-LinearLayout root fails here with ClassCastException.
                                return new DialogCopyBinding((LinearLayout) view, textView, textView2, textView3, textView4, linearLayout, linearLayout2);
                            }
                            str = "dialogLl";
                        } else {
                            str = "dialogContentLl";
                        }
                    } else {
                        str = "chatReport";
                    }
                } else {
                    str = "chatCopy";
                }
            } else {
                str = "chatBeback";
            }
        } else {
            str = "cancel";
        }
        // Produces, for example, "Missing required view with ID: chatCopy". The field name is
        // reported, not the resource ID chat_copy.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static DialogCopyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCopyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies LayoutParams. attachToRoot is false so the inflater returns
        // this layout's root, and attaching happens below.
        View root = layoutInflater.inflate(R.layout.dialog_copy, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
