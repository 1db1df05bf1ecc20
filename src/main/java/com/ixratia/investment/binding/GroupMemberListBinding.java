/*
 * Holds typed references to the fourteen child views of the fragment_group_member_list layout: a
 * toolbar, a search field, a swipe-to-refresh list with a letter side bar, and a member selection
 * area under a LinearLayout root. Callers either inflate the layout, which then calls bind, or
 * call bind on an existing root. bind resolves each child by resource ID in declaration order and
 * builds the binding only if all are found. Otherwise it throws a NullPointerException naming the
 * first absent field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.pinnedheader.LetterSideBarView;
import com.ixratia.investment.widget.pinnedheader.PinnedHeaderRecyclerView;

public final class GroupMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivE5;

  @NonNull
  public final LetterSideBarView letterSideBarView;

  @NonNull
  public final LinearLayout llSelectMember;

  @NonNull
  public final LinearLayout llSelectMemberAvatar;

  @NonNull
  public final PinnedHeaderRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSelectGroupMember;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoreFunction;

  /**
   * Private, so instances come only from bind, which passes each view here only after its null
   * check.
   */
  private GroupMemberListBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull ImageView ivE5, @NonNull LetterSideBarView letterSideBarView,
      @NonNull LinearLayout llSelectMember, @NonNull LinearLayout llSelectMemberAvatar,
      @NonNull PinnedHeaderRecyclerView recyclerView,
      @NonNull RelativeLayout rlSelectGroupMember,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvMoreFunction) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivE5 = ivE5;
    this.letterSideBarView = letterSideBarView;
    this.llSelectMember = llSelectMember;
    this.llSelectMemberAvatar = llSelectMemberAvatar;
    this.recyclerView = recyclerView;
    this.rlSelectGroupMember = rlSelectGroupMember;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMoreFunction = tvMoreFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will add the root themselves: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive layout params for the root, but attachment is
    // done separately just below.
    View root = inflater.inflate(R.layout.fragment_group_member_list, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block lets any failed lookup skip the rest and reach the single throw after it,
    // with missingId already set to the field being looked for. For example, if ed_search and
    // iv_e5 resolve but letter_sideBarView does not, the message ends in letterSideBarView and
    // none of the later eleven IDs are searched.
    missingId: {
      missingId = "edSearch";
      EditText edSearch = rootView.findViewById(R.id.ed_search);
      if (edSearch == null) {
        break missingId;
      }

      missingId = "ivE5";
      ImageView ivE5 = rootView.findViewById(R.id.iv_e5);
      if (ivE5 == null) {
        break missingId;
      }

      missingId = "letterSideBarView";
      // This resource name mixes case, and the R.id field must match the layout's ID exactly, so
      // renaming the ID means changing this reference too.
      LetterSideBarView letterSideBarView = rootView.findViewById(R.id.letter_sideBarView);
      if (letterSideBarView == null) {
        break missingId;
      }

      missingId = "llSelectMember";
      LinearLayout llSelectMember = rootView.findViewById(R.id.ll_select_member);
      if (llSelectMember == null) {
        break missingId;
      }

      missingId = "llSelectMemberAvatar";
      LinearLayout llSelectMemberAvatar = rootView.findViewById(R.id.ll_select_member_avatar);
      if (llSelectMemberAvatar == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // findViewById searches only this root and its descendants, so the recyclerView and
      // swipeRefreshLayout IDs resolve within this screen's tree.
      PinnedHeaderRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlSelectGroupMember";
      RelativeLayout rlSelectGroupMember = rootView.findViewById(R.id.rl_select_group_member);
      if (rlSelectGroupMember == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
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

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvMoreFunction";
      TextView tvMoreFunction = rootView.findViewById(R.id.tv_more_function);
      if (tvMoreFunction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException, but only after all fourteen lookups succeed.
      return new GroupMemberListBinding((LinearLayout) rootView, edSearch, ivE5, letterSideBarView,
          llSelectMember, llSelectMemberAvatar, recyclerView, rlSelectGroupMember,
          swipeRefreshLayout, toolbar, toolbarBack, toolbarTitle, tvCancel, tvConfirm,
          tvMoreFunction);
    }
    // Reached only through a break. The message carries the Java field name, not the resource ID
    // name; for example it reports toolbarBack rather than toolbar_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
