/*
 * Provides typed fields for the item_push_fund_layout views: a contact button, a detail icon, an
 * inner RelativeLayout, three text views for fund name, status and time, and a divider line.
 * inflate creates the tree and passes it to bind. bind resolves all seven views in sequence, and
 * the first missing one stops the process with an exception that names it. Because of that, a
 * holder only exists when every field can be set. getRoot returns the bound root cast to
 * RelativeLayout.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class PushFundHolder implements ViewBinding {

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final RelativeLayout pushFundLayout;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final View lineView;

  private PushFundHolder(@NonNull RelativeLayout root, @NonNull Button contactButton,
      @NonNull ImageView detailIcon, @NonNull RelativeLayout pushFundLayout,
      @NonNull TextView fundName, @NonNull TextView status, @NonNull TextView time,
      @NonNull View lineView) {
    this.root = root;
    this.contactButton = contactButton;
    this.detailIcon = detailIcon;
    this.pushFundLayout = pushFundLayout;
    this.fundName = fundName;
    this.status = status;
    this.time = time;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PushFundHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushFundHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done afterwards so the item
    // root is returned, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_push_fund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushFundHolder bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "btnContactIr";
      // Assigning the generic result to Button casts it. A view with btn_contact_ir of an
      // unrelated class throws ClassCastException instead of taking the missing-view path.
      Button contactButton = rootView.findViewById(R.id.btn_contact_ir);
      if (contactButton == null) {
        break missingId;
      }

      missingId = "ivDetail";
      ImageView detailIcon = rootView.findViewById(R.id.iv_detail);
      if (detailIcon == null) {
        break missingId;
      }

      missingId = "rlPushFund";
      // Because findViewById also matches rootView itself, pushFundLayout may be the same view as
      // root if the layout's top element has rl_push_fund.
      RelativeLayout pushFundLayout = rootView.findViewById(R.id.rl_push_fund);
      if (pushFundLayout == null) {
        break missingId;
      }

      missingId = "tvFundName";
      TextView fundName = rootView.findViewById(R.id.tv_fund_name);
      if (fundName == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView status = rootView.findViewById(R.id.tv_status);
      if (status == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      missingId = "viewLine";
      // lineView is typed as plain View, so any widget with view_line is accepted. This is the
      // last check, so every earlier view has already been found when it runs.
      View lineView = rootView.findViewById(R.id.view_line);
      if (lineView == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null; the constructor then stores
      // each view in its final field.
      return new PushFundHolder((RelativeLayout) rootView, contactButton, detailIcon,
          pushFundLayout, fundName, status, time, lineView);
    }
    // Only reached through a break. For example, a tree that has every view but tv_time reports
    // "Missing required view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
