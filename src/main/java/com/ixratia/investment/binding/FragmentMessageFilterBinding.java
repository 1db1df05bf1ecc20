/*
 * Exposes the fragment_message_filter layout, whose root is a FixDrawerLayout, as typed references
 * to a drawer, two bottom containers, a list, and cancel, confirm and title text views. The
 * inflate overloads create the tree and pass it to bind. bind resolves the seven children in order
 * and throws naming the first one that is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FixDrawerLayout;

public final class FragmentMessageFilterBinding implements ViewBinding {
  @NonNull
  private final FixDrawerLayout root;

  /**
   * findViewById also matches the view it is called on. So if the root itself carries
   * drawer_layout, this field and root refer to the same view.
   */
  @NonNull
  public final FixDrawerLayout drawer;

  /**
   * Resolved from ll_bottom. The separate bottomButtons field comes from ll_bottom_btns, so the
   * two are distinct IDs.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  /**
   * Seven of the parameters are views, and several share a type: three TextViews and two
   * LinearLayouts. Argument order must match the field meanings, since a swap still compiles.
   */
  private FragmentMessageFilterBinding(@NonNull FixDrawerLayout root,
      @NonNull FixDrawerLayout drawer, @NonNull LinearLayout bottom,
      @NonNull LinearLayout bottomButtons, @NonNull RecyclerView list, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView title) {
    this.root = root;
    this.drawer = drawer;
    this.bottom = bottom;
    this.bottomButtons = bottomButtons;
    this.list = list;
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
  }

  @Override
  @NonNull
  public FixDrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated FixDrawerLayout itself, which bind needs.
    // Attaching happens only through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageFilterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is named in the exception.
    String missingId;
    // A failed lookup breaks out of this block with missingId naming that view. The throw after
    // the block therefore runs only on failure.
    missingId: {
      missingId = "drawerLayout";
      // The first lookup, so a root with no drawer_layout fails as drawerLayout before any other
      // view is checked.
      FixDrawerLayout drawer = rootView.findViewById(R.id.drawer_layout);
      if (drawer == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout bottom = rootView.findViewById(R.id.ll_bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "llBottomBtns";
      LinearLayout bottomButtons = rootView.findViewById(R.id.ll_bottom_btns);
      if (bottomButtons == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView list = rootView.findViewById(R.id.rv_list);
      if (list == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView cancel = rootView.findViewById(R.id.tv_cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView confirm = rootView.findViewById(R.id.tv_confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FixDrawerLayout, so binding a tree whose root is another class fails
      // with ClassCastException.
      return new FragmentMessageFilterBinding((FixDrawerLayout) rootView, drawer, bottom,
          bottomButtons, list, cancel, confirm, title);
    }
    // If every lookup through tv_confirm succeeds but tv_title is absent, the message reads
    // "Missing required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
