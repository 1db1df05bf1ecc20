/*
 * Binds the dialog_share_pic layout: a root RelativeLayout plus fourteen child views. These are
 * one image, three LinearLayouts, two RelativeLayouts, a ScrollView and seven text views for
 * title, time, content, save, cancel, wechat and friend hub. Both inflate overloads end in bind.
 * bind looks up the fourteen children by id in a fixed order and builds the binding only when none
 * is null; otherwise it throws, naming the first absent one.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogSharePicBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout textToLayout;

  /**
   * Typed as LinearLayout even though its id is rl_bottom; bind assigns the lookup to a
   * LinearLayout, so the element under that id must be a LinearLayout or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView friendHubText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wechatText;

  /**
   * Argument order must match bind's call exactly: seven of the parameters are TextView and three
   * are LinearLayout, so swapping two of the same type would compile and silently bind the wrong
   * views.
   */
  private DialogSharePicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topImage,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout textToLayout,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout headerLayout, @NonNull ScrollView scrollView,
      @NonNull TextView cancelText, @NonNull TextView contentText, @NonNull TextView friendHubText,
      @NonNull TextView saveText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.buttonLayout = buttonLayout;
    this.textToLayout = textToLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.friendHubText = friendHubText;
    this.saveText = saveText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the dialog root is returned detached and its root-element layout
    // params are not turned into container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the dialog's own root for bind, while a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.dialog_share_pic, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogSharePicBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // Reported names follow the ids rather than the fields, for example ivTopImg for topImage
      // and rlBottom for bottomLayout.
      missingId = "ivTopImg";
      ImageView topImage = rootView.findViewById(R.id.iv_top_img);
      if (topImage == null) {
        break missingId;
      }

      missingId = "llBtn";
      LinearLayout buttonLayout = rootView.findViewById(R.id.ll_btn);
      if (buttonLayout == null) {
        break missingId;
      }

      missingId = "llTextTo";
      LinearLayout textToLayout = rootView.findViewById(R.id.ll_text_to);
      if (textToLayout == null) {
        break missingId;
      }

      missingId = "rlBottom";
      LinearLayout bottomLayout = rootView.findViewById(R.id.rl_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout contentLayout = rootView.findViewById(R.id.rl_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout headerLayout = rootView.findViewById(R.id.rl_header);
      if (headerLayout == null) {
        break missingId;
      }

      missingId = "scrollView";
      // A ScrollView accepts only one direct child, but findViewById searches the whole tree under
      // rootView, so views inside it are still found by the later lookups.
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvFriendHub";
      TextView friendHubText = rootView.findViewById(R.id.tv_friend_hub);
      if (friendHubText == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView saveText = rootView.findViewById(R.id.tv_save);
      if (saveText == null) {
        break missingId;
      }

      missingId = "tvTime";
      // Lookups search only the tree under rootView, so another layout using the same tv_time id
      // does not interfere with this one.
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvWechat";
      TextView wechatText = rootView.findViewById(R.id.tv_wechat);
      if (wechatText == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast still requires rootView to be the
      // layout's RelativeLayout root.
      return new DialogSharePicBinding((RelativeLayout) rootView, topImage, buttonLayout,
          textToLayout, bottomLayout, contentLayout, headerLayout, scrollView, cancelText,
          contentText, friendHubText, saveText, timeText, titleText, wechatText);
    }
    // Only a break reaches this line; for example, if only tv_wechat is absent, all thirteen
    // earlier lookups pass and the message ends in tvWechat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
