/*
 * Binds view_activity_share_set, a LinearLayout root holding two EditText fields, a FrameLayout,
 * an image view, a SwitchButton and three text views. inflate creates the view tree detached,
 * optionally adds it to a parent and passes the root to bind. bind resolves all eight children by
 * ID and constructs the holder only when none is missing. The fields are final, so a binding
 * always refers to the views of the single tree it was built from.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.SwitchButton;

public final class ShareSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable text fields are exposed directly; their content is read and written through the
   * EditText API, and nothing here keeps a copy.
   */
  @NonNull
  public final EditText etShareDesc;

  @NonNull
  public final EditText etShareTitle;

  @NonNull
  public final FrameLayout flShareImg;

  @NonNull
  public final ImageView ivShare;

  /**
   * Custom SwitchButton widget; bind only finds it and sets no checked state.
   */
  @NonNull
  public final SwitchButton sbIsShare;

  @NonNull
  public final TextView tvShareDescPoint;

  @NonNull
  public final TextView tvShareImgPoint;

  @NonNull
  public final TextView tvShareTitlePoint;

  private ShareSetBinding(@NonNull LinearLayout rootView, @NonNull EditText etShareDesc,
      @NonNull EditText etShareTitle, @NonNull FrameLayout flShareImg, @NonNull ImageView ivShare,
      @NonNull SwitchButton sbIsShare, @NonNull TextView tvShareDescPoint,
      @NonNull TextView tvShareImgPoint, @NonNull TextView tvShareTitlePoint) {
    this.rootView = rootView;
    this.etShareDesc = etShareDesc;
    this.etShareTitle = etShareTitle;
    this.flShareImg = flShareImg;
    this.ivShare = ivShare;
    this.sbIsShare = sbIsShare;
    this.tvShareDescPoint = tvShareDescPoint;
    this.tvShareImgPoint = tvShareImgPoint;
    this.tvShareTitlePoint = tvShareTitlePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The following check adds the view and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_activity_share_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups follow the field order, and the first null ends the block. For example, a layout
    // lacking sb_is_share and tv_share_img_point reports only sbIsShare.
    missingId: {
      id = R.id.et_share_desc;
      EditText etShareDesc = rootView.findViewById(id);
      if (etShareDesc == null) {
        missingId = "etShareDesc";
        break missingId;
      }

      id = R.id.et_share_title;
      EditText etShareTitle = rootView.findViewById(id);
      if (etShareTitle == null) {
        missingId = "etShareTitle";
        break missingId;
      }

      id = R.id.fl_share_img;
      FrameLayout flShareImg = rootView.findViewById(id);
      if (flShareImg == null) {
        missingId = "flShareImg";
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        missingId = "ivShare";
        break missingId;
      }

      id = R.id.sb_is_share;
      SwitchButton sbIsShare = rootView.findViewById(id);
      if (sbIsShare == null) {
        missingId = "sbIsShare";
        break missingId;
      }

      id = R.id.tv_share_desc_point;
      TextView tvShareDescPoint = rootView.findViewById(id);
      if (tvShareDescPoint == null) {
        missingId = "tvShareDescPoint";
        break missingId;
      }

      id = R.id.tv_share_img_point;
      TextView tvShareImgPoint = rootView.findViewById(id);
      if (tvShareImgPoint == null) {
        missingId = "tvShareImgPoint";
        break missingId;
      }

      id = R.id.tv_share_title_point;
      TextView tvShareTitlePoint = rootView.findViewById(id);
      if (tvShareTitlePoint == null) {
        missingId = "tvShareTitlePoint";
        break missingId;
      }

      // Reached only after all eight lookups returned views. The LinearLayout cast throws
      // ClassCastException if the root has another type.
      return new ShareSetBinding((LinearLayout) rootView, etShareDesc, etShareTitle, flShareImg,
          ivShare, sbIsShare, tvShareDescPoint, tvShareImgPoint, tvShareTitlePoint);
    }
    // missingId is set before each break, so the message names one field, for example "Missing
    // required view with ID: ivShare".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
