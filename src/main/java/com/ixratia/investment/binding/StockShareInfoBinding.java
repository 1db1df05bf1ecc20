/*
 * Wraps the view_stock_share_info layout, a LinearLayout root holding three TextView children,
 * reached as tvName, tvRate and tvShareNum. inflate passes the detached root to bind. bind finds
 * the three children by id and throws a NullPointerException naming the first one absent.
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

public final class StockShareInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShareNum;

  private StockShareInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvRate, @NonNull TextView tvShareNum) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvShareNum = tvShareNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's root, which bind casts to LinearLayout. When
    // attachToParent is true, addView attaches it, so parent must be non-null.
    View root = inflater.inflate(R.layout.view_stock_share_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockShareInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRate";
      TextView tvRate = rootView.findViewById(R.id.tv_rate);
      if (tvRate == null) {
        break missingId;
      }

      missingId = "tvShareNum";
      // The resource id mixes case (tv_shareNum), while the label recorded for the message is the
      // field name tvShareNum.
      TextView tvShareNum = rootView.findViewById(R.id.tv_shareNum);
      if (tvShareNum == null) {
        break missingId;
      }

      return new StockShareInfoBinding((LinearLayout) rootView, tvName, tvRate, tvShareNum);
    }
    // For example, if tv_rate is missing, the message ends in tvRate and tv_shareNum is never
    // searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
