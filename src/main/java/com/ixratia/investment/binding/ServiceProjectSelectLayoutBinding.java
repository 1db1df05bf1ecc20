/*
 * Gives typed access to the service project selection layout, which has a RelativeLayout root and
 * eight children found by id, two of them nested containers. Either inflate overload produces the
 * view tree and defers to bind. bind resolves the children one after another and only then calls
 * the private constructor with all of them. The fields are final and set once, so a binding always
 * points at one view tree, and inflating again yields a new binding rather than updating this one.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ServiceProjectSelectLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar caProjectLogo;

  @NonNull
  public final ImageView ivProjectNext;

  @NonNull
  public final LinearLayout llTopContent;

  /**
   * Found by id beneath the root and held apart from rootView. The two are the same object only if
   * the root element itself carries rl_project_root.
   */
  @NonNull
  public final RelativeLayout rlProjectRoot;

  @NonNull
  public final TextView tvHighlightStatus;

  @NonNull
  public final TextView tvHighlightWord;

  @NonNull
  public final MediumBoldTextView tvProjectName;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private, so every instance comes from bind with all eight views confirmed non-null.
   */
  private ServiceProjectSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar caProjectLogo, @NonNull ImageView ivProjectNext,
      @NonNull LinearLayout llTopContent, @NonNull RelativeLayout rlProjectRoot,
      @NonNull TextView tvHighlightStatus, @NonNull TextView tvHighlightWord,
      @NonNull MediumBoldTextView tvProjectName, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.caProjectLogo = caProjectLogo;
    this.ivProjectNext = ivProjectNext;
    this.llTopContent = llTopContent;
    this.rlProjectRoot = rlProjectRoot;
    this.tvHighlightStatus = tvHighlightStatus;
    this.tvHighlightWord = tvHighlightWord;
    this.tvProjectName = tvProjectName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that the ViewBinding contract requires; this is the view to
    // attach or set as content.
    return rootView;
  }

  @NonNull
  public static ServiceProjectSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceProjectSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added below only when requested; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_service_project_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceProjectSelectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Lookups run from ca_project_logo to tv_select. After the first null, the remaining ids are
      // not looked up at all.
      id = R.id.ca_project_logo;
      missingId = "caProjectLogo";
      CompanyAvatar caProjectLogo = rootView.findViewById(id);
      if (caProjectLogo == null) {
        break missingId;
      }

      id = R.id.iv_project_next;
      missingId = "ivProjectNext";
      ImageView ivProjectNext = rootView.findViewById(id);
      if (ivProjectNext == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      missingId = "llTopContent";
      LinearLayout llTopContent = rootView.findViewById(id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.rl_project_root;
      missingId = "rlProjectRoot";
      RelativeLayout rlProjectRoot = rootView.findViewById(id);
      if (rlProjectRoot == null) {
        break missingId;
      }

      id = R.id.tv_highlight_status;
      missingId = "tvHighlightStatus";
      TextView tvHighlightStatus = rootView.findViewById(id);
      if (tvHighlightStatus == null) {
        break missingId;
      }

      id = R.id.tv_highlight_word;
      missingId = "tvHighlightWord";
      TextView tvHighlightWord = rootView.findViewById(id);
      if (tvHighlightWord == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      missingId = "tvProjectName";
      MediumBoldTextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      missingId = "tvSelect";
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // A root element that is not a RelativeLayout fails this cast with ClassCastException, after
      // all eight lookups have succeeded.
      return new ServiceProjectSelectLayoutBinding((RelativeLayout) rootView, caProjectLogo,
          ivProjectNext, llTopContent, rlProjectRoot, tvHighlightStatus, tvHighlightWord,
          tvProjectName, tvSelect);
    }
    // missingId names the failed lookup. With tv_highlight_word missing, for example, the message
    // ends in tvHighlightWord.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
