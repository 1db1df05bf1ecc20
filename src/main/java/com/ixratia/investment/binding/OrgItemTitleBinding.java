/*
 * Binds a LinearLayout holding two ImageViews, a MediumBoldTextView and a TextView. Both inflate
 * methods lead into bind, which resolves the four children in order and only then builds the
 * binding, so a constructed instance never holds a missing view.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * 机构相关条目项header
 */
public final class OrgItemTitleBinding implements ViewBinding {
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView titleDivider;

  /**
   * The field is typed as MediumBoldTextView, so the view at tv_amount_num must be that widget or
   * a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView amountNum;

  @NonNull
  public final TextView titleContent;

  private OrgItemTitleBinding(@NonNull LinearLayout root, @NonNull ImageView moreIcon,
      @NonNull ImageView titleDivider, @NonNull MediumBoldTextView amountNum,
      @NonNull TextView titleContent) {
    this.root = root;
    this.moreIcon = moreIcon;
    this.titleDivider = titleDivider;
    this.amountNum = amountNum;
    this.titleContent = titleContent;
  }

  @NonNull
  public static OrgItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_org_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgItemTitleBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    // Checks run in the order iv_more, iv_title_divide, tv_amount_num, tv_title_content. If only
    // the last one is absent, the message ends with tvTitleContent and no binding is created.
    missingId: {
      missingId = "ivMore";
      ImageView moreIcon = rootView.findViewById(R.id.iv_more);
      if (moreIcon == null) {
        break missingId;
      }

      missingId = "ivTitleDivide";
      ImageView titleDivider = rootView.findViewById(R.id.iv_title_divide);
      if (titleDivider == null) {
        break missingId;
      }

      missingId = "tvAmountNum";
      MediumBoldTextView amountNum = rootView.findViewById(R.id.tv_amount_num);
      if (amountNum == null) {
        break missingId;
      }

      missingId = "tvTitleContent";
      TextView titleContent = rootView.findViewById(R.id.tv_title_content);
      if (titleContent == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new OrgItemTitleBinding((LinearLayout) rootView, moreIcon, titleDivider, amountNum,
          titleContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
