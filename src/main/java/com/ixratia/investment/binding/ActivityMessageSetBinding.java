/*
 * Binds the activity_message_set layout, rooted in a FrameLayout, to thirty-three typed child
 * views: buttons, layouts, a ScrollView, fourteen SwitchButton instances and text views. inflate
 * creates the tree and passes its root to bind. bind looks each child up by ID in the same
 * alphabetical order the constructor takes. It then either returns a binding holding every
 * reference or throws a NullPointerException naming the first child that was absent. All
 * references are final and captured once, so the binding reflects the tree as it was when bound.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.SwitchButton;

public final class ActivityMessageSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGiveup;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llAnalyst;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInterestPerson;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSelfBp;

  @NonNull
  public final LinearLayout llTypeContainer;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RelativeLayout rlPhase;

  @NonNull
  public final ScrollView svMain;

  /**
   * First of fourteen SwitchButton fields, running through swSelfWeixin; each matching ID in the
   * layout must declare that class or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final SwitchButton swAll;

  @NonNull
  public final SwitchButton swChoiceAnalyst;

  @NonNull
  public final SwitchButton swEstp;

  @NonNull
  public final SwitchButton swFa;

  @NonNull
  public final SwitchButton swGroup;

  @NonNull
  public final SwitchButton swIndustryPark;

  @NonNull
  public final SwitchButton swInterestPerson;

  @NonNull
  public final SwitchButton swInvestor;

  @NonNull
  public final SwitchButton swOpenPhone;

  @NonNull
  public final SwitchButton swOther;

  @NonNull
  public final SwitchButton swPartner;

  @NonNull
  public final SwitchButton swSelfBp;

  @NonNull
  public final SwitchButton swSelfPhone;

  @NonNull
  public final SwitchButton swSelfWeixin;

  /**
   * tvIndustry and tvIndustryLabel are separate views, as are tvPhase and tvPhaseLabel. Each one
   * is looked up independently, so either member of a pair being missing fails the whole bind.
   */
  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryLabel;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvPhaseLabel;

  @NonNull
  public final TextView tvTopSecText;

  @NonNull
  public final TextView tvTopText;

  /**
   * Argument order follows field declaration order, and bind must pass the thirty-three children
   * in exactly this sequence. Many parameters share a type, so a swapped pair of SwitchButton or
   * TextView arguments would still compile.
   */
  private ActivityMessageSetBinding(@NonNull FrameLayout rootView, @NonNull Button btnGiveup,
      @NonNull Button btnSet, @NonNull ImageView ivNext, @NonNull LinearLayout llAnalyst,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llInterestPerson,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llSelfBp,
      @NonNull LinearLayout llTypeContainer, @NonNull RelativeLayout rlGuide,
      @NonNull RelativeLayout rlIndustry, @NonNull RelativeLayout rlPhase, @NonNull ScrollView svMain,
      @NonNull SwitchButton swAll, @NonNull SwitchButton swChoiceAnalyst,
      @NonNull SwitchButton swEstp, @NonNull SwitchButton swFa, @NonNull SwitchButton swGroup,
      @NonNull SwitchButton swIndustryPark, @NonNull SwitchButton swInterestPerson,
      @NonNull SwitchButton swInvestor, @NonNull SwitchButton swOpenPhone,
      @NonNull SwitchButton swOther, @NonNull SwitchButton swPartner, @NonNull SwitchButton swSelfBp,
      @NonNull SwitchButton swSelfPhone, @NonNull SwitchButton swSelfWeixin,
      @NonNull TextView tvIndustry, @NonNull TextView tvIndustryLabel, @NonNull TextView tvPhase,
      @NonNull TextView tvPhaseLabel, @NonNull TextView tvTopSecText, @NonNull TextView tvTopText) {
    this.rootView = rootView;
    this.btnGiveup = btnGiveup;
    this.btnSet = btnSet;
    this.ivNext = ivNext;
    this.llAnalyst = llAnalyst;
    this.llContent = llContent;
    this.llInterestPerson = llInterestPerson;
    this.llPhone = llPhone;
    this.llSelfBp = llSelfBp;
    this.llTypeContainer = llTypeContainer;
    this.rlGuide = rlGuide;
    this.rlIndustry = rlIndustry;
    this.rlPhase = rlPhase;
    this.svMain = svMain;
    this.swAll = swAll;
    this.swChoiceAnalyst = swChoiceAnalyst;
    this.swEstp = swEstp;
    this.swFa = swFa;
    this.swGroup = swGroup;
    this.swIndustryPark = swIndustryPark;
    this.swInterestPerson = swInterestPerson;
    this.swInvestor = swInvestor;
    this.swOpenPhone = swOpenPhone;
    this.swOther = swOther;
    this.swPartner = swPartner;
    this.swSelfBp = swSelfBp;
    this.swSelfPhone = swSelfPhone;
    this.swSelfWeixin = swSelfWeixin;
    this.tvIndustry = tvIndustry;
    this.tvIndustryLabel = tvIndustryLabel;
    this.tvPhase = tvPhase;
    this.tvPhaseLabel = tvPhaseLabel;
    this.tvTopSecText = tvTopSecText;
    this.tvTopText = tvTopText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root instead of
    // parent, keeping the FrameLayout cast in bind valid; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_message_set, parent, false);
    if (attachToParent) {
      // parent is used only in this branch, so it must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSetBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view so a missing one can be reported.
    String missingId;
    // Break target for every failed lookup; leaving the block this way skips the return and lands
    // on the throw.
    missingId: {
      missingId = "btnGiveup";
      // The lookup walks rootView and its whole subtree, and the result is cast to the variable's
      // type, so an ID bound to a different widget class throws ClassCastException before the null
      // check runs.
      Button btnGiveup = rootView.findViewById(R.id.btn_giveup);
      if (btnGiveup == null) {
        break missingId;
      }

      missingId = "btnSet";
      Button btnSet = rootView.findViewById(R.id.btn_set);
      if (btnSet == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "llAnalyst";
      LinearLayout llAnalyst = rootView.findViewById(R.id.ll_analyst);
      if (llAnalyst == null) {
        break missingId;
      }

      // Other bindings also use the name llContent, but each bind searches only its own rootView,
      // so their lookups do not interfere.
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llInterestPerson";
      LinearLayout llInterestPerson = rootView.findViewById(R.id.ll_interest_person);
      if (llInterestPerson == null) {
        break missingId;
      }

      missingId = "llPhone";
      LinearLayout llPhone = rootView.findViewById(R.id.ll_phone);
      if (llPhone == null) {
        break missingId;
      }

      missingId = "llSelfBp";
      LinearLayout llSelfBp = rootView.findViewById(R.id.ll_self_bp);
      if (llSelfBp == null) {
        break missingId;
      }

      missingId = "llTypeContainer";
      LinearLayout llTypeContainer = rootView.findViewById(R.id.ll_type_container);
      if (llTypeContainer == null) {
        break missingId;
      }

      missingId = "rlGuide";
      RelativeLayout rlGuide = rootView.findViewById(R.id.rl_guide);
      if (rlGuide == null) {
        break missingId;
      }

      missingId = "rlIndustry";
      RelativeLayout rlIndustry = rootView.findViewById(R.id.rl_industry);
      if (rlIndustry == null) {
        break missingId;
      }

      missingId = "rlPhase";
      RelativeLayout rlPhase = rootView.findViewById(R.id.rl_phase);
      if (rlPhase == null) {
        break missingId;
      }

      // The ScrollView is found however deeply it is nested, since the search covers the whole
      // subtree.
      missingId = "svMain";
      ScrollView svMain = rootView.findViewById(R.id.sv_main);
      if (svMain == null) {
        break missingId;
      }

      // Switch lookups start here; if any switch below is missing, the thirteen views already held
      // in locals are simply dropped.
      missingId = "swAll";
      SwitchButton swAll = rootView.findViewById(R.id.sw_all);
      if (swAll == null) {
        break missingId;
      }

      missingId = "swChoiceAnalyst";
      SwitchButton swChoiceAnalyst = rootView.findViewById(R.id.sw_choice_analyst);
      if (swChoiceAnalyst == null) {
        break missingId;
      }

      missingId = "swEstp";
      SwitchButton swEstp = rootView.findViewById(R.id.sw_estp);
      if (swEstp == null) {
        break missingId;
      }

      missingId = "swFa";
      SwitchButton swFa = rootView.findViewById(R.id.sw_fa);
      if (swFa == null) {
        break missingId;
      }

      missingId = "swGroup";
      SwitchButton swGroup = rootView.findViewById(R.id.sw_group);
      if (swGroup == null) {
        break missingId;
      }

      missingId = "swIndustryPark";
      SwitchButton swIndustryPark = rootView.findViewById(R.id.sw_industry_park);
      if (swIndustryPark == null) {
        break missingId;
      }

      missingId = "swInterestPerson";
      SwitchButton swInterestPerson = rootView.findViewById(R.id.sw_interest_person);
      if (swInterestPerson == null) {
        break missingId;
      }

      missingId = "swInvestor";
      SwitchButton swInvestor = rootView.findViewById(R.id.sw_investor);
      if (swInvestor == null) {
        break missingId;
      }

      missingId = "swOpenPhone";
      SwitchButton swOpenPhone = rootView.findViewById(R.id.sw_open_phone);
      if (swOpenPhone == null) {
        break missingId;
      }

      missingId = "swOther";
      SwitchButton swOther = rootView.findViewById(R.id.sw_other);
      if (swOther == null) {
        break missingId;
      }

      missingId = "swPartner";
      SwitchButton swPartner = rootView.findViewById(R.id.sw_partner);
      if (swPartner == null) {
        break missingId;
      }

      missingId = "swSelfBp";
      SwitchButton swSelfBp = rootView.findViewById(R.id.sw_self_bp);
      if (swSelfBp == null) {
        break missingId;
      }

      missingId = "swSelfPhone";
      SwitchButton swSelfPhone = rootView.findViewById(R.id.sw_self_phone);
      if (swSelfPhone == null) {
        break missingId;
      }

      missingId = "swSelfWeixin";
      SwitchButton swSelfWeixin = rootView.findViewById(R.id.sw_self_weixin);
      if (swSelfWeixin == null) {
        break missingId;
      }

      // Text views are checked last, so a missing switch means none of them is looked up at all.
      missingId = "tvIndustry";
      TextView tvIndustry = rootView.findViewById(R.id.tv_industry);
      if (tvIndustry == null) {
        break missingId;
      }

      missingId = "tvIndustryLabel";
      TextView tvIndustryLabel = rootView.findViewById(R.id.tv_industry_label);
      if (tvIndustryLabel == null) {
        break missingId;
      }

      missingId = "tvPhase";
      TextView tvPhase = rootView.findViewById(R.id.tv_phase);
      if (tvPhase == null) {
        break missingId;
      }

      missingId = "tvPhaseLabel";
      TextView tvPhaseLabel = rootView.findViewById(R.id.tv_phase_label);
      if (tvPhaseLabel == null) {
        break missingId;
      }

      missingId = "tvTopSecText";
      TextView tvTopSecText = rootView.findViewById(R.id.tv_top_sec_text);
      if (tvTopSecText == null) {
        break missingId;
      }

      missingId = "tvTopText";
      TextView tvTopText = rootView.findViewById(R.id.tv_top_text);
      if (tvTopText == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed; the cast requires the layout's root
      // element to be a FrameLayout.
      return new ActivityMessageSetBinding((FrameLayout) rootView, btnGiveup, btnSet, ivNext,
          llAnalyst, llContent, llInterestPerson, llPhone, llSelfBp, llTypeContainer, rlGuide,
          rlIndustry, rlPhase, svMain, swAll, swChoiceAnalyst, swEstp, swFa, swGroup, swIndustryPark,
          swInterestPerson, swInvestor, swOpenPhone, swOther, swPartner, swSelfBp, swSelfPhone,
          swSelfWeixin, tvIndustry, tvIndustryLabel, tvPhase, tvPhaseLabel, tvTopSecText, tvTopText);
    }
    // Example: if the layout lacks the ID for swFa, the sixteen lookups before it succeed,
    // missingId holds "swFa", and the exception message ends with swFa.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
