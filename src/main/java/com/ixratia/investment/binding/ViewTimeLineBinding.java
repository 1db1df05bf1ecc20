/*
 * Binds one time-line entry to typed fields: a dot image, an inner layout, and line, round and
 * time texts within a RelativeLayout root. Both inflate variants load view_time_line and pass its
 * root to bind. bind looks up the five children in a fixed order and constructs the binding only
 * if every lookup succeeds.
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

public final class ViewTimeLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView contactedDot;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView roundText;

  @NonNull
  public final TextView timeText;

  private ViewTimeLineBinding(@NonNull RelativeLayout root, @NonNull ImageView contactedDot,
      @NonNull RelativeLayout layout, @NonNull TextView lineText, @NonNull TextView roundText,
      @NonNull TextView timeText) {
    this.root = root;
    this.contactedDot = contactedDot;
    this.layout = layout;
    this.lineText = lineText;
    this.roundText = roundText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params from the root's XML attributes,
    // leaving them to whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds parent-typed params yet returns the inflated root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeLineBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before each lookup, so the throw names the first absent child, e.g.
    // rlLayout when R.id.rl_layout is not found; views found earlier are dropped.
    missingId: {
      missingId = "contactedDot";
      ImageView contactedDot = rootView.findViewById(R.id.contacted_dot);
      if (contactedDot == null) {
        break missingId;
      }

      missingId = "rlLayout";
      RelativeLayout layout = rootView.findViewById(R.id.rl_layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "tvLine";
      TextView lineText = rootView.findViewById(R.id.tv_line);
      if (lineText == null) {
        break missingId;
      }

      missingId = "tvRound";
      TextView roundText = rootView.findViewById(R.id.tv_round);
      if (roundText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewTimeLineBinding((RelativeLayout) rootView, contactedDot, layout, lineText,
          roundText, timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
