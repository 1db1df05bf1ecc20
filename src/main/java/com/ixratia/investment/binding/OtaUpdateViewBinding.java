/*
 * Binds an inflated layout to eleven child views under a LinearLayout root and exposes them as
 * final public fields. Both inflate overloads inflate the root detached, optionally add it to a
 * parent, and pass it to bind. bind resolves the ids in alphabetical order and builds the binding
 * only once all eleven are found. A missing view is reported by a name derived from its layout id,
 * which can differ from the field name that holds it.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class OtaUpdateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView allSizeText;

  @NonNull
  public final TextView appSizeText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final LinearLayout versionLayout;

  @NonNull
  public final TextView versionText;

  /**
   * Parameters follow the alphabetical order of the layout ids, which is also the lookup order in
   * bind; five of them are TextViews, so a swapped argument still compiles but points a field at
   * the wrong text.
   */
  private OtaUpdateViewBinding(@NonNull LinearLayout root, @NonNull TextView allSizeText,
      @NonNull TextView appSizeText, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentText, @NonNull ImageView divider, @NonNull LinearLayout nameLayout,
      @NonNull TextView nameText, @NonNull ScrollView scrollView, @NonNull LinearLayout sizeLayout,
      @NonNull LinearLayout versionLayout, @NonNull TextView versionText) {
    this.root = root;
    this.allSizeText = allSizeText;
    this.appSizeText = appSizeText;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.divider = divider;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.sizeLayout = sizeLayout;
    this.versionLayout = versionLayout;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtaUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, and attachment is left to addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.upsdk_ota_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaUpdateViewBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    int id;
    String name;
    missingId: {
      id = R.id.allsize_textview;
      // The reported name comes from the layout id allsize_textview, not from the field
      // allSizeText, so an error message has to be matched against the layout ids.
      name = "allsizeTextview";
      TextView allSizeText = rootView.findViewById(id);
      if (allSizeText == null) {
        break missingId;
      }

      id = R.id.appsize_textview;
      name = "appsizeTextview";
      TextView appSizeText = rootView.findViewById(id);
      if (appSizeText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      name = "contentLayout";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_textview;
      name = "contentTextview";
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.divider;
      name = "divider";
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name_layout;
      name = "nameLayout";
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_textview;
      name = "nameTextview";
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The id scroll_layout resolves to a ScrollView that is bound as scrollView, and a missing
      // one is reported as scrollLayout.
      id = R.id.scroll_layout;
      name = "scrollLayout";
      // The assignment casts to ScrollView, so another view class under this id throws
      // ClassCastException instead of the missing-view exception.
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.size_layout;
      name = "sizeLayout";
      LinearLayout sizeLayout = rootView.findViewById(id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.version_layout;
      name = "versionLayout";
      LinearLayout versionLayout = rootView.findViewById(id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.version_textview;
      name = "versionTextview";
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here after every lookup
      // has passed.
      return new OtaUpdateViewBinding((LinearLayout) rootView, allSizeText, appSizeText,
          contentLayout, contentText, divider, nameLayout, nameText, scrollView, sizeLayout,
          versionLayout, versionText);
    }
    // name holds the id of the lookup that broke out; with divider missing, the message ends in
    // divider and the six ids after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
