/*
 * Binds the fragment_company_edit_header layout: a LinearLayout root with one EditText, one
 * ImageView and ten text views. Whether the view is inflated here or handed to bind directly, bind
 * resolves all twelve ids in field order. It aborts at the first missing id with a
 * NullPointerException carrying that view's name. Only when all twelve are found does the private
 * constructor receive them. The fields are final, so a binding keeps pointing at the same views.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentCompanyEditHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding. Because it is typed EditText, the view with id
   * edit_brief_text must be an EditText or a subclass.
   */
  @NonNull
  public final EditText editBriefText;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvBriefTextNum;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeText;

  /**
   * The parameters are positional and ten of them share the TextView type. Swapping two arguments
   * in bind still compiles but wires the wrong views, so keep the argument order in step with this
   * list.
   */
  private FragmentCompanyEditHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editBriefText, @NonNull ImageView ivImg, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressText, @NonNull TextView tvBriefTextNum, @NonNull TextView tvLogo,
      @NonNull TextView tvName, @NonNull TextView tvNameText, @NonNull TextView tvTag,
      @NonNull TextView tvTagText, @NonNull TextView tvTime, @NonNull TextView tvTimeText) {
    this.rootView = rootView;
    this.editBriefText = editBriefText;
    this.ivImg = ivImg;
    this.tvAddress = tvAddress;
    this.tvAddressText = tvAddressText;
    this.tvBriefTextNum = tvBriefTextNum;
    this.tvLogo = tvLogo;
    this.tvName = tvName;
    this.tvNameText = tvNameText;
    this.tvTag = tvTag;
    this.tvTagText = tvTagText;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the manual addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_company_edit_header, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyEditHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "editBriefText";
      EditText editBriefText = rootView.findViewById(R.id.edit_brief_text);
      if (editBriefText == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvAddressText";
      TextView tvAddressText = rootView.findViewById(R.id.tv_address_text);
      if (tvAddressText == null) {
        break missingId;
      }

      missingId = "tvBriefTextNum";
      TextView tvBriefTextNum = rootView.findViewById(R.id.tv_brief_text_num);
      if (tvBriefTextNum == null) {
        break missingId;
      }

      missingId = "tvLogo";
      TextView tvLogo = rootView.findViewById(R.id.tv_logo);
      if (tvLogo == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNameText";
      TextView tvNameText = rootView.findViewById(R.id.tv_name_text);
      if (tvNameText == null) {
        break missingId;
      }

      // Example: if only tv_tag were missing, the eight lookups before it succeed and missingId is
      // "tvTag" at the break. The message reads "Missing required view with ID: tvTag", and
      // tv_tag_text and later ids are never searched.
      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvTagText";
      TextView tvTagText = rootView.findViewById(R.id.tv_tag_text);
      if (tvTagText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTimeText";
      TextView tvTimeText = rootView.findViewById(R.id.tv_time_text);
      if (tvTimeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentCompanyEditHeaderBinding((LinearLayout) rootView, editBriefText, ivImg,
          tvAddress, tvAddressText, tvBriefTextNum, tvLogo, tvName, tvNameText, tvTag, tvTagText,
          tvTime, tvTimeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
