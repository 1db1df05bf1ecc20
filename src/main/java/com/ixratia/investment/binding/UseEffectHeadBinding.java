/*
 * Inflates or wraps the view_use_effect_head layout and exposes twenty-one of its views as typed
 * final fields. Among them are a CustomLineChart, a LottieAnimationView, six MediumBoldTextViews
 * and several plain TextViews. Both inflate overloads build the tree and pass it to bind, which
 * looks up each ID in the same order as the constructor's parameters. If every lookup succeeds it
 * constructs the instance. At the first miss it stops and throws a NullPointerException naming
 * that view, so no field of a returned binding is null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomLineChart;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class UseEffectHeadBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEffecting;

  @NonNull
  public final ImageView ivViewProjectLocation;

  /**
   * Typed as CustomLineChart, so the view under R.id.line_chart must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomLineChart lineChart;

  @NonNull
  public final LinearLayout llEffectBrief;

  /**
   * llEffectSoon and tvEffectSoon are found independently by ID; bind does not check how they are
   * nested.
   */
  @NonNull
  public final LinearLayout llEffectSoon;

  /**
   * A LottieAnimationView reference only; this class starts no animation.
   */
  @NonNull
  public final LottieAnimationView lottieEffecting;

  @NonNull
  public final RelativeLayout rlViewProjectLocation;

  @NonNull
  public final TextView tvEffectBottomData;

  @NonNull
  public final TextView tvEffectLine;

  @NonNull
  public final TextView tvEffectSoon;

  /**
   * One of six MediumBoldTextView fields; the layout must use that class, or a subclass, under
   * each of their IDs.
   */
  @NonNull
  public final MediumBoldTextView tvEffectStatus;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvExposureCount;

  @NonNull
  public final MediumBoldTextView tvExposureNum;

  @NonNull
  public final TextView tvExposureTime;

  @NonNull
  public final MediumBoldTextView tvExposureTitle;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvStartData;

  @NonNull
  public final MediumBoldTextView tvTypeContent;

  /**
   * rlViewProjectLocation, ivViewProjectLocation and this field are found separately; bind does
   * not check that they share a parent.
   */
  @NonNull
  public final MediumBoldTextView tvViewProjectLocation;

  /**
   * Unlike its neighbours, this field and its ID view_project_num have no type prefix; bind
   * reports it as "viewProjectNum".
   */
  @NonNull
  public final MediumBoldTextView viewProjectNum;

  /**
   * Private and called only from bind, so instances exist only after all twenty-one views were
   * found.
   */
  private UseEffectHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEffecting,
      @NonNull ImageView ivViewProjectLocation, @NonNull CustomLineChart lineChart,
      @NonNull LinearLayout llEffectBrief, @NonNull LinearLayout llEffectSoon,
      @NonNull LottieAnimationView lottieEffecting, @NonNull RelativeLayout rlViewProjectLocation,
      @NonNull TextView tvEffectBottomData, @NonNull TextView tvEffectLine,
      @NonNull TextView tvEffectSoon, @NonNull MediumBoldTextView tvEffectStatus,
      @NonNull TextView tvEndDate, @NonNull TextView tvExposureCount,
      @NonNull MediumBoldTextView tvExposureNum, @NonNull TextView tvExposureTime,
      @NonNull MediumBoldTextView tvExposureTitle, @NonNull TextView tvProjectName,
      @NonNull TextView tvStartData, @NonNull MediumBoldTextView tvTypeContent,
      @NonNull MediumBoldTextView tvViewProjectLocation,
      @NonNull MediumBoldTextView viewProjectNum) {
    this.rootView = rootView;
    this.ivEffecting = ivEffecting;
    this.ivViewProjectLocation = ivViewProjectLocation;
    this.lineChart = lineChart;
    this.llEffectBrief = llEffectBrief;
    this.llEffectSoon = llEffectSoon;
    this.lottieEffecting = lottieEffecting;
    this.rlViewProjectLocation = rlViewProjectLocation;
    this.tvEffectBottomData = tvEffectBottomData;
    this.tvEffectLine = tvEffectLine;
    this.tvEffectSoon = tvEffectSoon;
    this.tvEffectStatus = tvEffectStatus;
    this.tvEndDate = tvEndDate;
    this.tvExposureCount = tvExposureCount;
    this.tvExposureNum = tvExposureNum;
    this.tvExposureTime = tvExposureTime;
    this.tvExposureTitle = tvExposureTitle;
    this.tvProjectName = tvProjectName;
    this.tvStartData = tvStartData;
    this.tvTypeContent = tvTypeContent;
    this.tvViewProjectLocation = tvViewProjectLocation;
    this.viewProjectNum = viewProjectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseEffectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached tree and must add it somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseEffectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name. parent is passed only for layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.view_use_effect_head, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseEffectHeadBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Breaking out at any lookup jumps to the throw below and skips the return. For example, if
    // the first seven lookups succeed and tv_effect_bottom_data is absent, the block exits with
    // missingId "tvEffectBottomData", and the message ends with that name.
    missingId: {
      missingId = "ivEffecting";
      ImageView ivEffecting = rootView.findViewById(R.id.iv_effecting);
      if (ivEffecting == null) {
        break missingId;
      }

      missingId = "ivViewProjectLocation";
      ImageView ivViewProjectLocation = rootView.findViewById(R.id.iv_view_project_location);
      if (ivViewProjectLocation == null) {
        break missingId;
      }

      missingId = "lineChart";
      CustomLineChart lineChart = rootView.findViewById(R.id.line_chart);
      if (lineChart == null) {
        break missingId;
      }

      missingId = "llEffectBrief";
      LinearLayout llEffectBrief = rootView.findViewById(R.id.ll_effect_brief);
      if (llEffectBrief == null) {
        break missingId;
      }

      missingId = "llEffectSoon";
      LinearLayout llEffectSoon = rootView.findViewById(R.id.ll_effect_soon);
      if (llEffectSoon == null) {
        break missingId;
      }

      missingId = "lottieEffecting";
      LottieAnimationView lottieEffecting = rootView.findViewById(R.id.lottie_effecting);
      if (lottieEffecting == null) {
        break missingId;
      }

      missingId = "rlViewProjectLocation";
      RelativeLayout rlViewProjectLocation = rootView.findViewById(R.id.rl_view_project_location);
      if (rlViewProjectLocation == null) {
        break missingId;
      }

      missingId = "tvEffectBottomData";
      TextView tvEffectBottomData = rootView.findViewById(R.id.tv_effect_bottom_data);
      if (tvEffectBottomData == null) {
        break missingId;
      }

      missingId = "tvEffectLine";
      TextView tvEffectLine = rootView.findViewById(R.id.tv_effect_line);
      if (tvEffectLine == null) {
        break missingId;
      }

      missingId = "tvEffectSoon";
      TextView tvEffectSoon = rootView.findViewById(R.id.tv_effect_soon);
      if (tvEffectSoon == null) {
        break missingId;
      }

      missingId = "tvEffectStatus";
      // The generic findViewById takes its type from this variable. A plain TextView under this ID
      // would fail here with ClassCastException, not with the missing-view exception.
      MediumBoldTextView tvEffectStatus = rootView.findViewById(R.id.tv_effect_status);
      if (tvEffectStatus == null) {
        break missingId;
      }

      missingId = "tvEndDate";
      TextView tvEndDate = rootView.findViewById(R.id.tv_end_date);
      if (tvEndDate == null) {
        break missingId;
      }

      missingId = "tvExposureCount";
      TextView tvExposureCount = rootView.findViewById(R.id.tv_exposure_count);
      if (tvExposureCount == null) {
        break missingId;
      }

      missingId = "tvExposureNum";
      MediumBoldTextView tvExposureNum = rootView.findViewById(R.id.tv_exposure_num);
      if (tvExposureNum == null) {
        break missingId;
      }

      missingId = "tvExposureTime";
      TextView tvExposureTime = rootView.findViewById(R.id.tv_exposure_time);
      if (tvExposureTime == null) {
        break missingId;
      }

      missingId = "tvExposureTitle";
      MediumBoldTextView tvExposureTitle = rootView.findViewById(R.id.tv_exposure_title);
      if (tvExposureTitle == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      TextView tvProjectName = rootView.findViewById(R.id.tv_project_name);
      if (tvProjectName == null) {
        break missingId;
      }

      missingId = "tvStartData";
      TextView tvStartData = rootView.findViewById(R.id.tv_start_data);
      if (tvStartData == null) {
        break missingId;
      }

      missingId = "tvTypeContent";
      MediumBoldTextView tvTypeContent = rootView.findViewById(R.id.tv_type_content);
      if (tvTypeContent == null) {
        break missingId;
      }

      missingId = "tvViewProjectLocation";
      MediumBoldTextView tvViewProjectLocation = rootView.findViewById(R.id.tv_view_project_location);
      if (tvViewProjectLocation == null) {
        break missingId;
      }

      missingId = "viewProjectNum";
      MediumBoldTextView viewProjectNum = rootView.findViewById(R.id.view_project_num);
      if (viewProjectNum == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The arguments follow the constructor's
      // order, and the cast throws ClassCastException if the root is not a LinearLayout.
      return new UseEffectHeadBinding((LinearLayout) rootView, ivEffecting, ivViewProjectLocation,
          lineChart, llEffectBrief, llEffectSoon, lottieEffecting, rlViewProjectLocation,
          tvEffectBottomData, tvEffectLine, tvEffectSoon, tvEffectStatus, tvEndDate,
          tvExposureCount, tvExposureNum, tvExposureTime, tvExposureTitle, tvProjectName,
          tvStartData, tvTypeContent, tvViewProjectLocation, viewProjectNum);
    }
    // Only one name is reported per call, since the lookups after the first miss never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
