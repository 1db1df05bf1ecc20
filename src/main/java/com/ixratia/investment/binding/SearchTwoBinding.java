/*
 * Binds the activity_search_two layout: a LinearLayout root with a toolbar, a text input with a
 * clear icon and a cancel label, a list, a MaterialProgressBar and two container views. The path
 * is fixed: inflate parses the XML detached, optionally adds it to the parent, then bind checks
 * eight ids and constructs the holder. A caller therefore receives either a fully populated
 * instance or an exception.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class SearchTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.container is also looked up by ContainerNobarBinding, there as a FrameLayout. Each
   * binding searches only the tree it is given, so the two types do not conflict.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ListView listView;

  /**
   * This type comes from the me.zhanghai materialprogressbar library, so that dependency must be
   * on the classpath for this class to load.
   */
  @NonNull
  public final MaterialProgressBar pbLoad;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  private SearchTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull EditText editText, @NonNull FrameLayout flContainer, @NonNull ImageView ivClear,
      @NonNull ListView listView, @NonNull MaterialProgressBar pbLoad, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.container = container;
    this.editText = editText;
    this.flContainer = flContainer;
    this.ivClear = ivClear;
    this.listView = listView;
    this.pbLoad = pbLoad;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_two, parent, false);
    if (attachToParent) {
      // addView places the root at the end of parent's children, using the layout params derived
      // from parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTwoBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "container";
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingName = "editText";
      EditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        break missingId;
      }

      missingName = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      missingName = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingName = "listView";
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      missingName = "pbLoad";
      MaterialProgressBar pbLoad = rootView.findViewById(R.id.pb_load);
      if (pbLoad == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as container and rootView, would still compile but would bind the wrong views.
      return new SearchTwoBinding((LinearLayout) rootView, container, editText, flContainer, ivClear,
          listView, pbLoad, toolbar, tvCancel);
    }
    // A layout that has the three preceding views but lacks iv_clear throws "Missing required view
    // with ID: ivClear".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
