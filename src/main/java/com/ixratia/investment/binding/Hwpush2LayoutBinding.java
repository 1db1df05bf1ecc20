/*
 * Ties the hwpush_layout2 layout, whose root must be a FrameLayout, to references for an icon, a
 * title and text, a right-side button, a LinearLayout named line1 and an inner FrameLayout. bind
 * resolves these by id beneath the root in a fixed order and builds the binding only when all six
 * are found. Otherwise it throws a NullPointerException naming the first one missing. Both inflate
 * overloads end in bind.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class Hwpush2LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final Button rightBtn;

  /**
   * statusBarLatestEventContent is a FrameLayout found by id and is separate from the root
   * FrameLayout, unless the root itself carries that id.
   */
  @NonNull
  public final FrameLayout statusBarLatestEventContent;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private Hwpush2LayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout line1, @NonNull Button rightBtn,
      @NonNull FrameLayout statusBarLatestEventContent, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.line1 = line1;
    this.rightBtn = rightBtn;
    this.statusBarLatestEventContent = statusBarLatestEventContent;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Hwpush2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hwpush2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is R.layout.hwpush_layout2. attachToRoot stays false, so the returned
    // view is the layout's own root, and it is attached with addView only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.hwpush_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Hwpush2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      // Each id must resolve under this root to a view of the declared type, or the assignment
      // throws ClassCastException; for example, right_btn must be a Button and icon an ImageView.
      id = R.id.icon;
      missingId = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line1;
      missingId = "line1";
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.right_btn;
      missingId = "rightBtn";
      Button rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_latest_event_content;
      missingId = "statusBarLatestEventContent";
      FrameLayout statusBarLatestEventContent = rootView.findViewById(id);
      if (statusBarLatestEventContent == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new Hwpush2LayoutBinding((FrameLayout) rootView, icon, line1, rightBtn,
          statusBarLatestEventContent, text, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
