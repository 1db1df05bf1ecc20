/*
 * Inflates holder_user_education and binds twelve child views under a LinearLayout root: a
 * CompanyAvatar, two LinearLayouts, a RelativeLayout, seven text views (one a MediumBoldTextView)
 * and a plain View found under view_separate. Both inflate overloads end in bind, which resolves
 * each ID in a fixed order. bind throws at the first ID not found, so any returned instance has
 * every field non-null and ready for the caller to fill.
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
import com.ixratia.investment.widget.MediumBoldTextView;

public final class UserEducationBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, and returned by getRoot; every child
   * field was found under it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout userRoot;

  @NonNull
  public final RelativeLayout personInfo;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final MediumBoldTextView nameText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View separator;

  /**
   * Private, so bind is the only source of instances. The positional order must match bind's call,
   * because eight parameters are TextView or LinearLayout and a swap would still compile.
   */
  private UserEducationBinding(@NonNull LinearLayout root, @NonNull CompanyAvatar avatar,
      @NonNull LinearLayout content, @NonNull LinearLayout userRoot,
      @NonNull RelativeLayout personInfo, @NonNull TextView contentText, @NonNull TextView editText,
      @NonNull TextView educationText, @NonNull MediumBoldTextView nameText,
      @NonNull TextView reviewText, @NonNull TextView statusText, @NonNull TextView timeText,
      @NonNull View separator) {
    this.root = root;
    this.avatar = avatar;
    this.content = content;
    this.userRoot = userRoot;
    this.personInfo = personInfo;
    this.contentText = contentText;
    this.editText = editText;
    this.educationText = educationText;
    this.nameText = nameText;
    this.reviewText = reviewText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; addView below attaches on request and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_user_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEducationBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; leaving the block early reports it as missing.
    String missingId;
    // A null lookup breaks out with missingId already naming that view. If tv_status and tv_time
    // are both absent, the nine earlier lookups pass and the message ends in "tvStatus".
    missingId: {
      missingId = "ivEducation";
      // The view under iv_education must be a CompanyAvatar; findViewById takes its type from this
      // assignment, so another class throws ClassCastException here.
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_education);
      if (avatar == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout content = rootView.findViewById(R.id.ll_content);
      if (content == null) {
        break missingId;
      }

      missingId = "llUserRoot";
      LinearLayout userRoot = rootView.findViewById(R.id.ll_user_root);
      if (userRoot == null) {
        break missingId;
      }

      missingId = "rlPersonInfo";
      RelativeLayout personInfo = rootView.findViewById(R.id.rl_person_info);
      if (personInfo == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView editText = rootView.findViewById(R.id.tv_edit);
      if (editText == null) {
        break missingId;
      }

      missingId = "tvEducation";
      TextView educationText = rootView.findViewById(R.id.tv_education);
      if (educationText == null) {
        break missingId;
      }

      missingId = "tvName";
      // The view under tv_name must be a MediumBoldTextView, not just a TextView, or the
      // assignment throws.
      MediumBoldTextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvReview";
      TextView reviewText = rootView.findViewById(R.id.tv_review);
      if (reviewText == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView statusText = rootView.findViewById(R.id.tv_status);
      if (statusText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "viewSeparate";
      View separator = rootView.findViewById(R.id.view_separate);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new UserEducationBinding((LinearLayout) rootView, avatar, content, userRoot,
          personInfo, contentText, editText, educationText, nameText, reviewText, statusText,
          timeText, separator);
    }
    // Reached only through a break, so the message always names the first lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
