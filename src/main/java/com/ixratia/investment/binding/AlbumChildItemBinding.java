/*
 * Gives typed access to the views of one album child item. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves three required children by id and throws a
 * NullPointerException naming the first one absent. Only on success does it call the private
 * constructor, so every public field is set once and is never null.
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
import com.dd.ShadowLayout;

/**
 * {@link ViewBinding} for {@code item_album_child.xml}
 */
public final class AlbumChildItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ShadowLayout, so any other root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout albumLayout;

  @NonNull
  public final TextView childNumText;

  @NonNull
  public final MediumBoldTextView childTitleText;

  private AlbumChildItemBinding(@NonNull ShadowLayout rootView, @NonNull LinearLayout albumLayout,
      @NonNull TextView childNumText, @NonNull MediumBoldTextView childTitleText) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.childNumText = childNumText;
    this.childTitleText = childTitleText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it; attaching is done by hand
    // below, after inflation.
    View root = inflater.inflate(R.layout.item_album_child, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumChildItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_item_album;
      missingId = "llItemAlbum";
      LinearLayout albumLayout = rootView.findViewById(id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.tv_album_child_num;
      missingId = "tvAlbumChildNum";
      TextView childNumText = rootView.findViewById(id);
      if (childNumText == null) {
        break missingId;
      }

      id = R.id.tv_album_child_title;
      missingId = "tvAlbumChildTitle";
      MediumBoldTextView childTitleText = rootView.findViewById(id);
      if (childTitleText == null) {
        break missingId;
      }

      return new AlbumChildItemBinding((ShadowLayout) rootView, albumLayout, childNumText,
          childTitleText);
    }
    // Reached only by a break; for example, a layout lacking tv_album_child_num yields Missing
    // required view with ID: tvAlbumChildNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
