/*
 * Binds the activity_tags_manager layout, a LinearLayout root with seven required children that
 * include a toolbar, a grid view from an external library and a progress bar. Both inflate
 * overloads produce the root view and defer to bind. bind finds the children by ID in alphabetical
 * field order and constructs the binding only when none is missing. A missing child produces a
 * NullPointerException naming the first absent field, and a root that is not a LinearLayout fails
 * at the final cast.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class TagsManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final GridViewWithHeaderAndFooter gridview;

  @NonNull
  public final MaterialProgressBar loadMpb;

  @NonNull
  public final ImageView search;

  /**
   * Typed as the AppCompat Toolbar from androidx, so the view at R.id.toolbar must be that class
   * or a subclass. A view of an unrelated class there makes the typed lookup throw
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView unfollowTitle;

  private TagsManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout container, @NonNull GridViewWithHeaderAndFooter gridview,
      @NonNull MaterialProgressBar loadMpb, @NonNull ImageView search, @NonNull Toolbar toolbar,
      @NonNull TextView unfollowTitle) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.gridview = gridview;
    this.loadMpb = loadMpb;
    this.search = search;
    this.toolbar = toolbar;
    this.unfollowTitle = unfollowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root rather than
    // parent. parent may still shape its layout params, and a true attachToParent requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_tags_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsManagerBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first missing one is reported.
    String missingId;
    // Lookups run in field order and stop at the first null. For example, if load_mpb is missing,
    // search, toolbar and unfollow_title are never queried and the message ends in loadMpb.
    missingId: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "container";
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "gridview";
      GridViewWithHeaderAndFooter gridview = rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        break missingId;
      }

      missingId = "loadMpb";
      MaterialProgressBar loadMpb = rootView.findViewById(R.id.load_mpb);
      if (loadMpb == null) {
        break missingId;
      }

      missingId = "search";
      ImageView search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "unfollowTitle";
      TextView unfollowTitle = rootView.findViewById(R.id.unfollow_title);
      if (unfollowTitle == null) {
        break missingId;
      }

      return new TagsManagerBinding((LinearLayout) rootView, back, container, gridview, loadMpb,
          search, toolbar, unfollowTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
