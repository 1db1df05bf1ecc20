/*
 * Gives typed access to the six text views of the dialog_type_selected layout under its
 * LinearLayout root. inflate builds the tree from the layout resource and hands it to bind. bind
 * finds each view by id and throws at the first one that is absent, so a returned instance always
 * has all fields set. getRoot exposes the tree's top view to the caller.
 */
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

public final class DialogTypeSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIdea;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvWebApp;

  @NonNull
  public final TextView tvWeixin;

  private DialogTypeSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApp,
      @NonNull TextView tvCancel, @NonNull TextView tvIdea, @NonNull TextView tvWeb,
      @NonNull TextView tvWebApp, @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.tvApp = tvApp;
    this.tvCancel = tvCancel;
    this.tvIdea = tvIdea;
    this.tvWeb = tvWeb;
    this.tvWebApp = tvWebApp;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while keeping attachToRoot false gives the root layout params fitted to
    // parent. Attachment happens separately below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_type_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeSelectedBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order, and each records its field name before searching. If, say,
    // R.id.tv_web is missing, the break leaves missingId as "tvWeb" and the later lookups for
    // tvWebApp and tvWeixin never run.
    missingId: {
      missingId = "tvApp";
      TextView tvApp = rootView.findViewById(R.id.tv_app);
      if (tvApp == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvIdea";
      TextView tvIdea = rootView.findViewById(R.id.tv_idea);
      if (tvIdea == null) {
        break missingId;
      }

      missingId = "tvWeb";
      TextView tvWeb = rootView.findViewById(R.id.tv_web);
      if (tvWeb == null) {
        break missingId;
      }

      missingId = "tvWebApp";
      TextView tvWebApp = rootView.findViewById(R.id.tv_web_app);
      if (tvWebApp == null) {
        break missingId;
      }

      missingId = "tvWeixin";
      TextView tvWeixin = rootView.findViewById(R.id.tv_weixin);
      if (tvWeixin == null) {
        break missingId;
      }

      return new DialogTypeSelectedBinding((LinearLayout) rootView, tvApp, tvCancel, tvIdea, tvWeb,
          tvWebApp, tvWeixin);
    }
    // Only a break reaches this line. The message names the field of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
