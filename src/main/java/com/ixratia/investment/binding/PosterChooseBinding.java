/*
 * Inflates or wraps the dialog_poster_choose layout, giving typed access to its LinearLayout root
 * and eight child views: one ImageView, two LinearLayouts and five TextViews. Both inflate
 * overloads delegate to bind, which resolves the children in field order and throws
 * NullPointerException naming the first one absent, so a constructed binding never holds a null
 * field. An existing view can be wrapped by calling bind directly, skipping inflation.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class PosterChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView picCancel;

  @NonNull
  public final LinearLayout picChooseLl;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvJoinResearch;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvRemote;

  private PosterChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull LinearLayout llContent, @NonNull TextView picCancel,
      @NonNull LinearLayout picChooseLl, @NonNull TextView tvEmpty,
      @NonNull TextView tvJoinResearch, @NonNull TextView tvLocal, @NonNull TextView tvRemote) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.llContent = llContent;
    this.picCancel = picCancel;
    this.picChooseLl = picChooseLl;
    this.tvEmpty = tvEmpty;
    this.tvJoinResearch = tvJoinResearch;
    this.tvLocal = tvLocal;
    this.tvRemote = tvRemote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; attaching, if
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_poster_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterChooseBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, reported if it is missing
    String id;
    // Lookups run in the same order as the fields; with both tv_local and tv_remote absent, the
    // message ends in "tvLocal".
    missingId: {
      id = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      id = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = "picCancel";
      // A view with id pic_cancel that is not a TextView fails with ClassCastException at this
      // assignment, before the null check.
      TextView picCancel = rootView.findViewById(R.id.pic_cancel);
      if (picCancel == null) {
        break missingId;
      }

      id = "picChooseLl";
      LinearLayout picChooseLl = rootView.findViewById(R.id.pic_choose_ll);
      if (picChooseLl == null) {
        break missingId;
      }

      id = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = "tvJoinResearch";
      TextView tvJoinResearch = rootView.findViewById(R.id.tv_join_research);
      if (tvJoinResearch == null) {
        break missingId;
      }

      id = "tvLocal";
      TextView tvLocal = rootView.findViewById(R.id.tv_local);
      if (tvLocal == null) {
        break missingId;
      }

      id = "tvRemote";
      TextView tvRemote = rootView.findViewById(R.id.tv_remote);
      if (tvRemote == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the bound hierarchy.
      return new PosterChooseBinding((LinearLayout) rootView, ivLine, llContent, picCancel,
          picChooseLl, tvEmpty, tvJoinResearch, tvLocal, tvRemote);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
