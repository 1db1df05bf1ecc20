/*
 * Wraps an inflated chat-screen layout whose root is a LinearLayout and keeps direct references to
 * thirteen child views, so callers can reach them without repeating lookups. Callers either use an
 * inflate overload, which inflates the layout resource and passes the root to bind, or call bind
 * on a view tree they already have. bind resolves every child by ID and calls the private
 * constructor only when all thirteen are found; otherwise it throws. The instance holds nothing
 * besides these final references, and getRoot returns the same root that bind received.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ChatGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAddition;

  @NonNull
  public final CheckBox cbEmotion;

  @NonNull
  public final SwipeRefreshLayout chatSwipeRefresh;

  @NonNull
  public final EditText etChatEdit;

  @NonNull
  public final FrameLayout flBottomContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAddition;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can build an instance, and only after it has checked every lookup; each
   * argument is already non-null when this runs.
   */
  private ChatGroupBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAddition,
      @NonNull CheckBox cbEmotion, @NonNull SwipeRefreshLayout chatSwipeRefresh,
      @NonNull EditText etChatEdit, @NonNull FrameLayout flBottomContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull LinearLayout llAddition,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAddition = cbAddition;
    this.cbEmotion = cbEmotion;
    this.chatSwipeRefresh = chatSwipeRefresh;
    this.etChatEdit = etChatEdit;
    this.flBottomContainer = flBottomContainer;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llAddition = llAddition;
    this.llBottom = llBottom;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no parent to build layout parameters from, so the
    // root's layout parameters for a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root from it.
    // Attaching is left to the step below because with attachToRoot true the inflater would return
    // the parent, and bind would then search and cast the parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_chat_group, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so the exception names only the first absent ID. For example, if
   * cb_addition is present but cb_emotion is absent, the message ends in cbEmotion and no later
   * view is looked up. A view that has an expected ID but a different class makes the typed
   * assignment throw ClassCastException instead.
   */
  @NonNull
  public static ChatGroupBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its name.
    String id;
    missingId: {
      CheckBox cbAddition = rootView.findViewById(R.id.cb_addition);
      if (cbAddition == null) {
        id = "cbAddition";
        break missingId;
      }

      CheckBox cbEmotion = rootView.findViewById(R.id.cb_emotion);
      if (cbEmotion == null) {
        id = "cbEmotion";
        break missingId;
      }

      SwipeRefreshLayout chatSwipeRefresh = rootView.findViewById(R.id.chat_swipe_refresh);
      if (chatSwipeRefresh == null) {
        id = "chatSwipeRefresh";
        break missingId;
      }

      EditText etChatEdit = rootView.findViewById(R.id.et_chat_edit);
      if (etChatEdit == null) {
        id = "etChatEdit";
        break missingId;
      }

      FrameLayout flBottomContainer = rootView.findViewById(R.id.fl_bottom_container);
      if (flBottomContainer == null) {
        id = "flBottomContainer";
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = "ivBack";
        break missingId;
      }

      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        id = "ivMore";
        break missingId;
      }

      LinearLayout llAddition = rootView.findViewById(R.id.ll_addition);
      if (llAddition == null) {
        id = "llAddition";
        break missingId;
      }

      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        id = "llBottom";
        break missingId;
      }

      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        id = "rlBottom";
        break missingId;
      }

      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        id = "rvList";
        break missingId;
      }

      // The search covers rootView itself and its whole subtree; where several views share an ID,
      // findViewById returns the first one its traversal reaches.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = "toolbar";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }

      // rootView must be a LinearLayout; any other root class throws ClassCastException here, even
      // after all lookups have succeeded.
      return new ChatGroupBinding((LinearLayout) rootView, cbAddition, cbEmotion, chatSwipeRefresh,
          etChatEdit, flBottomContainer, ivBack, ivMore, llAddition, llBottom, rlBottom, rvList,
          toolbar, tvTitle);
    }
    // This line is reached only through a break, so id always holds the name that was set just
    // before that break.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
