/*
 * Binds the activity_had_select_company layout. inflate builds the view tree, then bind looks up a
 * RecyclerView, a Toolbar, an ImageView and a TextView by ID and stores them in final public
 * fields. Every lookup must succeed, or bind throws before a binding object exists. A caller
 * therefore gets all four views or none.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ActivityHadSelectCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitleUp;

  private ActivityHadSelectCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHeader, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitleUp) {
    this.rootView = rootView;
    this.rvHeader = rvHeader;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitleUp = toolbarTitleUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHadSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHadSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params. The manual addView
    // then attaches the root, and it throws a NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.activity_had_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHadSelectCompanyBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    // missingId is set to the field name just before each lookup, so a break leaves it naming the
    // view that was not found. For example, if both toolbar_back and toolbar_title_up are absent,
    // the message names toolbarBack, because the checks stop at the first failure.
    missingId: {
      missingId = "rvHeader";
      RecyclerView rvHeader = rootView.findViewById(R.id.rv_header);
      if (rvHeader == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingId = "toolbarTitleUp";
      TextView toolbarTitleUp = rootView.findViewById(R.id.toolbar_title_up);
      if (toolbarTitleUp == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The root must also be a LinearLayout,
      // or the cast throws a ClassCastException.
      return new ActivityHadSelectCompanyBinding((LinearLayout) rootView, rvHeader, toolbar,
          toolbarBack, toolbarTitleUp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
