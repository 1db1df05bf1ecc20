/*
 * Wraps an inflated item_data_album layout and exposes its nine child views as typed final fields,
 * so callers do not repeat findViewById. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each child by ID and creates the instance through the private
 * constructor, and it can also be called on a view inflated elsewhere. No field changes after
 * construction, and getRoot returns the LinearLayout that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ItemDataAlbumBinding implements ViewBinding {

  /**
   * Holds the layout root that bind receives; bind casts it to LinearLayout, so a root of any
   * other type throws ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under iv_avatar, so the missing-view message names it ivAvatar rather than avatar.
   */
  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final LinearLayout llDataAlbum;

  @NonNull
  public final RelativeLayout rlDeputyProject;

  @NonNull
  public final TextView tvAlbumCompanyCount;

  @NonNull
  public final TextView tvAlbumIntro;

  @NonNull
  public final MediumBoldTextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumProjectIntro;

  @NonNull
  public final TextView tvAlbumProjectName;

  @NonNull
  public final TextView tvReplayClip;

  /**
   * Private, so instances only come from bind, after every lookup has returned a non-null view.
   */
  private ItemDataAlbumBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar avatar,
      @NonNull LinearLayout llDataAlbum, @NonNull RelativeLayout rlDeputyProject,
      @NonNull TextView tvAlbumCompanyCount, @NonNull TextView tvAlbumIntro,
      @NonNull MediumBoldTextView tvAlbumName, @NonNull TextView tvAlbumProjectIntro,
      @NonNull TextView tvAlbumProjectName, @NonNull TextView tvReplayClip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.llDataAlbum = llDataAlbum;
    this.rlDeputyProject = rlDeputyProject;
    this.tvAlbumCompanyCount = tvAlbumCompanyCount;
    this.tvAlbumIntro = tvAlbumIntro;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumProjectIntro = tvAlbumProjectIntro;
    this.tvAlbumProjectName = tvAlbumProjectName;
    this.tvReplayClip = tvReplayClip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and the caller must add
   * it to a hierarchy itself.
   */
  @NonNull
  public static ItemDataAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout params, and inflate returns the
    // layout root rather than the parent, which bind needs to find the children.
    View root = inflater.inflate(R.layout.item_data_album, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, searching the whole subtree under rootView, and stops at
   * the first one not found. For example, if iv_avatar is found but ll_data_album is not, the
   * exception message ends in llDataAlbum and the later lookups never run.
   */
  @NonNull
  public static ItemDataAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      CompanyAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_data_album;
      missingId = "llDataAlbum";
      LinearLayout llDataAlbum = rootView.findViewById(id);
      if (llDataAlbum == null) {
        break missingId;
      }

      id = R.id.rl_deputy_project;
      missingId = "rlDeputyProject";
      RelativeLayout rlDeputyProject = rootView.findViewById(id);
      if (rlDeputyProject == null) {
        break missingId;
      }

      id = R.id.tv_album_company_count;
      missingId = "tvAlbumCompanyCount";
      TextView tvAlbumCompanyCount = rootView.findViewById(id);
      if (tvAlbumCompanyCount == null) {
        break missingId;
      }

      id = R.id.tv_album_intro;
      missingId = "tvAlbumIntro";
      TextView tvAlbumIntro = rootView.findViewById(id);
      if (tvAlbumIntro == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      missingId = "tvAlbumName";
      MediumBoldTextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_project_intro;
      missingId = "tvAlbumProjectIntro";
      TextView tvAlbumProjectIntro = rootView.findViewById(id);
      if (tvAlbumProjectIntro == null) {
        break missingId;
      }

      id = R.id.tv_album_project_name;
      missingId = "tvAlbumProjectName";
      TextView tvAlbumProjectName = rootView.findViewById(id);
      if (tvAlbumProjectName == null) {
        break missingId;
      }

      id = R.id.tv_replay_clip;
      missingId = "tvReplayClip";
      TextView tvReplayClip = rootView.findViewById(id);
      if (tvReplayClip == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ItemDataAlbumBinding((LinearLayout) rootView, avatar, llDataAlbum, rlDeputyProject,
          tvAlbumCompanyCount, tvAlbumIntro, tvAlbumName, tvAlbumProjectIntro, tvAlbumProjectName,
          tvReplayClip);
    }
    // Reached only through a break, so missingId holds the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
