/*
 * Inflates or binds the view_nav_title_badge layout and keeps final references to its
 * RelativeLayout root and four children, one typed as MediumBoldTextView and one as a plain View.
 * Both inflate overloads route through bind, which checks each ID in order and throws, naming the
 * first view it cannot find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ViewNavTitleBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvBadgeNum;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Typed as plain View, so a view of any class with ID v_red_point satisfies bind.
   */
  @NonNull
  public final View vRedPoint;

  private ViewNavTitleBadgeBinding(@NonNull RelativeLayout root, @NonNull ImageView ivExpand,
      @NonNull TextView tvBadgeNum, @NonNull MediumBoldTextView tvTitle, @NonNull View vRedPoint) {
    this.root = root;
    this.ivExpand = ivExpand;
    this.tvBadgeNum = tvBadgeNum;
    this.tvTitle = tvTitle;
    this.vRedPoint = vRedPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewNavTitleBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavTitleBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.view_nav_title_badge, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavTitleBadgeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivExpand";
      ImageView ivExpand = rootView.findViewById(R.id.iv_expand);
      if (ivExpand == null) {
        break missingId;
      }

      missingId = "tvBadgeNum";
      TextView tvBadgeNum = rootView.findViewById(R.id.tv_badge_num);
      if (tvBadgeNum == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The assignment casts to MediumBoldTextView, so a view with ID tv_title of another class
      // throws ClassCastException instead of being reported as missing.
      MediumBoldTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vRedPoint";
      View vRedPoint = rootView.findViewById(R.id.v_red_point);
      if (vRedPoint == null) {
        break missingId;
      }

      return new ViewNavTitleBadgeBinding((RelativeLayout) rootView, ivExpand, tvBadgeNum, tvTitle,
          vRedPoint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
