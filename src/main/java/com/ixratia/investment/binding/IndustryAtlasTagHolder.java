/*
 * Creates a holder for the item_industry_atlas_tag layout that exposes two text views, one for the
 * project and one for the title, under a RelativeLayout root. inflate builds the tree and passes
 * it to bind. bind looks up both text views in turn and throws with the name of the first one it
 * cannot find. Only a tree with both views yields a holder.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class IndustryAtlasTagHolder implements ViewBinding {

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView titleText;

  private IndustryAtlasTagHolder(@NonNull RelativeLayout root, @NonNull TextView projectText,
      @NonNull TextView titleText) {
    this.root = root;
    this.projectText = projectText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IndustryAtlasTagHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryAtlasTagHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root; attachToParent
    // true then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.item_industry_atlas_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryAtlasTagHolder bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "tvThirdTagProject";
      // The lookup order decides what is reported. If both IDs are absent, the message names
      // "tvThirdTagProject", because the title is never searched.
      TextView projectText = rootView.findViewById(R.id.tv_third_tag_project);
      if (projectText == null) {
        break missingId;
      }

      missingId = "tvThirdTagTitle";
      TextView titleText = rootView.findViewById(R.id.tv_third_tag_title);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout as the layout's root; otherwise ClassCastException is
      // thrown here.
      return new IndustryAtlasTagHolder((RelativeLayout) rootView, projectText, titleText);
    }
    // Only reachable after a break, so missingId always holds one of the two assigned names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
