/*
 * Wraps the view_tags_manager_footer layout, exposing its RelativeLayout root, a nested
 * RelativeLayout and a TextView. inflate builds the tree and hands it to bind, which looks up both
 * children in order. The binding is constructed only when both lookups succeed.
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

public final class ViewTagsManagerFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested under the root; it is the same object as rootView only if the root itself carries
   * rl_footer.
   */
  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final TextView tagsMoreTxt;

  private ViewTagsManagerFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFooter, @NonNull TextView tagsMoreTxt) {
    this.rootView = rootView;
    this.rlFooter = rlFooter;
    this.tagsMoreTxt = tagsMoreTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagsManagerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagsManagerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only addView below attaches. attachToParent set to true needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_tags_manager_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagsManagerFooterBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw below.
    String missingId;
    missingId: {
      missingId = "rlFooter";
      RelativeLayout rlFooter = rootView.findViewById(R.id.rl_footer);
      if (rlFooter == null) {
        break missingId;
      }

      missingId = "tagsMoreTxt";
      // Reached only after rl_footer was found, so a failure here always names tagsMoreTxt.
      TextView tagsMoreTxt = rootView.findViewById(R.id.tags_more_txt);
      if (tagsMoreTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewTagsManagerFooterBinding((RelativeLayout) rootView, rlFooter, tagsMoreTxt);
    }
    // Example: if rl_footer exists but tags_more_txt does not, the message is "Missing required
    // view with ID: tagsMoreTxt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
