/*
 * Keeps typed references to the four named views of the holder_inner_report layout: a content
 * container and three text views under a LinearLayout root. Both inflate overloads build the tree
 * from that layout and defer to bind. bind looks up every child by ID and creates the object only
 * when all of them are found.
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

public final class InnerReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReportContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTime;

  private InnerReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReportContent, @NonNull TextView tvContent, @NonNull TextView tvFrom,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llReportContent = llReportContent;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_inner_report, parent, false);
    // A non-null parent is required when the flag is true. The root is added after inflation so
    // the returned binding still wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerReportBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first one not found goes into the exception.
    String missingId;
    // The lookup order decides which name is reported. For example, with both tv_from and tv_time
    // absent, the exception names tvFrom.
    missingId: {
      missingId = "llReportContent";
      LinearLayout llReportContent = rootView.findViewById(R.id.ll_report_content);
      if (llReportContent == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvFrom";
      TextView tvFrom = rootView.findViewById(R.id.tv_from);
      if (tvFrom == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. rootView must be a LinearLayout
      // for the cast.
      return new InnerReportBinding((LinearLayout) rootView, llReportContent, tvContent, tvFrom,
          tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
