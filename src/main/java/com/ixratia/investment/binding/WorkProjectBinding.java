/*
 * Binds the holder_work_project layout to typed public fields; its LinearLayout root holds an
 * avatar, two images, three containers and four text views. Callers obtain it from either inflate
 * overload, which inflates that layout, or by passing an existing view to bind. bind looks up the
 * ten children by ID in field order and builds the object only if none is missing. Otherwise it
 * throws NullPointerException naming the first absent field. getRoot then returns the root
 * LinearLayout for the caller to place in a parent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class WorkProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout llNote;

  @NonNull
  public final LinearLayout llWorkProject;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteRight;

  @NonNull
  public final TextView tvTime;

  private WorkProjectBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar ivAvatar,
      @NonNull ImageView ivLine, @NonNull ImageView ivMore, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout llNote, @NonNull LinearLayout llWorkProject, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvNoteRight, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLine = ivLine;
    this.ivMore = ivMore;
    this.llHeader = llHeader;
    this.llNote = llNote;
    this.llWorkProject = llWorkProject;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvNoteRight = tvNoteRight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree unattached. The caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_work_project, parent, false);
    // A true flag with a null parent throws on addView. Attaching after inflation keeps the
    // returned root as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkProjectBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first one not found goes into the exception.
    String missingId;
    // The ten checks run in order. For example, if tv_note exists but tv_note_right does not, the
    // exception message ends with tvNoteRight.
    missingId: {
      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingId = "llNote";
      // The result is assigned to a RelativeLayout, so the view with ID ll_note must be one. Any
      // other type fails here with ClassCastException rather than reaching the null check.
      RelativeLayout llNote = rootView.findViewById(R.id.ll_note);
      if (llNote == null) {
        break missingId;
      }

      missingId = "llWorkProject";
      LinearLayout llWorkProject = rootView.findViewById(R.id.ll_work_project);
      if (llWorkProject == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNote";
      TextView tvNote = rootView.findViewById(R.id.tv_note);
      if (tvNote == null) {
        break missingId;
      }

      missingId = "tvNoteRight";
      TextView tvNoteRight = rootView.findViewById(R.id.tv_note_right);
      if (tvNoteRight == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root must be a LinearLayout for this cast, the type getRoot
      // returns.
      return new WorkProjectBinding((LinearLayout) rootView, ivAvatar, ivLine, ivMore, llHeader,
          llNote, llWorkProject, tvName, tvNote, tvNoteRight, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
