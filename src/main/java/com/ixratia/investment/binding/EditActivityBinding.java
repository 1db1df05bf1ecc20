/*
 * Exposes nine views of the activity_edit_activity layout, rooted at a LinearLayout, as typed
 * fields. inflate creates the tree and always ends in bind. bind resolves the views by ID in a
 * fixed order and either returns an immutable binding through the private constructor or throws,
 * naming the first ID it could not find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class EditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView showHeadIcon;

  @NonNull
  public final FrameLayout headImgLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private EditActivityBinding(@NonNull LinearLayout root, @NonNull ImageView backIcon,
      @NonNull ImageView showHeadIcon, @NonNull FrameLayout headImgLayout,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout rootContainer,
      @NonNull TextView hint, @NonNull TextView save, @NonNull TextView submit,
      @NonNull TextView title) {
    this.root = root;
    this.backIcon = backIcon;
    this.showHeadIcon = showHeadIcon;
    this.headImgLayout = headImgLayout;
    this.headerLayout = headerLayout;
    this.rootContainer = rootContainer;
    this.hint = hint;
    this.save = save;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, though a non-null parent still supplies layout
    // params. Because attachment is done afterwards with addView, a true flag with a null parent
    // throws NullPointerException instead of returning an unattached tree.
    View root = inflater.inflate(R.layout.activity_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID name for the error below.
    String id;
    missingId: {
      ImageView backIcon = rootView.findViewById(R.id.iv_back);
      if (backIcon == null) {
        id = "ivBack";
        break missingId;
      }
      ImageView showHeadIcon = rootView.findViewById(R.id.iv_show_head);
      if (showHeadIcon == null) {
        id = "ivShowHead";
        break missingId;
      }
      // The rl_head_img ID is assigned to a FrameLayout variable. A view of an unrelated class
      // under this ID throws ClassCastException on this line.
      FrameLayout headImgLayout = rootView.findViewById(R.id.rl_head_img);
      if (headImgLayout == null) {
        id = "rlHeadImg";
        break missingId;
      }
      RelativeLayout headerLayout = rootView.findViewById(R.id.rl_header);
      if (headerLayout == null) {
        id = "rlHeader";
        break missingId;
      }
      // findViewById checks the root itself before its descendants. If the outer LinearLayout
      // carries root_view, rootContainer and root are the same object; otherwise rootContainer is
      // an inner LinearLayout. A failure reports the ID as rootView.
      LinearLayout rootContainer = rootView.findViewById(R.id.root_view);
      if (rootContainer == null) {
        id = "rootView";
        break missingId;
      }
      TextView hint = rootView.findViewById(R.id.tv_hint);
      if (hint == null) {
        id = "tvHint";
        break missingId;
      }
      TextView save = rootView.findViewById(R.id.tv_save);
      if (save == null) {
        id = "tvSave";
        break missingId;
      }
      TextView submit = rootView.findViewById(R.id.tv_submit);
      if (submit == null) {
        id = "tvSubmit";
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        id = "tvTitle";
        break missingId;
      }
      // Reached only after all nine lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new EditActivityBinding((LinearLayout) rootView, backIcon, showHeadIcon, headImgLayout,
          headerLayout, rootContainer, hint, save, submit, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
