/*
 * Wraps the holder_service_org_profile_header layout, a RelativeLayout header holding a company
 * avatar, three custom layouts, three nested RelativeLayouts and eight text views. Both inflate
 * overloads funnel into bind, which checks the fifteen children one by one in field order. bind
 * either builds a binding with every field set or throws a NullPointerException naming the first
 * absent child.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.CustomLayout;

public final class HolderServiceOrgProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CustomLayout customLayout;

  @NonNull
  public final CustomLayout flLayout;

  @NonNull
  public final CustomLayout flLayoutWeibo;

  @NonNull
  public final RelativeLayout headerContentRl;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RelativeLayout rlWebsite;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyWeibo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvWebUrl;

  @NonNull
  public final TextView tvWeibo;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Private; the parameter order must match the order in which bind passes its sixteen values,
   * root first, because many neighbours share a type and a swap, such as tvWeb with tvWebUrl,
   * would still compile.
   */
  private HolderServiceOrgProfileHeaderBinding(@NonNull RelativeLayout root,
      @NonNull CustomLayout customLayout, @NonNull CustomLayout flLayout,
      @NonNull CustomLayout flLayoutWeibo, @NonNull RelativeLayout headerContentRl,
      @NonNull CompanyAvatar ivAvatar, @NonNull RelativeLayout rlView,
      @NonNull RelativeLayout rlWebsite, @NonNull TextView tvCopy, @NonNull TextView tvCopyWeibo,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvWeb,
      @NonNull TextView tvWebUrl, @NonNull TextView tvWeibo, @NonNull TextView tvWeixin) {
    this.root = root;
    this.customLayout = customLayout;
    this.flLayout = flLayout;
    this.flLayoutWeibo = flLayoutWeibo;
    this.headerContentRl = headerContentRl;
    this.ivAvatar = ivAvatar;
    this.rlView = rlView;
    this.rlWebsite = rlWebsite;
    this.tvCopy = tvCopy;
    this.tvCopyWeibo = tvCopyWeibo;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvWeb = tvWeb;
    this.tvWebUrl = tvWebUrl;
    this.tvWeibo = tvWeibo;
    this.tvWeixin = tvWeixin;
  }

  /**
   * Returns the rootView that bind cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderServiceOrgProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderServiceOrgProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; the manual addView below then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_service_org_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderServiceOrgProfileHeaderBinding bind(@NonNull View rootView) {
    // Name of the view that was looked up last; reported if it is missing.
    String missingId;
    // All fifteen lookups share this block, so one missing view aborts the rest: with
    // R.id.rl_website absent, missingId is "rlWebsite" when the break runs, and tvCopy through
    // tvWeixin are never searched.
    missingId: {
      missingId = "customLayout";
      // The views under custom_layout, fl_layout and fl_layout_weibo are each cast to CustomLayout
      // by the typed assignment, so a view of another class under one of these IDs throws
      // ClassCastException before the null check.
      CustomLayout customLayout = rootView.findViewById(R.id.custom_layout);
      if (customLayout == null) {
        break missingId;
      }

      missingId = "flLayout";
      CustomLayout flLayout = rootView.findViewById(R.id.fl_layout);
      if (flLayout == null) {
        break missingId;
      }

      missingId = "flLayoutWeibo";
      CustomLayout flLayoutWeibo = rootView.findViewById(R.id.fl_layout_weibo);
      if (flLayoutWeibo == null) {
        break missingId;
      }

      missingId = "headerContentRl";
      RelativeLayout headerContentRl = rootView.findViewById(R.id.header_content_rl);
      if (headerContentRl == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      // The avatar is checked between the layouts and the text views, so if it is missing, any
      // missing text view after it goes unreported.
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "rlView";
      RelativeLayout rlView = rootView.findViewById(R.id.rl_view);
      if (rlView == null) {
        break missingId;
      }

      missingId = "rlWebsite";
      RelativeLayout rlWebsite = rootView.findViewById(R.id.rl_website);
      if (rlWebsite == null) {
        break missingId;
      }

      missingId = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      missingId = "tvCopyWeibo";
      TextView tvCopyWeibo = rootView.findViewById(R.id.tv_copy_weibo);
      if (tvCopyWeibo == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      missingId = "tvWeb";
      TextView tvWeb = rootView.findViewById(R.id.tv_web);
      if (tvWeb == null) {
        break missingId;
      }

      missingId = "tvWebUrl";
      TextView tvWebUrl = rootView.findViewById(R.id.tv_web_url);
      if (tvWebUrl == null) {
        break missingId;
      }

      missingId = "tvWeibo";
      TextView tvWeibo = rootView.findViewById(R.id.tv_weibo);
      if (tvWeibo == null) {
        break missingId;
      }

      missingId = "tvWeixin";
      TextView tvWeixin = rootView.findViewById(R.id.tv_weixin);
      if (tvWeixin == null) {
        break missingId;
      }

      // This is the only exit besides the throw below; it requires a RelativeLayout root, or the
      // cast throws ClassCastException.
      return new HolderServiceOrgProfileHeaderBinding((RelativeLayout) rootView, customLayout, flLayout, flLayoutWeibo, headerContentRl, ivAvatar, rlView, rlWebsite, tvCopy, tvCopyWeibo, tvName, tvPosition, tvWeb, tvWebUrl, tvWeibo, tvWeixin);
    }
    // Reached only through a break, so missingId always holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
