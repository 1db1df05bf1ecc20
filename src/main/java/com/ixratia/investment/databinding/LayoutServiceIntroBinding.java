/*
 * Binds the introduction card's title, text, two pictures and service-info link. The card can be
 * inflated on its own or bound from an existing root. ActivityServiceIntroduceBinding calls bind()
 * on the included card's root. bind() checks each view in turn and throws on the first one that is
 * missing, so a binding exists only when all five views are present.
 */
package com.ixratia.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * Views of layout_service_intro, the introduction card included in activity_service_introduce
 * (id layout_intro): title, text, two pictures and the service-info link.
 */
public final class LayoutServiceIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivPicFirst;

  @NonNull
  public final ImageView ivPicSecond;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvServiceInfo;

  @NonNull
  public final TextView tvTitle;

  private LayoutServiceIntroBinding(@NonNull LinearLayout root, @NonNull ImageView ivPicFirst,
      @NonNull ImageView ivPicSecond, @NonNull TextView tvContent, @NonNull TextView tvServiceInfo,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivPicFirst = ivPicFirst;
    this.ivPicSecond = ivPicSecond;
    this.tvContent = tvContent;
    this.tvServiceInfo = tvServiceInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutServiceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached, and added to the parent only when attachToParent is true,
    // in which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_service_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceIntroBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a nested check fails it still holds that view's
    // id. For example, a missing tv_content leaves id on tv_content.
    int id = R.id.iv_pic_first;
    ImageView ivPicFirst = rootView.findViewById(id);
    if (ivPicFirst != null) {
      id = R.id.iv_pic_second;
      ImageView ivPicSecond = rootView.findViewById(id);
      if (ivPicSecond != null) {
        id = R.id.tv_content;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent != null) {
          id = R.id.tv_service_info;
          TextView tvServiceInfo = rootView.findViewById(id);
          if (tvServiceInfo != null) {
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle != null) {
              // This is reached only when all five views were found, and the root must be a
              // LinearLayout for the cast to succeed.
              return new LayoutServiceIntroBinding((LinearLayout) rootView, ivPicFirst, ivPicSecond,
                  tvContent, tvServiceInfo, tvTitle);
            }
          }
        }
      }
    }
    // Reports the first view that was not found, using the id left by the nested lookups.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
