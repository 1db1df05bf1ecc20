/*
 * Holds typed references to the four views of the holder_chance_feed_project_info layout, so
 * callers can set an image, a count and a title without repeated lookups. Both inflate overloads
 * end in bind. bind looks up each view under the root and builds the instance only when all of
 * them are present; otherwise it throws, naming the first one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.dd.ShadowLayout;

public final class ChanceFeedProjectInfoBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ChanceFeedProjectInfoBinding(@NonNull ShadowLayout rootView, @NonNull ImageView image,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView count, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.shadowLayout = shadowLayout;
    this.count = count;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChanceFeedProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChanceFeedProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater size the root from the
    // parent's layout params, and leaves attaching to the next step; when attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.holder_chance_feed_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChanceFeedProjectInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before each lookup, so a break leaves it holding the label of the
    // view that failed, and the throw below reports exactly that one.
    missingId: {
      missingId = "ivImg";
      ImageView image = rootView.findViewById(R.id.iv_img);
      if (image == null) {
        break missingId;
      }

      missingId = "shadowLayout";
      // findViewById also tests the view it is called on, so this may return the root itself if
      // the root carries this ID.
      ShadowLayout shadowLayout = rootView.findViewById(R.id.shadowLayout);
      if (shadowLayout == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView count = rootView.findViewById(R.id.tv_count);
      if (count == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ShadowLayout; any other root type fails here with
      // ClassCastException.
      return new ChanceFeedProjectInfoBinding((ShadowLayout) rootView, image, shadowLayout, count,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
