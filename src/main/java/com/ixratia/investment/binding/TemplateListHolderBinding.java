/*
 * Binds the holder_template_list layout: a LinearLayout root holding a RelativeLayout, a
 * ShadowLayout, three TextViews and a plain View. inflate creates the hierarchy and passes it to
 * bind. bind resolves the six children by ID in order and either builds the binding through the
 * private constructor or throws naming the first one it could not find. No state exists beyond the
 * final references.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.dd.ShadowLayout;

public final class TemplateListHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Typed as ShadowLayout from the imported com.dd package, and looked up by the camel-case ID
   * R.id.shadowLayout rather than an underscored one.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  private TemplateListHolderBinding(@NonNull LinearLayout root, @NonNull RelativeLayout rlContent,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View viewLine) {
    this.root = root;
    this.rlContent = rlContent;
    this.shadowLayout = shadowLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TemplateListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attaching happens in the next step, and
    // only when requested.
    View root = inflater.inflate(R.layout.holder_template_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateListHolderBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message.
    String missingId;
    missingView: {
      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingView;
      }

      missingId = "shadowLayout";
      ShadowLayout shadowLayout = rootView.findViewById(R.id.shadowLayout);
      if (shadowLayout == null) {
        break missingView;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingView;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingView;
      }

      // Reached once every lookup returned a view. The cast throws ClassCastException if the root
      // element is not a LinearLayout.
      return new TemplateListHolderBinding((LinearLayout) rootView, rlContent, shadowLayout,
          tvContent, tvTitle, tvType, viewLine);
    }
    // Names only the first missing view in lookup order. For example, if both tv_type and
    // view_line are absent, the message ends with tvType.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
