/*
 * Wraps the activity_group_setting layout and holds fourteen of its child views as public final
 * fields, reached through a RelativeLayout root. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each child by id, then calls the private constructor with
 * all fourteen in a fixed order. If any lookup finds nothing, construction stops with a
 * NullPointerException naming that view, so a returned binding never has a null field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.SwitchButton;

public final class ActivityGroupSettingBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts its argument to RelativeLayout, so binding a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAppointMater;

  @NonNull
  public final Button btnDissolve;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final Button btnUpdateMaster;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlMembers;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final SwitchButton swAvoidDisturb;

  @NonNull
  public final SwitchButton swSetTop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as bind's lookups. Four are Button, three are TextView and
   * two are SwitchButton, so swapping two of the same type still compiles but wires the wrong view
   * to a field.
   */
  private ActivityGroupSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAppointMater, @NonNull Button btnDissolve, @NonNull Button btnQuit,
      @NonNull Button btnUpdateMaster, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlMembers,
      @NonNull RecyclerView rvMembers, @NonNull SwitchButton swAvoidDisturb,
      @NonNull SwitchButton swSetTop, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAppointMater = btnAppointMater;
    this.btnDissolve = btnDissolve;
    this.btnQuit = btnQuit;
    this.btnUpdateMaster = btnUpdateMaster;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llName = llName;
    this.rlMembers = rlMembers;
    this.rvMembers = rvMembers;
    this.swAvoidDisturb = swAvoidDisturb;
    this.swSetTop = swSetTop;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root rather than parent. Attaching,
    // when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    String missingId;
    // Each step sets missingId before searching, so any break leaves it naming the view that
    // failed, and every later lookup is skipped.
    missingId: {
      missingId = "btnAppointMater";
      Button btnAppointMater = rootView.findViewById(R.id.btn_appoint_mater);
      if (btnAppointMater == null) {
        break missingId;
      }

      missingId = "btnDissolve";
      Button btnDissolve = rootView.findViewById(R.id.btn_dissolve);
      if (btnDissolve == null) {
        break missingId;
      }

      missingId = "btnQuit";
      Button btnQuit = rootView.findViewById(R.id.btn_quit);
      if (btnQuit == null) {
        break missingId;
      }

      missingId = "btnUpdateMaster";
      Button btnUpdateMaster = rootView.findViewById(R.id.btn_update_master);
      if (btnUpdateMaster == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "rlMembers";
      RelativeLayout rlMembers = rootView.findViewById(R.id.rl_members);
      if (rlMembers == null) {
        break missingId;
      }

      missingId = "rvMembers";
      RecyclerView rvMembers = rootView.findViewById(R.id.rv_members);
      if (rvMembers == null) {
        break missingId;
      }

      missingId = "swAvoidDisturb";
      // A view under this id that is not a SwitchButton throws ClassCastException at this
      // assignment, because findViewById infers its type from the variable; only an absent view
      // reaches the null check.
      SwitchButton swAvoidDisturb = rootView.findViewById(R.id.sw_avoid_disturb);
      if (swAvoidDisturb == null) {
        break missingId;
      }

      missingId = "swSetTop";
      SwitchButton swSetTop = rootView.findViewById(R.id.sw_set_top);
      if (swSetTop == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityGroupSettingBinding((RelativeLayout) rootView, btnAppointMater, btnDissolve,
          btnQuit, btnUpdateMaster, ivBack, ivLogo, llName, rlMembers, rvMembers, swAvoidDisturb,
          swSetTop, tvCount, tvName, tvTitle);
    }
    // For example, if btn_dissolve is absent but btn_appoint_mater exists, the message is "Missing
    // required view with ID: btnDissolve".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
