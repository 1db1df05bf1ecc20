/*
 * Binds a cancel TextView, a clear ImageView and an EditText. Unlike the other bindings here,
 * inflate requires a parent and adds the layout's content into it. The binding's root is that
 * parent itself.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * 标准搜索关键字输入框
 */
public final class SearchKeyInputBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText searchInput;

  private SearchKeyInputBinding(@NonNull View root, @NonNull TextView cancelText,
      @NonNull ImageView clearIcon, @NonNull EditText searchInput) {
    this.root = root;
    this.cancelText = cancelText;
    this.clearIcon = clearIcon;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SearchKeyInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the bind that follows
    // searches parent rather than a fresh root.
    inflater.inflate(R.layout.view_search_key_input, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchKeyInputBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    // The whole given tree is searched. If the parent already held another view with ID cancel,
    // clear or input, findViewById may return that view instead.
    missingId: {
      missingId = "cancel";
      TextView cancelText = rootView.findViewById(R.id.cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "clear";
      ImageView clearIcon = rootView.findViewById(R.id.clear);
      if (clearIcon == null) {
        break missingId;
      }

      missingId = "input";
      EditText searchInput = rootView.findViewById(R.id.input);
      if (searchInput == null) {
        break missingId;
      }

      return new SearchKeyInputBinding(rootView, cancelText, clearIcon, searchInput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
