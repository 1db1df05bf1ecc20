/*
 * Binds the fragment_filter layout, whose root is a FixDrawerLayout, to typed fields. The inflate
 * overloads inflate the layout and hand its root to bind. bind looks up fourteen views by resource
 * ID in a fixed order and builds the binding only if all of them exist; otherwise it throws and
 * names the first absent ID. getRoot returns the root typed as FixDrawerLayout, so callers get the
 * drawer type without casting.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FixDrawerLayout;
import com.ixratia.investment.widget.FlowLayout;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FixDrawerLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final FixDrawerLayout rootView;

  /**
   * Resolved by ID, separately from rootView. View.findViewById also matches the view it is called
   * on, so if the root itself carries drawer_layout, this field and rootView refer to the same
   * object.
   */
  @NonNull
  public final FixDrawerLayout drawerLayout;

  @NonNull
  public final FlowLayout filterView;

  @NonNull
  public final ImageView viewArrow;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomBtns;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView title;

  /**
   * Private; bind supplies every argument only after its null check has passed.
   */
  private FragmentFilterBinding(@NonNull FixDrawerLayout rootView,
      @NonNull FixDrawerLayout drawerLayout, @NonNull FlowLayout filterView,
      @NonNull ImageView viewArrow, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout bottomBtns, @NonNull LinearLayout container,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout filterLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView confirm, @NonNull TextView edit,
      @NonNull TextView reset, @NonNull TextView saveView, @NonNull TextView title) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.filterView = filterView;
    this.viewArrow = viewArrow;
    this.bottomLayout = bottomLayout;
    this.bottomBtns = bottomBtns;
    this.container = container;
    this.scrollView = scrollView;
    this.filterLayout = filterLayout;
    this.titleLayout = titleLayout;
    this.confirm = confirm;
    this.edit = edit;
    this.reset = reset;
    this.saveView = saveView;
    this.title = title;
  }

  @Override
  @NonNull
  public FixDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FixDrawerLayout root itself. Attaching,
    // when requested, is done afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view for the error message.
    int id;
    String missingId;
    // Example: if tv_reset is absent, the first eleven lookups succeed, missingId is "tvReset" at
    // the break, and tv_save_view and tv_title are never checked.
    missingId: {
      id = R.id.drawer_layout;
      missingId = "drawerLayout";
      // The search starts at rootView itself and then covers its descendants, so the drawer_layout
      // ID may resolve to the root.
      FixDrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.filter_view;
      missingId = "filterView";
      FlowLayout filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.iv_view_arrow;
      missingId = "ivViewArrow";
      ImageView viewArrow = rootView.findViewById(id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingId = "llBottom";
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btns;
      missingId = "llBottomBtns";
      LinearLayout bottomBtns = rootView.findViewById(id);
      if (bottomBtns == null) {
        break missingId;
      }

      id = R.id.ll_container;
      missingId = "llContainer";
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The resource ID and the field name differ here. The view is bound as a ScrollView, and if
      // it is missing the message names it "nestScrollViewContainer", not "scrollView".
      id = R.id.nestScrollView_container;
      missingId = "nestScrollViewContainer";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rl_filter_view;
      missingId = "rlFilterView";
      RelativeLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingId = "rlTitle";
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      missingId = "tvEdit";
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      missingId = "tvReset";
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.tv_save_view;
      missingId = "tvSaveView";
      TextView saveView = rootView.findViewById(id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a FixDrawerLayout; any other type throws ClassCastException at
      // this cast.
      return new FragmentFilterBinding((FixDrawerLayout) rootView, drawerLayout, filterView,
          viewArrow, bottomLayout, bottomBtns, container, scrollView, filterLayout, titleLayout,
          confirm, edit, reset, saveView, title);
    }
    // Only a break reaches this line. The exception carries the camel-cased ID, for example
    // "llBottom" for the bottomLayout field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
