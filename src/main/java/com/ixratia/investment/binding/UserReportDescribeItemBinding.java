/*
 * Binds one item of a report-description list: a check box, a description text and an item
 * container, under a LinearLayout root. inflate creates the layout and can attach it, then calls
 * bind. bind resolves the three ids in order and throws, naming the first one it cannot find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class UserReportDescribeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final LinearLayout describeItem;

  private UserReportDescribeItemBinding(@NonNull LinearLayout root, @NonNull CheckBox checkBox,
      @NonNull TextView describeText, @NonNull LinearLayout describeItem) {
    this.root = root;
    this.checkBox = checkBox;
    this.describeText = describeText;
    this.describeItem = describeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserReportDescribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReportDescribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_report_describe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReportDescribeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its binding name set.
    String missingId;
    missingId: {
      // The reported names follow the ids rather than the field names; for example, a missing
      // cb_user_report_describe is reported as cbUserReportDescribe even though the field is
      // checkBox.
      missingId = "cbUserReportDescribe";
      CheckBox checkBox = rootView.findViewById(R.id.cb_user_report_describe);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "tvUserReportDescribe";
      TextView describeText = rootView.findViewById(R.id.tv_user_report_describe);
      if (describeText == null) {
        break missingId;
      }

      missingId = "userReportDescribeItem";
      // findViewById also matches the view it is called on, so if the root itself carries
      // user_report_describe_item, this field and getRoot return the same view.
      LinearLayout describeItem = rootView.findViewById(R.id.user_report_describe_item);
      if (describeItem == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or it throws ClassCastException.
      return new UserReportDescribeItemBinding((LinearLayout) rootView, checkBox, describeText,
          describeItem);
    }
    // Only a break reaches this line, so missingId holds the name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
