/*
 * Binds the holder_system_message layout, keeping its LinearLayout root and seven required
 * children. inflate builds the view tree and hands it to bind. bind searches for the children in
 * an order that differs from the constructor's parameter order, then either builds the holder or
 * throws an exception naming the first child it could not find.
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
import com.ixratia.investment.widget.MediumBoldTextView;

public final class SystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView label;

  /**
   * This field is typed as a plain View even though its ID is tv_red_dot, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView time;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final LinearLayout systemView;

  private SystemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView label, @NonNull View redDot, @NonNull TextView service,
      @NonNull TextView time, @NonNull MediumBoldTextView title,
      @NonNull LinearLayout systemView) {
    this.rootView = rootView;
    this.content = content;
    this.label = label;
    this.redDot = redDot;
    this.service = service;
    this.time = time;
    this.title = title;
    this.systemView = systemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens through addView on the next line, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    missingId: {
      // This view is searched first but is passed as the last constructor argument. The lookup
      // order only decides which name an error reports; with both sl_system_view and tv_content
      // absent, the message ends with slSystemView.
      missingId = "slSystemView";
      LinearLayout systemView = rootView.findViewById(R.id.sl_system_view);
      if (systemView == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView content = rootView.findViewById(R.id.tv_content);
      if (content == null) {
        break missingId;
      }

      missingId = "tvLabel";
      TextView label = rootView.findViewById(R.id.tv_label);
      if (label == null) {
        break missingId;
      }

      missingId = "tvRedDot";
      View redDot = rootView.findViewById(R.id.tv_red_dot);
      if (redDot == null) {
        break missingId;
      }

      missingId = "tvService";
      TextView service = rootView.findViewById(R.id.tv_service);
      if (service == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MediumBoldTextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, so systemView goes last even though it was
      // found first. The cast requires a LinearLayout root.
      return new SystemMessageBinding((LinearLayout) rootView, content, label, redDot, service,
          time, title, systemView);
    }
    // For example, if tv_service is missing, the four earlier lookups succeed and the message ends
    // with tvService.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
