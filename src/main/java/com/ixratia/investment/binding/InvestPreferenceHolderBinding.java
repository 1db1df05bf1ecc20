/*
 * Binds the invest_preference_view_holder layout, whose root is a LinearLayout, to ten typed
 * references: a FlexboxLayout, three RelativeLayout rows and six text views. The inflate overloads
 * create the view tree and hand its root to bind, and bind can also be called directly on an
 * existing tree. Lookups run in declaration order and stop at the first absent ID, reporting that
 * field's name in a NullPointerException. A partial binding is therefore never built.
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
import com.google.android.flexbox.FlexboxLayout;

public final class InvestPreferenceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlFocusPhase;

  @NonNull
  public final RelativeLayout rlFocusTag;

  @NonNull
  public final TextView tvDefaultContent;

  @NonNull
  public final TextView tvFocusCityText;

  @NonNull
  public final TextView tvFocusPhaseText;

  @NonNull
  public final TextView tvFocusTagText;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvRegion;

  private InvestPreferenceHolderBinding(@NonNull LinearLayout root, @NonNull FlexboxLayout flTags,
      @NonNull RelativeLayout rlCity, @NonNull RelativeLayout rlFocusPhase,
      @NonNull RelativeLayout rlFocusTag, @NonNull TextView tvDefaultContent,
      @NonNull TextView tvFocusCityText, @NonNull TextView tvFocusPhaseText,
      @NonNull TextView tvFocusTagText, @NonNull TextView tvPhase, @NonNull TextView tvRegion) {
    this.root = root;
    this.flTags = flTags;
    this.rlCity = rlCity;
    this.rlFocusPhase = rlFocusPhase;
    this.rlFocusTag = rlFocusTag;
    this.tvDefaultContent = tvDefaultContent;
    this.tvFocusCityText = tvFocusCityText;
    this.tvFocusPhaseText = tvFocusPhaseText;
    this.tvFocusTagText = tvFocusTagText;
    this.tvPhase = tvPhase;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvestPreferenceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The result stands alone, and the caller adds it to
    // a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestPreferenceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent. bind relies on this when it casts rootView to LinearLayout.
    View root = inflater.inflate(R.layout.invest_preference_view_holder, parent, false);
    // Only the three-argument overload can set this flag, and setting it requires a non-null
    // parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestPreferenceHolderBinding bind(@NonNull View rootView) {
    int id;
    String missing;
    // The labeled block gives every failed lookup a single exit, and missing always names the view
    // being looked up. If fl_tags and rl_city exist but rl_focus_phase does not, the message reads
    // Missing required view with ID: rlFocusPhase.
    missingId: {
      id = R.id.fl_tags;
      missing = "flTags";
      FlexboxLayout flTags = rootView.findViewById(id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.rl_city;
      missing = "rlCity";
      RelativeLayout rlCity = rootView.findViewById(id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_focus_phase;
      missing = "rlFocusPhase";
      RelativeLayout rlFocusPhase = rootView.findViewById(id);
      if (rlFocusPhase == null) {
        break missingId;
      }

      id = R.id.rl_focus_tag;
      missing = "rlFocusTag";
      RelativeLayout rlFocusTag = rootView.findViewById(id);
      if (rlFocusTag == null) {
        break missingId;
      }

      id = R.id.tv_default_content;
      missing = "tvDefaultContent";
      TextView tvDefaultContent = rootView.findViewById(id);
      if (tvDefaultContent == null) {
        break missingId;
      }

      id = R.id.tv_focus_city_text;
      missing = "tvFocusCityText";
      TextView tvFocusCityText = rootView.findViewById(id);
      if (tvFocusCityText == null) {
        break missingId;
      }

      id = R.id.tv_focus_phase_text;
      missing = "tvFocusPhaseText";
      TextView tvFocusPhaseText = rootView.findViewById(id);
      if (tvFocusPhaseText == null) {
        break missingId;
      }

      id = R.id.tv_focus_tag_text;
      missing = "tvFocusTagText";
      TextView tvFocusTagText = rootView.findViewById(id);
      if (tvFocusTagText == null) {
        break missingId;
      }

      id = R.id.tv_phase;
      missing = "tvPhase";
      TextView tvPhase = rootView.findViewById(id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tv_region;
      missing = "tvRegion";
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast assumes the layout's root
      // element is a LinearLayout.
      return new InvestPreferenceHolderBinding((LinearLayout) rootView, flTags, rlCity,
          rlFocusPhase, rlFocusTag, tvDefaultContent, tvFocusCityText, tvFocusPhaseText,
          tvFocusTagText, tvPhase, tvRegion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
