/*
 * Binds the fragment_education_resumes layout, a LinearLayout root with text views for degree,
 * major, school name, start time and end time, a delete text and a MediumBoldTextView save text.
 * inflate creates the tree and passes it to bind. bind looks up the seven children in a fixed
 * order and builds the binding through the private constructor only when all are present, so every
 * public field of an instance is non-null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class FragmentEducationResumesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMajor;

  /**
   * Typed as MediumBoldTextView, so the view with id tv_save must be that class or a subclass; any
   * other type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvSave;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvStartTime;

  private FragmentEducationResumesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDegree, @NonNull TextView tvDelete, @NonNull TextView tvEndTime,
      @NonNull TextView tvMajor, @NonNull MediumBoldTextView tvSave,
      @NonNull TextView tvSchoolName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvDegree = tvDegree;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvMajor = tvMajor;
    this.tvSave = tvSave;
    this.tvSchoolName = tvSchoolName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationResumesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationResumesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind always sees the layout root; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_education_resumes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationResumesBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Views are checked in the order degree, delete, end time, major, save, school name, start
    // time, and the first null ends the block. If tv_major and tv_start_time were both absent, the
    // message names tvMajor.
    missingId: {
      id = R.id.tv_degree;
      missingId = "tvDegree";
      TextView tvDegree = rootView.findViewById(id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_major;
      missingId = "tvMajor";
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_save;
      missingId = "tvSave";
      MediumBoldTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      missingId = "tvSchoolName";
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new FragmentEducationResumesBinding((LinearLayout) rootView, tvDegree, tvDelete,
          tvEndTime, tvMajor, tvSave, tvSchoolName, tvStartTime);
    }
    // Thrown only after a failed lookup, carrying the field name left in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
