/*
 * Binds the activity_project_business_info layout, which mixes plain views with nested layouts
 * wrapped by binding objects of other classes. bind finds each nested layout's root by id and
 * hands it to that class's bind, then finds the LinearLayouts and the NestedScrollView, all in a
 * fixed order. It fails at the first absent id with a NullPointerException naming the field. The
 * inflate methods only inflate, optionally attach to a parent by hand, and pass the layout root to
 * bind.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

@SuppressWarnings("ALL")
public final class ProjectBusinessInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as nested binding objects built from each sub-layout's root view, rather than as the
   * views themselves.
   */
  @NonNull
  public final LoadingLayoutBinding flLoading;

  /**
   * Three fields share the ViewProjectTitleTxtBinding type, each built from a different view found
   * by its own id, so they wrap separate view trees.
   */
  @NonNull
  public final ViewProjectTitleTxtBinding layoutBaseTitle;

  @NonNull
  public final ViewProjectTitleTxtBinding layoutChangeTitle;

  @NonNull
  public final ViewProjectTitleTxtBinding layoutShareholderTitle;

  @NonNull
  public final CommonTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llBasic;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llChangeParent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llShareholder;

  @NonNull
  public final LinearLayout llShareholderParent;

  /**
   * Typed LinearLayout, and bind assigns the nsv lookup to that type, so the view with that id
   * must be a LinearLayout or a subclass; the NestedScrollView is the separate scrollView field.
   */
  @NonNull
  public final LinearLayout nsv;

  @NonNull
  public final NestedScrollView scrollView;

  private ProjectBusinessInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayoutBinding flLoading, @NonNull ViewProjectTitleTxtBinding layoutBaseTitle,
      @NonNull ViewProjectTitleTxtBinding layoutChangeTitle,
      @NonNull ViewProjectTitleTxtBinding layoutShareholderTitle,
      @NonNull CommonTitleBinding layoutTitle, @NonNull LinearLayout llBasic,
      @NonNull LinearLayout llChange, @NonNull LinearLayout llChangeParent,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llShareholder,
      @NonNull LinearLayout llShareholderParent, @NonNull LinearLayout nsv,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.layoutBaseTitle = layoutBaseTitle;
    this.layoutChangeTitle = layoutChangeTitle;
    this.layoutShareholderTitle = layoutShareholderTitle;
    this.layoutTitle = layoutTitle;
    this.llBasic = llBasic;
    this.llChange = llChange;
    this.llChangeParent = llChangeParent;
    this.llContent = llContent;
    this.llShareholder = llShareholder;
    this.llShareholderParent = llShareholderParent;
    this.nsv = nsv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind later casts to
    // LinearLayout; any parent given here only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_project_business_info, parent, false);
    // A true attachToParent dereferences parent, so it then needs a non-null parent. The add
    // happens before bind, so a failed bind leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectBusinessInfoBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.fl_loading;
      // Kept as a plain View, and checked for null before the nested binding class ever sees it.
      View flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        missingName = "flLoading";
        break missingId;
      }
      // Delegates to LoadingLayoutBinding.bind with this view. Anything that call throws
      // propagates out before any later id here is checked, so a failure there is reported ahead
      // of a missing layout_base_title.
      LoadingLayoutBinding binding_flLoading = LoadingLayoutBinding.bind(flLoading);

      id = R.id.layout_base_title;
      View layoutBaseTitle = rootView.findViewById(id);
      if (layoutBaseTitle == null) {
        missingName = "layoutBaseTitle";
        break missingId;
      }
      ViewProjectTitleTxtBinding binding_layoutBaseTitle = ViewProjectTitleTxtBinding.bind(layoutBaseTitle);

      id = R.id.layout_change_title;
      View layoutChangeTitle = rootView.findViewById(id);
      if (layoutChangeTitle == null) {
        missingName = "layoutChangeTitle";
        break missingId;
      }
      ViewProjectTitleTxtBinding binding_layoutChangeTitle = ViewProjectTitleTxtBinding.bind(layoutChangeTitle);

      id = R.id.layout_shareholder_title;
      View layoutShareholderTitle = rootView.findViewById(id);
      if (layoutShareholderTitle == null) {
        missingName = "layoutShareholderTitle";
        break missingId;
      }
      ViewProjectTitleTxtBinding binding_layoutShareholderTitle = ViewProjectTitleTxtBinding.bind(layoutShareholderTitle);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        missingName = "layoutTitle";
        break missingId;
      }
      CommonTitleBinding binding_layoutTitle = CommonTitleBinding.bind(layoutTitle);

      id = R.id.ll_basic;
      LinearLayout llBasic = rootView.findViewById(id);
      if (llBasic == null) {
        missingName = "llBasic";
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        missingName = "llChange";
        break missingId;
      }

      id = R.id.ll_change_parent;
      LinearLayout llChangeParent = rootView.findViewById(id);
      if (llChangeParent == null) {
        missingName = "llChangeParent";
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        missingName = "llContent";
        break missingId;
      }

      id = R.id.ll_shareholder;
      LinearLayout llShareholder = rootView.findViewById(id);
      if (llShareholder == null) {
        missingName = "llShareholder";
        break missingId;
      }

      id = R.id.ll_shareholder_parent;
      LinearLayout llShareholderParent = rootView.findViewById(id);
      if (llShareholderParent == null) {
        missingName = "llShareholderParent";
        break missingId;
      }

      id = R.id.nsv;
      LinearLayout nsv = rootView.findViewById(id);
      if (nsv == null) {
        missingName = "nsv";
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        missingName = "scrollView";
        break missingId;
      }

      // Passes the nested binding objects, not the sub-layout root views, into the constructor.
      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ProjectBusinessInfoBinding((LinearLayout) rootView, binding_flLoading,
          binding_layoutBaseTitle, binding_layoutChangeTitle, binding_layoutShareholderTitle,
          binding_layoutTitle, llBasic, llChange, llChangeParent, llContent, llShareholder,
          llShareholderParent, nsv, scrollView);
    }
    // Reached only through a break, with missingName naming the first absent view; for example,
    // "Missing required view with ID: layoutTitle" when layout_title is the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
