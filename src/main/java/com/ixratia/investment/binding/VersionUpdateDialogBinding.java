/*
 * Binds the dialog_version_update_layout layout: a LinearLayout container, a RecyclerView and four
 * text views under a RelativeLayout root. inflate creates the tree and delegates to bind. bind
 * checks the six ids one after another and returns an instance only when all exist, otherwise it
 * throws with the first missing name.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class VersionUpdateDialogBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout, the value of getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Held as a RecyclerView. This binding only stores the reference and sets up no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView charactersList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView versionNameText;

  private VersionUpdateDialogBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout mainContainer, @NonNull RecyclerView charactersList,
      @NonNull TextView cancelText, @NonNull TextView sizeText, @NonNull TextView updateText,
      @NonNull TextView versionNameText) {
    this.root = root;
    this.mainContainer = mainContainer;
    this.charactersList = charactersList;
    this.cancelText = cancelText;
    this.sizeText = sizeText;
    this.updateText = updateText;
    this.versionNameText = versionNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent. Attachment happens afterwards when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_version_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionUpdateDialogBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Lookups stop at the first gap. If ll_main_container is missing, for instance, the message
    // names "llMainContainer" and none of the other five ids are searched.
    missingId: {
      missingId = "llMainContainer";
      LinearLayout mainContainer = rootView.findViewById(R.id.ll_main_container);
      if (mainContainer == null) {
        break missingId;
      }

      missingId = "rvCharacters";
      // A view under rv_characters that is not a RecyclerView throws ClassCastException at this
      // assignment, not the missing-view exception.
      RecyclerView charactersList = rootView.findViewById(R.id.rv_characters);
      if (charactersList == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "tvSize";
      TextView sizeText = rootView.findViewById(R.id.tv_size);
      if (sizeText == null) {
        break missingId;
      }

      missingId = "tvUpdate";
      TextView updateText = rootView.findViewById(R.id.tv_update);
      if (updateText == null) {
        break missingId;
      }

      missingId = "tvVersionName";
      TextView versionNameText = rootView.findViewById(R.id.tv_version_name);
      if (versionNameText == null) {
        break missingId;
      }

      // The top element must be a RelativeLayout, or this cast throws ClassCastException.
      return new VersionUpdateDialogBinding((RelativeLayout) rootView, mainContainer, charactersList,
          cancelText, sizeText, updateText, versionNameText);
    }
    // Only reached by a break, so missingId always holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
