/*
 * Wraps the view tree of the view_activity_basic_info layout, giving typed, non-null references to
 * its four EditText fields, a RelativeLayout, a plain View and ten TextView children. A caller
 * either inflates the layout through one of the two inflate overloads, which both end in bind, or
 * passes an already inflated tree straight to bind. bind looks up every child once, in a fixed
 * order. The resulting instance only holds those references and getRoot hands back the root.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps pointing at the views found at bind time.
 */
public final class ViewActivityBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etActivityDetail;

  @NonNull
  public final EditText etActivityName;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPeopleNum;

  /**
   * Declared as a plain View, unlike the EditText fields around it, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View etWxPoint;

  @NonNull
  public final RelativeLayout rlEditText;

  @NonNull
  public final TextView tvActivityDatePoint;

  @NonNull
  public final TextView tvActivityDetailPoint;

  @NonNull
  public final TextView tvActivityNamePoint;

  @NonNull
  public final TextView tvAddressPoint;

  @NonNull
  public final TextView tvBmEnd;

  @NonNull
  public final TextView tvBmStart;

  @NonNull
  public final TextView tvHdEnd;

  @NonNull
  public final TextView tvHdStart;

  @NonNull
  public final TextView tvPeopleNumPoint;

  @NonNull
  public final TextView tvSignUpDatePoint;

  /**
   * Does no checks of its own. The NonNull annotations hold only because bind, its sole caller,
   * rejects every null lookup first.
   */
  private ViewActivityBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etActivityDetail, @NonNull EditText etActivityName,
      @NonNull EditText etAddress, @NonNull EditText etPeopleNum, @NonNull View etWxPoint,
      @NonNull RelativeLayout rlEditText, @NonNull TextView tvActivityDatePoint,
      @NonNull TextView tvActivityDetailPoint, @NonNull TextView tvActivityNamePoint,
      @NonNull TextView tvAddressPoint, @NonNull TextView tvBmEnd, @NonNull TextView tvBmStart,
      @NonNull TextView tvHdEnd, @NonNull TextView tvHdStart, @NonNull TextView tvPeopleNumPoint,
      @NonNull TextView tvSignUpDatePoint) {
    this.rootView = rootView;
    this.etActivityDetail = etActivityDetail;
    this.etActivityName = etActivityName;
    this.etAddress = etAddress;
    this.etPeopleNum = etPeopleNum;
    this.etWxPoint = etWxPoint;
    this.rlEditText = rlEditText;
    this.tvActivityDatePoint = tvActivityDatePoint;
    this.tvActivityDetailPoint = tvActivityDetailPoint;
    this.tvActivityNamePoint = tvActivityNamePoint;
    this.tvAddressPoint = tvAddressPoint;
    this.tvBmEnd = tvBmEnd;
    this.tvBmStart = tvBmStart;
    this.tvHdEnd = tvHdEnd;
    this.tvHdStart = tvHdStart;
    this.tvPeopleNumPoint = tvPeopleNumPoint;
    this.tvSignUpDatePoint = tvSignUpDatePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the root's layout attributes.
    // Passing false makes inflate return the layout's own root instead of parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.view_activity_basic_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all sixteen IDs in its subtree and must itself be a LinearLayout.
   * Otherwise the cast in the constructor call throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static ViewActivityBasicInfoBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its field name.
    String name;
    // The labeled block is the single exit for every failed lookup. Each break skips the
    // constructor call and lands on the throw, with name still holding the field that was being
    // looked up.
    missingId: {
      // name is reassigned before each lookup, so it always matches the view that failed. For
      // example, if et_address is absent, the two earlier lookups succeed and the message ends in
      // etAddress.
      name = "etActivityDetail";
      EditText etActivityDetail = rootView.findViewById(R.id.et_activity_detail);
      if (etActivityDetail == null) {
        break missingId;
      }

      name = "etActivityName";
      EditText etActivityName = rootView.findViewById(R.id.et_activity_name);
      if (etActivityName == null) {
        break missingId;
      }

      name = "etAddress";
      EditText etAddress = rootView.findViewById(R.id.et_address);
      if (etAddress == null) {
        break missingId;
      }

      name = "etPeopleNum";
      EditText etPeopleNum = rootView.findViewById(R.id.et_people_num);
      if (etPeopleNum == null) {
        break missingId;
      }

      name = "etWxPoint";
      // Looked up as a plain View, so any view type carrying this ID passes the check.
      View etWxPoint = rootView.findViewById(R.id.et_wx_point);
      if (etWxPoint == null) {
        break missingId;
      }

      name = "rlEditText";
      RelativeLayout rlEditText = rootView.findViewById(R.id.rl_edit_text);
      if (rlEditText == null) {
        break missingId;
      }

      name = "tvActivityDatePoint";
      TextView tvActivityDatePoint = rootView.findViewById(R.id.tv_activity_date_point);
      if (tvActivityDatePoint == null) {
        break missingId;
      }

      name = "tvActivityDetailPoint";
      TextView tvActivityDetailPoint = rootView.findViewById(R.id.tv_activity_detail_point);
      if (tvActivityDetailPoint == null) {
        break missingId;
      }

      name = "tvActivityNamePoint";
      TextView tvActivityNamePoint = rootView.findViewById(R.id.tv_activity_name_point);
      if (tvActivityNamePoint == null) {
        break missingId;
      }

      name = "tvAddressPoint";
      TextView tvAddressPoint = rootView.findViewById(R.id.tv_address_point);
      if (tvAddressPoint == null) {
        break missingId;
      }

      name = "tvBmEnd";
      TextView tvBmEnd = rootView.findViewById(R.id.tv_bm_end);
      if (tvBmEnd == null) {
        break missingId;
      }

      name = "tvBmStart";
      TextView tvBmStart = rootView.findViewById(R.id.tv_bm_start);
      if (tvBmStart == null) {
        break missingId;
      }

      name = "tvHdEnd";
      TextView tvHdEnd = rootView.findViewById(R.id.tv_hd_end);
      if (tvHdEnd == null) {
        break missingId;
      }

      name = "tvHdStart";
      TextView tvHdStart = rootView.findViewById(R.id.tv_hd_start);
      if (tvHdStart == null) {
        break missingId;
      }

      name = "tvPeopleNumPoint";
      TextView tvPeopleNumPoint = rootView.findViewById(R.id.tv_people_num_point);
      if (tvPeopleNumPoint == null) {
        break missingId;
      }

      name = "tvSignUpDatePoint";
      TextView tvSignUpDatePoint = rootView.findViewById(R.id.tv_sign_up_date_point);
      if (tvSignUpDatePoint == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The arguments follow the
      // constructor's parameter order.
      return new ViewActivityBasicInfoBinding((LinearLayout) rootView, etActivityDetail,
          etActivityName, etAddress, etPeopleNum, etWxPoint, rlEditText, tvActivityDatePoint,
          tvActivityDetailPoint, tvActivityNamePoint, tvAddressPoint, tvBmEnd, tvBmStart, tvHdEnd,
          tvHdStart, tvPeopleNumPoint, tvSignUpDatePoint);
    }
    // Later lookups are never attempted, so if both tv_hd_end and tv_hd_start are missing, only
    // tvHdEnd appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
