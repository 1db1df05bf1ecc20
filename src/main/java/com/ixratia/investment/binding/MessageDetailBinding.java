/*
 * Collects the message-detail screen's create-group button, three SwitchButton toggles and three
 * text rows into final fields. bind walks the seven required ids in a fixed order under the root
 * view, and every lookup must succeed before the private constructor runs. The first null ends the
 * walk with a NullPointerException naming that view. The inflate overloads only produce the root
 * view and hand it to bind, so every instance passes the same checks.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.SwitchButton;

public final class MessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createGroup;

  @NonNull
  public final SwitchButton shield;

  @NonNull
  public final SwitchButton stick;

  @NonNull
  public final SwitchButton trouble;

  @NonNull
  public final TextView examineInfo;

  @NonNull
  public final TextView inform;

  @NonNull
  public final TextView service;

  private MessageDetailBinding(@NonNull LinearLayout rootView, @NonNull Button createGroup,
      @NonNull SwitchButton shield, @NonNull SwitchButton stick, @NonNull SwitchButton trouble,
      @NonNull TextView examineInfo, @NonNull TextView inform, @NonNull TextView service) {
    this.rootView = rootView;
    this.createGroup = createGroup;
    this.shield = shield;
    this.stick = stick;
    this.trouble = trouble;
    this.examineInfo = examineInfo;
    this.inform = inform;
    this.service = service;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's layout params apply to the new
    // root. The returned view stays the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    int id;
    String missingView;
    // Each step sets id and missingView before its lookup, so after a break both describe the
    // failed view. The reported name is the id-derived one, such as swShield, not the field name
    // shield.
    missingId: {
      id = R.id.btn_create_group;
      missingView = "btnCreateGroup";
      Button createGroup = rootView.findViewById(id);
      if (createGroup == null) {
        break missingId;
      }

      id = R.id.sw_shield;
      missingView = "swShield";
      // Assigning the generic findViewById result to SwitchButton checks its class. A view with
      // this id of another type throws ClassCastException instead of breaking out.
      SwitchButton shield = rootView.findViewById(id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.sw_stick;
      missingView = "swStick";
      SwitchButton stick = rootView.findViewById(id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.sw_trouble;
      missingView = "swTrouble";
      SwitchButton trouble = rootView.findViewById(id);
      if (trouble == null) {
        break missingId;
      }

      id = R.id.tv_examine_info;
      missingView = "tvExamineInfo";
      TextView examineInfo = rootView.findViewById(id);
      if (examineInfo == null) {
        break missingId;
      }

      id = R.id.tv_inform;
      missingView = "tvInform";
      TextView inform = rootView.findViewById(id);
      if (inform == null) {
        break missingId;
      }

      id = R.id.tv_service;
      missingView = "tvService";
      TextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root must itself be a
      // LinearLayout for this cast to succeed.
      return new MessageDetailBinding((LinearLayout) rootView, createGroup, shield, stick, trouble,
          examineInfo, inform, service);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
