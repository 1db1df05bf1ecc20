/*
 * Binds the views of the activity_correct_edit layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or passes a root inflated elsewhere straight to
 * bind. bind resolves all nine child views by ID before building the instance, so an instance
 * exists only when every view was found; otherwise it throws.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrShapeButton;

public final class CorrectEditBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed through getRoot; the cast in bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KrShapeButton btnSubmit;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final CompanyAvatar ivLogo;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private CorrectEditBinding(@NonNull RelativeLayout rootView, @NonNull KrShapeButton btnSubmit,
      @NonNull EditText etDescribe, @NonNull CompanyAvatar ivLogo, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTypes, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBrief, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescribe = etDescribe;
    this.ivLogo = ivLogo;
    this.rvContent = rvContent;
    this.rvTypes = rvTypes;
    this.scrollView = scrollView;
    this.tvBrief = tvBrief;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout parameters are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses parent to derive layout parameters,
    // and the addView below does any attaching; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_correct_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectEditBinding bind(@NonNull View rootView) {
    // The name of the view being looked up is kept so the exception can report the missing one.
    String missingId;
    // Each lookup that returns null breaks out of this labelled block, skipping the constructor
    // and reaching the throw with missingId naming that view; for example, if tv_brief is absent
    // the message ends in "tvBrief" and the tv_message and tv_name lookups never run.
    missingView: {
      missingId = "btnSubmit";
      KrShapeButton btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingView;
      }

      missingId = "etDescribe";
      EditText etDescribe = rootView.findViewById(R.id.et_describe);
      if (etDescribe == null) {
        break missingView;
      }

      missingId = "ivLogo";
      CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingView;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingView;
      }

      missingId = "rvTypes";
      RecyclerView rvTypes = rootView.findViewById(R.id.rv_types);
      if (rvTypes == null) {
        break missingView;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingView;
      }

      missingId = "tvBrief";
      TextView tvBrief = rootView.findViewById(R.id.tv_brief);
      if (tvBrief == null) {
        break missingView;
      }

      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      // Any root that is not a RelativeLayout throws ClassCastException here, and this happens
      // only after all nine lookups have succeeded.
      return new CorrectEditBinding((RelativeLayout) rootView, btnSubmit, etDescribe, ivLogo,
          rvContent, rvTypes, scrollView, tvBrief, tvMessage, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
