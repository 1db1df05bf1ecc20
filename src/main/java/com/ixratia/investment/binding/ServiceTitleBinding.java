/*
 * Binds a service heading block under a LinearLayout root: two images and three text views (title,
 * subtitle, info). inflate builds the layout, attaches it on request, and calls bind. bind finds
 * the five views in order and throws, naming the first one missing.
 */
package com.ixratia.investment.binding;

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

public final class ServiceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView servicePic1;

  @NonNull
  public final ImageView servicePic2;

  @NonNull
  public final TextView serviceInfo;

  @NonNull
  public final TextView serviceSubTitle;

  @NonNull
  public final TextView serviceTitle;

  private ServiceTitleBinding(@NonNull LinearLayout root, @NonNull ImageView servicePic1,
      @NonNull ImageView servicePic2, @NonNull TextView serviceInfo,
      @NonNull TextView serviceSubTitle, @NonNull TextView serviceTitle) {
    this.root = root;
    this.servicePic1 = servicePic1;
    this.servicePic2 = servicePic2;
    this.serviceInfo = serviceInfo;
    this.serviceSubTitle = serviceSubTitle;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so the view is added to the parent
    // only by the explicit addView, never twice.
    View root = inflater.inflate(R.layout.layout_service_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceTitleBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    missingId: {
      // The names reported on failure carry a "tv" or "iv" prefix that the fields lack. A missing
      // R.id.iv_service_pic_1 yields "Missing required view with ID: ivServicePic1", while the
      // field is servicePic1.
      missingId = "ivServicePic1";
      ImageView servicePic1 = rootView.findViewById(R.id.iv_service_pic_1);
      if (servicePic1 == null) {
        break missingId;
      }

      missingId = "ivServicePic2";
      ImageView servicePic2 = rootView.findViewById(R.id.iv_service_pic_2);
      if (servicePic2 == null) {
        break missingId;
      }

      missingId = "tvServiceInfo";
      TextView serviceInfo = rootView.findViewById(R.id.tv_service_info);
      if (serviceInfo == null) {
        break missingId;
      }

      missingId = "tvServiceSubTitle";
      TextView serviceSubTitle = rootView.findViewById(R.id.tv_service_sub_title);
      if (serviceSubTitle == null) {
        break missingId;
      }

      missingId = "tvServiceTitle";
      TextView serviceTitle = rootView.findViewById(R.id.tv_service_title);
      if (serviceTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the RelativeLayout roots of the other item
      // bindings, so bind accepts only a LinearLayout root.
      return new ServiceTitleBinding((LinearLayout) rootView, servicePic1, servicePic2, serviceInfo,
          serviceSubTitle, serviceTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
