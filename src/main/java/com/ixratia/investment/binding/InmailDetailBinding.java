/*
 * Binds the holder_inmail_detail layout, a LinearLayout root with twelve child views covering a
 * title row, a content area, a company block with avatar, name, brief and tag, a time label and a
 * plain View named newMessage. Both inflate overloads produce an unattached root, add it to a
 * parent only on request, and pass it to bind. bind resolves the children by id in a fixed order
 * and builds the binding only when all twelve are present; otherwise it throws and names the first
 * missing child.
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

public final class InmailDetailBinding implements ViewBinding {
  /**
   * The same view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar ivCompany;

  /**
   * llContent, a LinearLayout, and rlContent, a RelativeLayout, are separate views with different
   * ids.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed only as View, so only View methods are available on it.
   */
  @NonNull
  public final View newMessage;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCompanyBrief;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private InmailDetailBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar ivCompany,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle, @NonNull View newMessage,
      @NonNull RelativeLayout rlCompany, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCompanyBrief, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyTag, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.newMessage = newMessage;
    this.rlCompany = rlCompany;
    this.rlContent = rlContent;
    this.tvCompanyBrief = tvCompanyBrief;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTag = tvCompanyTag;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InmailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InmailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the layout root instead of the parent, which is
    // what bind searches.
    View root = inflater.inflate(R.layout.holder_inmail_detail, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InmailDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Twelve lookups run in a fixed order; the first one that fails records its field name and
    // breaks out, so the later lookups never run.
    missingId: {
      id = R.id.iv_company;
      CompanyAvatar ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        missingId = "ivCompany";
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        missingId = "llContent";
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        missingId = "llTitle";
        break missingId;
      }

      id = R.id.new_message;
      View newMessage = rootView.findViewById(id);
      if (newMessage == null) {
        // Field names, not id names, go into the message; R.id.new_message is reported as
        // "newMessage".
        missingId = "newMessage";
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = rootView.findViewById(id);
      if (rlCompany == null) {
        missingId = "rlCompany";
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        missingId = "rlContent";
        break missingId;
      }

      id = R.id.tv_company_brief;
      TextView tvCompanyBrief = rootView.findViewById(id);
      if (tvCompanyBrief == null) {
        missingId = "tvCompanyBrief";
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        missingId = "tvCompanyName";
        break missingId;
      }

      id = R.id.tv_company_tag;
      TextView tvCompanyTag = rootView.findViewById(id);
      if (tvCompanyTag == null) {
        missingId = "tvCompanyTag";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Six parameters are TextViews and two are RelativeLayouts, so the argument order must match
      // the constructor exactly; the compiler cannot catch two same-typed views passed in swapped
      // order.
      return new InmailDetailBinding((LinearLayout) rootView, ivCompany, llContent, llTitle,
          newMessage, rlCompany, rlContent, tvCompanyBrief, tvCompanyName, tvCompanyTag, tvContent,
          tvTime, tvTitle);
    }
    // Only the first missing view is named; if tv_time and tv_title are both absent, the message
    // ends in "tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
