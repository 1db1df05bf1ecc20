/*
 * Binds item_live_helper_layout to a holder that exposes six required views: a LinearLayout
 * container, four TextViews for content, date, time and type, and a MediumBoldTextView title. The
 * inflate overloads create the tree and pass it to bind, which checks each child in turn. Callers
 * get either a holder with every field non-null or a NullPointerException naming the first missing
 * view.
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

public final class LiveHelperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liveHelper;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView type;

  private LiveHelperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liveHelper, @NonNull TextView content, @NonNull TextView date,
      @NonNull TextView time, @NonNull MediumBoldTextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.liveHelper = liveHelper;
    this.content = content;
    this.date = date;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHelperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHelperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attaching is left
    // false. It is handled by addView below, only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_live_helper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHelperLayoutBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "llLiveHelper";
      // Each lookup reassigns missingId before searching, so a break always reports the label of
      // the view that just failed. If tv_live_helper_date is the first absent view, the message
      // ends with tvLiveHelperDate.
      LinearLayout liveHelper = rootView.findViewById(R.id.ll_live_helper);
      if (liveHelper == null) {
        break missingId;
      }

      missingId = "tvLiveHelperContent";
      TextView content = rootView.findViewById(R.id.tv_live_helper_content);
      if (content == null) {
        break missingId;
      }

      missingId = "tvLiveHelperDate";
      TextView date = rootView.findViewById(R.id.tv_live_helper_date);
      if (date == null) {
        break missingId;
      }

      missingId = "tvLiveHelperTime";
      TextView time = rootView.findViewById(R.id.tv_live_helper_time);
      if (time == null) {
        break missingId;
      }

      missingId = "tvLiveHelperTitle";
      // The found view is assigned to MediumBoldTextView without a check, so a different view type
      // under this ID fails with ClassCastException.
      MediumBoldTextView title = rootView.findViewById(R.id.tv_live_helper_title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvLiveHelperType";
      TextView type = rootView.findViewById(R.id.tv_live_helper_type);
      if (type == null) {
        break missingId;
      }

      // This requires a LinearLayout root.
      return new LiveHelperLayoutBinding((LinearLayout) rootView, liveHelper, content, date, time,
          title, type);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
