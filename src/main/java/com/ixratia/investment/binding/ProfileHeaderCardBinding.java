/*
 * Gives typed access to the views of the profile header card layout. inflate builds the layout
 * without attaching it through the inflater and hands the root to bind, which looks up 35 views by
 * id in field order and stores them in final fields of a new instance. The ll_focus view is not
 * stored as a view but handed to ProfileFollowButtonBinding.bind, so the follow text is reached
 * through that nested binding. The first lookup that returns null aborts bind with a
 * NullPointerException naming that view, so an instance exists only once every view has been
 * found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

/**
 * Holds the views of R.layout.profile_header_card, the header card UserProfileActivity adds to its
 * content. fansNum, fansText and edit carry the ids onClick switches on (tv_fans_num, tv_fans_text,
 * tv_edit); the follow button's root carries ll_focus, which onClick handles as follow/unfollow.
 */
public final class ProfileHeaderCardBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final TextView addressContent;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final LinearLayout baseInfo;

  @NonNull
  public final ImageView bgCard;

  @NonNull
  public final TextView briefContent;

  @NonNull
  public final TextView briefMore;

  @NonNull
  public final TextView briefTitle;

  @NonNull
  public final TextView communicated;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final LinearLayout focus;

  @NonNull
  public final TextView focusMore;

  @NonNull
  public final FlowLayout focusTags;

  @NonNull
  public final LinearLayout focusTagsContent;

  @NonNull
  public final TextView focusTagsTitle;

  /**
   * A nested binding, not a view: its root is the ll_focus view, and followButton.followText is
   * the text view found inside it by the nested bind.
   */
  @NonNull
  public final ProfileFollowButtonBinding followButton;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout investmentPreferenceContent;

  @NonNull
  public final TextView investmentPreferenceEmptyText;

  @NonNull
  public final TextView investmentPreferenceMore;

  @NonNull
  public final FlowLayout investmentPreferenceTags;

  @NonNull
  public final TextView investmentPreferenceTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final LinearLayout preference;

  @NonNull
  public final TextView preferenceContent;

  @NonNull
  public final TextView preferenceTitle;

  @NonNull
  public final TextView secCompanyName;

  @NonNull
  public final TextView secPosition;

  @NonNull
  public final LinearLayout secUserTitle;

  @NonNull
  public final LinearLayout userProfileHeaderTextCard;

  @NonNull
  public final TextView visitorNum;

  /**
   * Private, so bind is its only caller and every argument has already passed its null check
   * there; the parameter order must match the argument list at the end of bind, or views land in
   * the wrong fields.
   */
  private ProfileHeaderCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout address, @NonNull TextView addressContent, @NonNull CompanyAvatar avatar, @NonNull LinearLayout baseInfo, @NonNull ImageView bgCard, @NonNull TextView briefContent, @NonNull TextView briefMore, @NonNull TextView briefTitle, @NonNull TextView communicated, @NonNull TextView companyName, @NonNull TextView edit, @NonNull TextView fansNum, @NonNull TextView fansText, @NonNull LinearLayout focus, @NonNull TextView focusMore, @NonNull FlowLayout focusTags, @NonNull LinearLayout focusTagsContent, @NonNull TextView focusTagsTitle, @NonNull ProfileFollowButtonBinding followButton, @NonNull LinearLayout info, @NonNull LinearLayout investmentPreferenceContent, @NonNull TextView investmentPreferenceEmptyText, @NonNull TextView investmentPreferenceMore, @NonNull FlowLayout investmentPreferenceTags, @NonNull TextView investmentPreferenceTitle, @NonNull TextView name, @NonNull TextView position, @NonNull LinearLayout preference, @NonNull TextView preferenceContent, @NonNull TextView preferenceTitle, @NonNull TextView secCompanyName, @NonNull TextView secPosition, @NonNull LinearLayout secUserTitle, @NonNull LinearLayout userProfileHeaderTextCard, @NonNull TextView visitorNum) {
    this.rootView = rootView;
    this.address = address;
    this.addressContent = addressContent;
    this.avatar = avatar;
    this.baseInfo = baseInfo;
    this.bgCard = bgCard;
    this.briefContent = briefContent;
    this.briefMore = briefMore;
    this.briefTitle = briefTitle;
    this.communicated = communicated;
    this.companyName = companyName;
    this.edit = edit;
    this.fansNum = fansNum;
    this.fansText = fansText;
    this.focus = focus;
    this.focusMore = focusMore;
    this.focusTags = focusTags;
    this.focusTagsContent = focusTagsContent;
    this.focusTagsTitle = focusTagsTitle;
    this.followButton = followButton;
    this.info = info;
    this.investmentPreferenceContent = investmentPreferenceContent;
    this.investmentPreferenceEmptyText = investmentPreferenceEmptyText;
    this.investmentPreferenceMore = investmentPreferenceMore;
    this.investmentPreferenceTags = investmentPreferenceTags;
    this.investmentPreferenceTitle = investmentPreferenceTitle;
    this.name = name;
    this.position = position;
    this.preference = preference;
    this.preferenceContent = preferenceContent;
    this.preferenceTitle = preferenceTitle;
    this.secCompanyName = secCompanyName;
    this.secPosition = secPosition;
    this.secUserTitle = secUserTitle;
    this.userProfileHeaderTextCard = userProfileHeaderTextCard;
    this.visitorNum = visitorNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams, so the root's layout_ attributes are
    // not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: with true, inflate would return the
    // parent and bind would search it instead of this layout's root. The parent is still passed so
    // the root gets LayoutParams that fit it.
    View root = inflater.inflate(R.layout.profile_header_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown although the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Creates no views; it only finds them in the subtree under rootView, and findViewById also
   * checks rootView itself, so any view whose subtree holds these ids can be bound.
   */
  @NonNull
  public static ProfileHeaderCardBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Each lookup sets missingId before searching, so a break leaves the name of the first absent
    // view. The names are the field names, not the XML ids: a missing tv_edit gives "Missing
    // required view with ID: edit".
    missingId: {
      missingId = "address";
      LinearLayout address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingId = "addressContent";
      TextView addressContent = rootView.findViewById(R.id.address_content);
      if (addressContent == null) {
        break missingId;
      }

      missingId = "avatar";
      // findViewById is generic, so this assignment casts; a view with this id but of another
      // class throws ClassCastException instead of being reported as missing.
      CompanyAvatar avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "baseInfo";
      LinearLayout baseInfo = rootView.findViewById(R.id.base_info);
      if (baseInfo == null) {
        break missingId;
      }

      missingId = "bgCard";
      ImageView bgCard = rootView.findViewById(R.id.bg_card);
      if (bgCard == null) {
        break missingId;
      }

      missingId = "briefContent";
      TextView briefContent = rootView.findViewById(R.id.brief_content);
      if (briefContent == null) {
        break missingId;
      }

      missingId = "briefMore";
      TextView briefMore = rootView.findViewById(R.id.brief_more);
      if (briefMore == null) {
        break missingId;
      }

      missingId = "briefTitle";
      TextView briefTitle = rootView.findViewById(R.id.brief_title);
      if (briefTitle == null) {
        break missingId;
      }

      missingId = "communicated";
      TextView communicated = rootView.findViewById(R.id.communicated);
      if (communicated == null) {
        break missingId;
      }

      missingId = "companyName";
      TextView companyName = rootView.findViewById(R.id.company_name);
      if (companyName == null) {
        break missingId;
      }

      missingId = "edit";
      // The id tv_edit differs from the field name edit, as tv_fans_num and tv_fans_text do for
      // fansNum and fansText just below.
      TextView edit = rootView.findViewById(R.id.tv_edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "fansNum";
      TextView fansNum = rootView.findViewById(R.id.tv_fans_num);
      if (fansNum == null) {
        break missingId;
      }

      missingId = "fansText";
      TextView fansText = rootView.findViewById(R.id.tv_fans_text);
      if (fansText == null) {
        break missingId;
      }

      missingId = "focus";
      LinearLayout focus = rootView.findViewById(R.id.focus);
      if (focus == null) {
        break missingId;
      }

      missingId = "focusMore";
      TextView focusMore = rootView.findViewById(R.id.focus_more);
      if (focusMore == null) {
        break missingId;
      }

      missingId = "focusTags";
      FlowLayout focusTags = rootView.findViewById(R.id.focus_tags);
      if (focusTags == null) {
        break missingId;
      }

      missingId = "focusTagsContent";
      LinearLayout focusTagsContent = rootView.findViewById(R.id.focus_tags_content);
      if (focusTagsContent == null) {
        break missingId;
      }

      missingId = "focusTagsTitle";
      TextView focusTagsTitle = rootView.findViewById(R.id.focus_tags_title);
      if (focusTagsTitle == null) {
        break missingId;
      }

      missingId = "followButton";
      // Typed as plain View because the nested bind does its own cast of this view to
      // LinearLayout.
      View followButton = rootView.findViewById(R.id.ll_focus);
      if (followButton == null) {
        break missingId;
      }
      // The null check above keeps null from reaching the nested bind. If follow_text is absent
      // inside ll_focus, the nested bind throws its own exception naming followText instead of
      // breaking out here, and none of the lookups below run.
      ProfileFollowButtonBinding binding_followButton = ProfileFollowButtonBinding.bind(followButton);

      // The remaining lookups run only after the follow button has bound in full, so this order
      // decides which view is reported when several are missing.
      missingId = "info";
      LinearLayout info = rootView.findViewById(R.id.info);
      if (info == null) {
        break missingId;
      }

      missingId = "investmentPreferenceContent";
      LinearLayout investmentPreferenceContent = rootView.findViewById(R.id.investment_preference_content);
      if (investmentPreferenceContent == null) {
        break missingId;
      }

      missingId = "investmentPreferenceEmptyText";
      TextView investmentPreferenceEmptyText = rootView.findViewById(R.id.investment_preference_empty_text);
      if (investmentPreferenceEmptyText == null) {
        break missingId;
      }

      missingId = "investmentPreferenceMore";
      TextView investmentPreferenceMore = rootView.findViewById(R.id.investment_preference_more);
      if (investmentPreferenceMore == null) {
        break missingId;
      }

      missingId = "investmentPreferenceTags";
      FlowLayout investmentPreferenceTags = rootView.findViewById(R.id.investment_preference_tags);
      if (investmentPreferenceTags == null) {
        break missingId;
      }

      missingId = "investmentPreferenceTitle";
      TextView investmentPreferenceTitle = rootView.findViewById(R.id.investment_preference_title);
      if (investmentPreferenceTitle == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "position";
      TextView position = rootView.findViewById(R.id.position);
      if (position == null) {
        break missingId;
      }

      missingId = "preference";
      LinearLayout preference = rootView.findViewById(R.id.preference);
      if (preference == null) {
        break missingId;
      }

      missingId = "preferenceContent";
      TextView preferenceContent = rootView.findViewById(R.id.preference_content);
      if (preferenceContent == null) {
        break missingId;
      }

      missingId = "preferenceTitle";
      TextView preferenceTitle = rootView.findViewById(R.id.preference_title);
      if (preferenceTitle == null) {
        break missingId;
      }

      missingId = "secCompanyName";
      TextView secCompanyName = rootView.findViewById(R.id.sec_company_name);
      if (secCompanyName == null) {
        break missingId;
      }

      missingId = "secPosition";
      TextView secPosition = rootView.findViewById(R.id.sec_position);
      if (secPosition == null) {
        break missingId;
      }

      missingId = "secUserTitle";
      LinearLayout secUserTitle = rootView.findViewById(R.id.sec_user_title);
      if (secUserTitle == null) {
        break missingId;
      }

      missingId = "userProfileHeaderTextCard";
      LinearLayout userProfileHeaderTextCard = rootView.findViewById(R.id.user_profile_header_text_card);
      if (userProfileHeaderTextCard == null) {
        break missingId;
      }

      missingId = "visitorNum";
      TextView visitorNum = rootView.findViewById(R.id.visitor_num);
      if (visitorNum == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another root type throws ClassCastException here,
      // only after all 35 lookups have succeeded.
      return new ProfileHeaderCardBinding((LinearLayout) rootView, address, addressContent, avatar, baseInfo, bgCard, briefContent, briefMore, briefTitle, communicated, companyName, edit, fansNum, fansText, focus, focusMore, focusTags, focusTagsContent, focusTagsTitle, binding_followButton, info, investmentPreferenceContent, investmentPreferenceEmptyText, investmentPreferenceMore, investmentPreferenceTags, investmentPreferenceTitle, name, position, preference, preferenceContent, preferenceTitle, secCompanyName, secPosition, secUserTitle, userProfileHeaderTextCard, visitorNum);
    }
    // Reached only through a break, meaning a lookup in this method returned null; a message
    // ending in followButton means ll_focus itself was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
