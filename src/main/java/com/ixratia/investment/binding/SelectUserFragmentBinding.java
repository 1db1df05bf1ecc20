/*
 * Binds the fragment_select_user layout, a LinearLayout root that holds a toolbar, a search row, a
 * select-all row, a refreshable list and a done button. inflate builds the layout and hands it to
 * bind. bind looks up thirteen children in a fixed order and throws at the first one that is
 * missing. Only when all are found does the private constructor run, so every public field of a
 * returned binding is non-null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;

public final class SelectUserFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final EditText titleSearchEditText;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout selectAllLayout;

  /**
   * Found through the rv_header id, so any failure reports rvHeader, not the field name.
   */
  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView selectAllText;

  /**
   * Private, so the only source of instances is bind, after every lookup has succeeded.
   */
  private SelectUserFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button doneButton,
      @NonNull CheckBox selectAllCheckBox, @NonNull EditText titleSearchEditText,
      @NonNull ImageView clearImage, @NonNull ImageView searchImage,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout selectAllLayout,
      @NonNull RecyclerView headerRecyclerView, @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle,
      @NonNull TextView selectAllText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.selectAllCheckBox = selectAllCheckBox;
    this.titleSearchEditText = titleSearchEditText;
    this.clearImage = clearImage;
    this.searchImage = searchImage;
    this.searchLayout = searchLayout;
    this.selectAllLayout = selectAllLayout;
    this.headerRecyclerView = headerRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.selectAllText = selectAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root rather than the parent,
    // and the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_select_user, parent, false);
    // Calling with attachToParent true and no parent fails at addView, because the parent is used
    // without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUserFragmentBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A failed lookup breaks out of this block and skips the return; missingId was set just before
    // that lookup, so the throw names exactly the view that failed.
    missingId: {
      missingId = "btDone";
      Button doneButton = rootView.findViewById(R.id.bt_done);
      if (doneButton == null) {
        break missingId;
      }

      missingId = "checkBoxSelectAll";
      CheckBox selectAllCheckBox = rootView.findViewById(R.id.check_box_select_all);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      missingId = "etTitleSearch";
      EditText titleSearchEditText = rootView.findViewById(R.id.et_title_search);
      if (titleSearchEditText == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView clearImage = rootView.findViewById(R.id.iv_clear);
      if (clearImage == null) {
        break missingId;
      }

      missingId = "ivSearch";
      ImageView searchImage = rootView.findViewById(R.id.iv_search);
      if (searchImage == null) {
        break missingId;
      }

      missingId = "llSearch";
      RelativeLayout searchLayout = rootView.findViewById(R.id.ll_search);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "rlSelectAll";
      RelativeLayout selectAllLayout = rootView.findViewById(R.id.rl_select_all);
      if (selectAllLayout == null) {
        break missingId;
      }

      missingId = "rvHeader";
      RecyclerView headerRecyclerView = rootView.findViewById(R.id.rv_header);
      if (headerRecyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefresh";
      // Typed as CustomSwipeRefreshLayout, so the view under this id must be of that class or a
      // subclass.
      CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      // The reported name follows the id toolbar_title_up and not the field toolbarTitle, so an
      // error reads toolbarTitleUp.
      missingId = "toolbarTitleUp";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title_up);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "tvSelectAll";
      TextView selectAllText = rootView.findViewById(R.id.tv_select_all);
      if (selectAllText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must also be a LinearLayout, or
      // the cast throws ClassCastException.
      return new SelectUserFragmentBinding((LinearLayout) rootView, doneButton, selectAllCheckBox,
          titleSearchEditText, clearImage, searchImage, searchLayout, selectAllLayout,
          headerRecyclerView, swipeRefreshLayout, toolbar, toolbarBack, toolbarTitle,
          selectAllText);
    }
    // Names only the first missing view: if bt_done is found but check_box_select_all is not, the
    // message ends in checkBoxSelectAll and the later ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
