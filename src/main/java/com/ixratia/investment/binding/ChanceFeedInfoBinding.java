/*
 * Binds the holder_chance_feed_info layout to typed references for fourteen child views under a
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already-inflated view to bind directly. bind looks up every
 * required id in a fixed order. It either builds the binding once all views are found or throws
 * naming the first missing one. Every reference is final, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrTextView;

public final class ChanceFeedInfoBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept so getRoot can return it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar ivAvatar;

  /**
   * Declared as a plain View, so a view of any class under iv_line satisfies bind, while the other
   * fields need their declared class or a subclass.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout llFeedContainer;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final KrTextView tvContent;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvInvestorOrgs;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ChanceFeedInfoBinding(@NonNull RelativeLayout rootView, @NonNull CompanyAvatar ivAvatar,
      @NonNull View ivLine, @NonNull LinearLayout llFeedContainer, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvBrief, @NonNull KrTextView tvContent,
      @NonNull TextView tvFocus, @NonNull TextView tvInvestorOrgs, @NonNull TextView tvLink,
      @NonNull TextView tvName, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLine = ivLine;
    this.llFeedContainer = llFeedContainer;
    this.llName = llName;
    this.rlContent = rlContent;
    this.tvBrief = tvBrief;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvInvestorOrgs = tvInvestorOrgs;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChanceFeedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChanceFeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params for the root, and
    // the inflater returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.holder_chance_feed_info, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChanceFeedInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: each failed lookup records its field name and breaks out to the throw below,
    // so only the first missing view in this lookup order is reported.
    missingId: {
      id = R.id.iv_avatar;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A view of another class under this id therefore throws ClassCastException
      // rather than the missing-view error.
      CompanyAvatar ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        missingId = "ivLine";
        break missingId;
      }

      id = R.id.ll_feed_container;
      LinearLayout llFeedContainer = rootView.findViewById(id);
      if (llFeedContainer == null) {
        missingId = "llFeedContainer";
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        missingId = "llName";
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        missingId = "rlContent";
        break missingId;
      }

      // Example: if the layout lacks tv_brief, the five lookups above succeed, missingId becomes
      // "tvBrief", and bind throws with the message Missing required view with ID: tvBrief.
      id = R.id.tv_brief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        missingId = "tvBrief";
        break missingId;
      }

      id = R.id.tv_content;
      KrTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        missingId = "tvFocus";
        break missingId;
      }

      id = R.id.tv_investor_orgs;
      TextView tvInvestorOrgs = rootView.findViewById(id);
      if (tvInvestorOrgs == null) {
        missingId = "tvInvestorOrgs";
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        missingId = "tvLink";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        missingId = "tvTag";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast also requires the root passed to
      // bind to be a RelativeLayout.
      return new ChanceFeedInfoBinding((RelativeLayout) rootView, ivAvatar, ivLine, llFeedContainer,
          llName, rlContent, tvBrief, tvContent, tvFocus, tvInvestorOrgs, tvLink, tvName, tvTag,
          tvTime, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
