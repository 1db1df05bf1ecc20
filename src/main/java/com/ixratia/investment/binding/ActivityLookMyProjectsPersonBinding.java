/*
 * Inflates or wraps the activity_look_my_projects_person layout and exposes fourteen of its views
 * as typed final fields. These are four LinearLayouts, three RadioButtons, a RadioGroup, a
 * PagerSlidingTabStrip, four TextViews and a ViewPager. inflate passes the new tree to bind. bind
 * resolves every ID in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a returned instance never holds a null field. getRoot hands back the same
 * LinearLayout that bind received.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public final class ActivityLookMyProjectsPersonBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and it must be a LinearLayout or bind fails at its
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllPvNum;

  @NonNull
  public final LinearLayout llAllUvNum;

  @NonNull
  public final LinearLayout llTodayPvNum;

  @NonNull
  public final LinearLayout llTodayUvNum;

  /**
   * The three radio buttons and the RadioGroup are looked up independently by ID; bind does not
   * check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbNearMonth;

  @NonNull
  public final RadioButton rbNearThreeMonth;

  @NonNull
  public final RadioButton rbNearWeek;

  @NonNull
  public final RadioGroup rgContainer;

  /**
   * Only referenced here, like vpContainer; nothing in this class connects the tab strip to the
   * pager.
   */
  @NonNull
  public final PagerSlidingTabStrip tabPagerSlide;

  @NonNull
  public final TextView tvTodayPv;

  @NonNull
  public final TextView tvTodayUv;

  /**
   * The names follow the IDs tv_totle_pv and tv_totle_uv as spelled, and that spelling also
   * appears in missing-view messages.
   */
  @NonNull
  public final TextView tvTotlePv;

  @NonNull
  public final TextView tvTotleUv;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Private and called only from bind, so fields are set once from lookups that all succeeded.
   */
  private ActivityLookMyProjectsPersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllPvNum, @NonNull LinearLayout llAllUvNum,
      @NonNull LinearLayout llTodayPvNum, @NonNull LinearLayout llTodayUvNum,
      @NonNull RadioButton rbNearMonth, @NonNull RadioButton rbNearThreeMonth,
      @NonNull RadioButton rbNearWeek, @NonNull RadioGroup rgContainer,
      @NonNull PagerSlidingTabStrip tabPagerSlide, @NonNull TextView tvTodayPv,
      @NonNull TextView tvTodayUv, @NonNull TextView tvTotlePv, @NonNull TextView tvTotleUv,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.llAllPvNum = llAllPvNum;
    this.llAllUvNum = llAllUvNum;
    this.llTodayPvNum = llTodayPvNum;
    this.llTodayUvNum = llTodayUvNum;
    this.rbNearMonth = rbNearMonth;
    this.rbNearThreeMonth = rbNearThreeMonth;
    this.rbNearWeek = rbNearWeek;
    this.rgContainer = rgContainer;
    this.tabPagerSlide = tabPagerSlide;
    this.tvTodayPv = tvTodayPv;
    this.tvTodayUv = tvTodayUv;
    this.tvTotlePv = tvTotlePv;
    this.tvTotleUv = tvTotleUv;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookMyProjectsPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookMyProjectsPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches only through addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_look_my_projects_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookMyProjectsPersonBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Each miss breaks out to the throw. With the four LinearLayouts found but rb_near_month
    // absent, missingId is "rbNearMonth" when the block exits.
    missingId: {
      missingId = "llAllPvNum";
      LinearLayout llAllPvNum = rootView.findViewById(R.id.ll_all_pv_num);
      if (llAllPvNum == null) {
        break missingId;
      }

      missingId = "llAllUvNum";
      LinearLayout llAllUvNum = rootView.findViewById(R.id.ll_all_uv_num);
      if (llAllUvNum == null) {
        break missingId;
      }

      missingId = "llTodayPvNum";
      LinearLayout llTodayPvNum = rootView.findViewById(R.id.ll_today_pv_num);
      if (llTodayPvNum == null) {
        break missingId;
      }

      missingId = "llTodayUvNum";
      LinearLayout llTodayUvNum = rootView.findViewById(R.id.ll_today_uv_num);
      if (llTodayUvNum == null) {
        break missingId;
      }

      missingId = "rbNearMonth";
      // findViewById takes its type from the variable, so a view of another class under this ID
      // fails with ClassCastException rather than returning null.
      RadioButton rbNearMonth = rootView.findViewById(R.id.rb_near_month);
      if (rbNearMonth == null) {
        break missingId;
      }

      missingId = "rbNearThreeMonth";
      RadioButton rbNearThreeMonth = rootView.findViewById(R.id.rb_near_three_month);
      if (rbNearThreeMonth == null) {
        break missingId;
      }

      missingId = "rbNearWeek";
      RadioButton rbNearWeek = rootView.findViewById(R.id.rb_near_week);
      if (rbNearWeek == null) {
        break missingId;
      }

      missingId = "rgContainer";
      RadioGroup rgContainer = rootView.findViewById(R.id.rg_container);
      if (rgContainer == null) {
        break missingId;
      }

      missingId = "tabPagerSlide";
      PagerSlidingTabStrip tabPagerSlide = rootView.findViewById(R.id.tab_pager_slide);
      if (tabPagerSlide == null) {
        break missingId;
      }

      missingId = "tvTodayPv";
      TextView tvTodayPv = rootView.findViewById(R.id.tv_today_pv);
      if (tvTodayPv == null) {
        break missingId;
      }

      missingId = "tvTodayUv";
      TextView tvTodayUv = rootView.findViewById(R.id.tv_today_uv);
      if (tvTodayUv == null) {
        break missingId;
      }

      missingId = "tvTotlePv";
      TextView tvTotlePv = rootView.findViewById(R.id.tv_totle_pv);
      if (tvTotlePv == null) {
        break missingId;
      }

      missingId = "tvTotleUv";
      TextView tvTotleUv = rootView.findViewById(R.id.tv_totle_uv);
      if (tvTotleUv == null) {
        break missingId;
      }

      missingId = "vpContainer";
      ViewPager vpContainer = rootView.findViewById(R.id.vp_container);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast needs the root itself to be a
      // LinearLayout.
      return new ActivityLookMyProjectsPersonBinding((LinearLayout) rootView, llAllPvNum,
          llAllUvNum, llTodayPvNum, llTodayUvNum, rbNearMonth, rbNearThreeMonth, rbNearWeek,
          rgContainer, tabPagerSlide, tvTodayPv, tvTodayUv, tvTotlePv, tvTotleUv, vpContainer);
    }
    // Reports one name per failure, such as "Missing required view with ID: rbNearMonth", even
    // when later views are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
