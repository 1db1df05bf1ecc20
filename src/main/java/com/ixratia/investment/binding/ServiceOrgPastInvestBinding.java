/*
 * Binds the holder_service_org_past_invest layout, rooted at a RelativeLayout, to eight child
 * views: two ImageViews, a TagsView, a content container and four text views. inflate creates the
 * tree without attaching it, optionally adds it to the parent, then hands it to bind. bind looks
 * up each ID in turn and throws at the first absent one, naming it. Callers therefore receive
 * either a complete binding or an exception.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.TagsView;

public final class ServiceOrgPastInvestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView contactedDot;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvFinanceMoney;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvTime;

  private ServiceOrgPastInvestBinding(@NonNull RelativeLayout root,
      @NonNull ImageView contactedDot, @NonNull TextView emptyTv, @NonNull ImageView imgLine,
      @NonNull RelativeLayout rlContent, @NonNull TagsView tagsView,
      @NonNull TextView tvFinanceMoney, @NonNull TextView tvPhase, @NonNull TextView tvTime) {
    this.root = root;
    this.contactedDot = contactedDot;
    this.emptyTv = emptyTv;
    this.imgLine = imgLine;
    this.rlContent = rlContent;
    this.tagsView = tagsView;
    this.tvFinanceMoney = tvFinanceMoney;
    this.tvPhase = tvPhase;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ServiceOrgPastInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrgPastInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. This keeps the
    // RelativeLayout cast in bind valid even when a parent is given.
    View root = inflater.inflate(R.layout.holder_service_org_past_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrgPastInvestBinding bind(@NonNull View rootView) {
    int id;
    String missing;
    // missing tracks the current lookup's field name. When contacted_dot and empty_tv exist but
    // img_line does not, control leaves the block with missing equal to imgLine, and the throw
    // below reports it.
    missingId: {
      id = R.id.contacted_dot;
      missing = "contactedDot";
      ImageView contactedDot = rootView.findViewById(id);
      if (contactedDot == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      missing = "emptyTv";
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.img_line;
      missing = "imgLine";
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.rl_content;
      missing = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // Unlike the other IDs here, this resource name is camel case (tagsView), so the layout must
      // declare exactly that ID. The reported name then matches the resource name.
      id = R.id.tagsView;
      missing = "tagsView";
      TagsView tagsView = rootView.findViewById(id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_finance_money;
      missing = "tvFinanceMoney";
      TextView tvFinanceMoney = rootView.findViewById(id);
      if (tvFinanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_phase;
      missing = "tvPhase";
      TextView tvPhase = rootView.findViewById(id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missing = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, and rootView must be a RelativeLayout for
      // the cast.
      return new ServiceOrgPastInvestBinding((RelativeLayout) rootView, contactedDot, emptyTv,
          imgLine, rlContent, tagsView, tvFinanceMoney, tvPhase, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
