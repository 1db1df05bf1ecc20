/*
 * Binds the views of the holder_chance_feed_count layout to typed final fields, so callers reach
 * each child without their own lookups. Both inflate methods build the layout and pass its root to
 * bind. bind fetches fourteen child views by ID in a fixed order. It stops at the first absent one
 * and throws, naming it; otherwise it hands every view and the root to the private constructor.
 * Instances come only from inflate or bind, and no field changes after construction.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.JustifyTextView;

/**
 * A {@link ViewBinding} implementation for {@code holder_chance_feed_count.xml}.
 */
public final class ChanceFeedCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView iconShape;

  /**
   * Looked up under R.id.iv_img, so when it is absent bind reports ivImg, not this field's name.
   * Other fields differ from their IDs the same way, such as anonymityLayout from rl_anonymity.
   */
  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RelativeLayout anonymityLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout countLayout;

  @NonNull
  public final JustifyTextView anonContent;

  @NonNull
  public final TextView anonTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView operationText;

  @NonNull
  public final TextView operationTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance passes through bind, which has already rejected any null view; the
   * constructor only stores the references.
   */
  private ChanceFeedCountBinding(@NonNull RelativeLayout root, @NonNull ImageView iconShape,
      @NonNull CompanyAvatar avatar, @NonNull ImageView line,
      @NonNull RelativeLayout anonymityLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout countLayout, @NonNull JustifyTextView anonContent,
      @NonNull TextView anonTitle, @NonNull TextView content, @NonNull TextView name,
      @NonNull TextView operationText, @NonNull TextView operationTime, @NonNull TextView time,
      @NonNull TextView title) {
    this.root = root;
    this.iconShape = iconShape;
    this.avatar = avatar;
    this.line = line;
    this.anonymityLayout = anonymityLayout;
    this.contentLayout = contentLayout;
    this.countLayout = countLayout;
    this.anonContent = anonContent;
    this.anonTitle = anonTitle;
    this.content = content;
    this.name = name;
    this.operationText = operationText;
    this.operationTime = operationTime;
    this.time = time;
    this.title = title;
  }

  /**
   * Returns the view bind received, cast to RelativeLayout; it is the view to add to a hierarchy
   * when inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent and no attaching, so LayoutInflater ignores the layout parameters declared on
   * the root and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ChanceFeedCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChanceFeedCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false and adds the root afterwards, because with attach true
    // LayoutInflater would return the parent and bind would search and cast the wrong view. parent
    // still supplies layout parameters. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_chance_feed_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and the first null stores that ID's name and breaks out, so
   * later views are not searched and only one name is reported. For example, if iv_icon_shape
   * through tv_anon_title are found but tv_content is missing, the call throws
   * NullPointerException with message "Missing required view with ID: tvContent". rootView must
   * itself be a RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ChanceFeedCountBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView iconShape = rootView.findViewById(R.id.iv_icon_shape);
      if (iconShape == null) {
        missingId = "ivIconShape";
        break missingId;
      }

      CompanyAvatar avatar = rootView.findViewById(R.id.iv_img);
      if (avatar == null) {
        missingId = "ivImg";
        break missingId;
      }

      ImageView line = rootView.findViewById(R.id.iv_line);
      if (line == null) {
        missingId = "ivLine";
        break missingId;
      }

      RelativeLayout anonymityLayout = rootView.findViewById(R.id.rl_anonymity);
      if (anonymityLayout == null) {
        missingId = "rlAnonymity";
        break missingId;
      }

      RelativeLayout contentLayout = rootView.findViewById(R.id.rl_content);
      if (contentLayout == null) {
        missingId = "rlContent";
        break missingId;
      }

      RelativeLayout countLayout = rootView.findViewById(R.id.rl_count);
      if (countLayout == null) {
        missingId = "rlCount";
        break missingId;
      }

      JustifyTextView anonContent = rootView.findViewById(R.id.tv_anon_content);
      if (anonContent == null) {
        missingId = "tvAnonContent";
        break missingId;
      }

      TextView anonTitle = rootView.findViewById(R.id.tv_anon_title);
      if (anonTitle == null) {
        missingId = "tvAnonTitle";
        break missingId;
      }

      TextView content = rootView.findViewById(R.id.tv_content);
      if (content == null) {
        missingId = "tvContent";
        break missingId;
      }

      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView operationText = rootView.findViewById(R.id.tv_operation_text);
      if (operationText == null) {
        missingId = "tvOperationText";
        break missingId;
      }

      TextView operationTime = rootView.findViewById(R.id.tv_operation_time);
      if (operationTime == null) {
        missingId = "tvOperationTime";
        break missingId;
      }

      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        missingId = "tvTime";
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new ChanceFeedCountBinding((RelativeLayout) rootView, iconShape, avatar, line,
          anonymityLayout, contentLayout, countLayout, anonContent, anonTitle, content, name,
          operationText, operationTime, time, title);
    }
    // Reached only through a break, after missingId has been set, so concat never receives null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
