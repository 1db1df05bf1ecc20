/*
 * Holds the views of the activity_project_set_edit layout: name and brief text fields, counter
 * labels, a header with a toolbar and back icon, a bottom bar with a save button, and a
 * coordinator container. inflate creates the tree and passes it to bind, which finds twelve
 * children by id in a fixed order. bind either builds an immutable holder or throws naming the
 * first missing one. The holder keeps two RelativeLayout references, root and rootView, which are
 * looked up separately.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.KrShapeButton;

public final class ProjectSetEditBinding implements ViewBinding {
  /**
   * Whole inflated tree returned by getRoot, cast from the View passed to bind.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final KrShapeButton saveButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText brief;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout header;

  /**
   * Child found by the root_view id, distinct from root. findViewById also checks the top view
   * itself, so this can be the same object as root if the layout puts that id on its top element.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView background;

  @NonNull
  public final TextView inputNumber;

  @NonNull
  public final TextView num;

  private ProjectSetEditBinding(@NonNull RelativeLayout root, @NonNull KrShapeButton saveButton,
      @NonNull CoordinatorLayout coordinator, @NonNull EditText brief, @NonNull EditText name,
      @NonNull ImageView back, @NonNull LinearLayout bottom, @NonNull RelativeLayout header,
      @NonNull RelativeLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView background,
      @NonNull TextView inputNumber, @NonNull TextView num) {
    this.root = root;
    this.saveButton = saveButton;
    this.coordinator = coordinator;
    this.brief = brief;
    this.name = name;
    this.back = back;
    this.bottom = bottom;
    this.header = header;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.background = background;
    this.inputNumber = inputNumber;
    this.num = num;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProjectSetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectSetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned View is the layout root. Attaching is done by hand,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_set_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectSetEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the exception message.
    String missingId;
    missingId: {
      missingId = "btnSave";
      // Assigning the generic findViewById result to KrShapeButton throws ClassCastException if
      // the btn_save id is on a view of another type.
      KrShapeButton saveButton = rootView.findViewById(R.id.btn_save);
      if (saveButton == null) {
        break missingId;
      }

      missingId = "coordinatorContainer";
      CoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator_container);
      if (coordinator == null) {
        break missingId;
      }

      missingId = "etBrief";
      EditText brief = rootView.findViewById(R.id.et_brief);
      if (brief == null) {
        break missingId;
      }

      missingId = "etName";
      EditText name = rootView.findViewById(R.id.et_name);
      if (name == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView back = rootView.findViewById(R.id.iv_back);
      if (back == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout bottom = rootView.findViewById(R.id.ll_bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout header = rootView.findViewById(R.id.rl_header);
      if (header == null) {
        break missingId;
      }

      missingId = "rootView";
      // Named rootView_ because the parameter rootView is still needed for the remaining lookups
      // and for the root cast; only the label string uses "rootView".
      RelativeLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvBackground";
      TextView background = rootView.findViewById(R.id.tv_background);
      if (background == null) {
        break missingId;
      }

      missingId = "tvInputNumber";
      TextView inputNumber = rootView.findViewById(R.id.tv_input_number);
      if (inputNumber == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView num = rootView.findViewById(R.id.tv_num);
      if (num == null) {
        break missingId;
      }

      // The parameter becomes root and rootView_ becomes the rootView field, so the two names swap
      // meaning between bind and the instance.
      return new ProjectSetEditBinding((RelativeLayout) rootView, saveButton, coordinator, brief,
          name, back, bottom, header, rootView_, toolbar, background, inputNumber, num);
    }
    // The first failed lookup in order wins; for example, a tree missing only tv_num reports tvNum
    // after eleven successful lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
