/*
 * Binds the holder_work_note layout, a LinearLayout root with two image views, a LinearLayout, a
 * RelativeLayout and four text views, each kept in a final field. inflate builds the view tree
 * without attaching, adds it to parent on request, and passes it to bind. bind resolves the eight
 * children in a fixed order and throws a NullPointerException naming the first missing one.
 * Otherwise it casts the root and returns the binding.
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

import com.ixratia.investment.R;

public final class WorkNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView noteTopLine;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final RelativeLayout noteContentLayout;

  @NonNull
  public final TextView deleteText;

  /**
   * contentText is bound to tv_text, so a missing view is reported as tvText rather than by this
   * field's name.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeDayText;

  private WorkNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull ImageView noteTopLine, @NonNull LinearLayout timeLayout,
      @NonNull RelativeLayout noteContentLayout, @NonNull TextView deleteText,
      @NonNull TextView contentText, @NonNull TextView timeText, @NonNull TextView timeDayText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.noteTopLine = noteTopLine;
    this.timeLayout = timeLayout;
    this.noteContentLayout = noteContentLayout;
    this.deleteText = deleteText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.timeDayText = timeDayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static WorkNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent, not the new root; attaching
    // separately keeps bind working on the item itself.
    View root = inflater.inflate(R.layout.holder_work_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkNoteBinding bind(@NonNull View rootView) {
    // Checks the required views in order and reports the first one that is missing.
    String id;
    // With iv_delete and tv_delete both missing, only ivDelete is reported, since its lookup comes
    // first.
    missingId: {
      ImageView deleteIcon = rootView.findViewById(R.id.iv_delete);
      if (deleteIcon == null) {
        id = "ivDelete";
        break missingId;
      }
      ImageView noteTopLine = rootView.findViewById(R.id.iv_note_top_line);
      if (noteTopLine == null) {
        id = "ivNoteTopLine";
        break missingId;
      }
      LinearLayout timeLayout = rootView.findViewById(R.id.ll_time);
      if (timeLayout == null) {
        id = "llTime";
        break missingId;
      }
      RelativeLayout noteContentLayout = rootView.findViewById(R.id.rl_note_content);
      if (noteContentLayout == null) {
        id = "rlNoteContent";
        break missingId;
      }
      TextView deleteText = rootView.findViewById(R.id.tv_delete);
      if (deleteText == null) {
        id = "tvDelete";
        break missingId;
      }
      TextView contentText = rootView.findViewById(R.id.tv_text);
      if (contentText == null) {
        id = "tvText";
        break missingId;
      }
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        id = "tvTime";
        break missingId;
      }
      TextView timeDayText = rootView.findViewById(R.id.tv_time_day);
      if (timeDayText == null) {
        id = "tvTimeDay";
        break missingId;
      }
      // The root must be a LinearLayout for this cast; all eight children are already known to be
      // non-null.
      return new WorkNoteBinding((LinearLayout) rootView, deleteIcon, noteTopLine, timeLayout,
          noteContentLayout, deleteText, contentText, timeText, timeDayText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
