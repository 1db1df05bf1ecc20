/*
 * Binds the getui_notification layout to typed references. Both inflate overloads build the tree
 * from that resource and pass its root to bind. bind finds 36 child views by ID, one after
 * another, and hands them with the root to the private constructor. The instance is created only
 * after every lookup succeeds, so each public field stays non-null for the object's whole life. A
 * single absent ID aborts the bind with a NullPointerException naming that view. Callers reach the
 * children through the final fields and the root through getRoot.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class GetuiNotificationBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout. It is private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView getuiBigBigtextDefaultView;

  @NonNull
  public final ImageView getuiBigBigviewDefaultView;

  @NonNull
  public final RelativeLayout getuiBigDefaultContent;

  @NonNull
  public final RelativeLayout getuiBigDefaultView;

  @NonNull
  public final ImageView getuiBigImageViewHeadsup;

  @NonNull
  public final ImageView getuiBigImageViewHeadsup2;

  /**
   * This is one of five LinearLayout containers held here. The binding also holds 15 TextViews, 12
   * ImageViews, three nested RelativeLayouts and one ProgressBar.
   */
  @NonNull
  public final LinearLayout getuiBigNotification;

  @NonNull
  public final TextView getuiBigNotificationContent;

  @NonNull
  public final TextView getuiBigNotificationDate;

  @NonNull
  public final ImageView getuiBigNotificationIcon;

  @NonNull
  public final ImageView getuiBigNotificationIcon2;

  @NonNull
  public final TextView getuiBigNotificationTitle;

  @NonNull
  public final TextView getuiBigNotificationTitleCenter;

  @NonNull
  public final TextView getuiBigTextHeadsup;

  @NonNull
  public final ImageView getuiBigviewBanner;

  @NonNull
  public final ImageView getuiBigviewExpanded;

  @NonNull
  public final ImageView getuiHeadsupBanner;

  @NonNull
  public final ImageView getuiIconHeadsup;

  @NonNull
  public final TextView getuiMessageHeadsup;

  @NonNull
  public final ImageView getuiNotificationBg;

  @NonNull
  public final TextView getuiNotificationDate;

  @NonNull
  public final TextView getuiNotificationDownloadContent;

  /**
   * This is the only ProgressBar in the binding. Its progress and visibility stay as inflation
   * left them, since this class reads and changes no view state.
   */
  @NonNull
  public final ProgressBar getuiNotificationDownloadProgressbar;

  @NonNull
  public final RelativeLayout getuiNotificationHeadsup;

  @NonNull
  public final ImageView getuiNotificationIcon;

  @NonNull
  public final ImageView getuiNotificationIcon2;

  /**
   * Style1 through Style4 are separate LinearLayout containers bound together, so the layout must
   * define all four IDs for bind to succeed.
   */
  @NonNull
  public final LinearLayout getuiNotificationStyle1;

  @NonNull
  public final TextView getuiNotificationStyle1Content;

  @NonNull
  public final TextView getuiNotificationStyle1Title;

  @NonNull
  public final LinearLayout getuiNotificationStyle2;

  @NonNull
  public final TextView getuiNotificationStyle2Title;

  @NonNull
  public final LinearLayout getuiNotificationStyle3;

  @NonNull
  public final TextView getuiNotificationStyle3Content;

  @NonNull
  public final LinearLayout getuiNotificationStyle4;

  @NonNull
  public final TextView getuiTimeHeadsup;

  @NonNull
  public final TextView getuiTitleHeadsup;

  /**
   * Only bind calls this constructor, passing the views in field declaration order. The argument
   * list must stay aligned with the field list: many neighbouring parameters share a type, so a
   * swapped pair would still compile and quietly mislabel views.
   */
  private GetuiNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView getuiBigBigtextDefaultView, @NonNull ImageView getuiBigBigviewDefaultView,
      @NonNull RelativeLayout getuiBigDefaultContent, @NonNull RelativeLayout getuiBigDefaultView,
      @NonNull ImageView getuiBigImageViewHeadsup, @NonNull ImageView getuiBigImageViewHeadsup2,
      @NonNull LinearLayout getuiBigNotification, @NonNull TextView getuiBigNotificationContent,
      @NonNull TextView getuiBigNotificationDate, @NonNull ImageView getuiBigNotificationIcon,
      @NonNull ImageView getuiBigNotificationIcon2, @NonNull TextView getuiBigNotificationTitle,
      @NonNull TextView getuiBigNotificationTitleCenter, @NonNull TextView getuiBigTextHeadsup,
      @NonNull ImageView getuiBigviewBanner, @NonNull ImageView getuiBigviewExpanded,
      @NonNull ImageView getuiHeadsupBanner, @NonNull ImageView getuiIconHeadsup,
      @NonNull TextView getuiMessageHeadsup, @NonNull ImageView getuiNotificationBg,
      @NonNull TextView getuiNotificationDate, @NonNull TextView getuiNotificationDownloadContent,
      @NonNull ProgressBar getuiNotificationDownloadProgressbar,
      @NonNull RelativeLayout getuiNotificationHeadsup, @NonNull ImageView getuiNotificationIcon,
      @NonNull ImageView getuiNotificationIcon2, @NonNull LinearLayout getuiNotificationStyle1,
      @NonNull TextView getuiNotificationStyle1Content,
      @NonNull TextView getuiNotificationStyle1Title,
      @NonNull LinearLayout getuiNotificationStyle2,
      @NonNull TextView getuiNotificationStyle2Title,
      @NonNull LinearLayout getuiNotificationStyle3,
      @NonNull TextView getuiNotificationStyle3Content,
      @NonNull LinearLayout getuiNotificationStyle4, @NonNull TextView getuiTimeHeadsup,
      @NonNull TextView getuiTitleHeadsup) {
    // Stores references only. No view is read or modified, so the binding never alters what
    // inflation produced.
    this.rootView = rootView;
    this.getuiBigBigtextDefaultView = getuiBigBigtextDefaultView;
    this.getuiBigBigviewDefaultView = getuiBigBigviewDefaultView;
    this.getuiBigDefaultContent = getuiBigDefaultContent;
    this.getuiBigDefaultView = getuiBigDefaultView;
    this.getuiBigImageViewHeadsup = getuiBigImageViewHeadsup;
    this.getuiBigImageViewHeadsup2 = getuiBigImageViewHeadsup2;
    this.getuiBigNotification = getuiBigNotification;
    this.getuiBigNotificationContent = getuiBigNotificationContent;
    this.getuiBigNotificationDate = getuiBigNotificationDate;
    this.getuiBigNotificationIcon = getuiBigNotificationIcon;
    this.getuiBigNotificationIcon2 = getuiBigNotificationIcon2;
    this.getuiBigNotificationTitle = getuiBigNotificationTitle;
    this.getuiBigNotificationTitleCenter = getuiBigNotificationTitleCenter;
    this.getuiBigTextHeadsup = getuiBigTextHeadsup;
    this.getuiBigviewBanner = getuiBigviewBanner;
    this.getuiBigviewExpanded = getuiBigviewExpanded;
    this.getuiHeadsupBanner = getuiHeadsupBanner;
    this.getuiIconHeadsup = getuiIconHeadsup;
    this.getuiMessageHeadsup = getuiMessageHeadsup;
    this.getuiNotificationBg = getuiNotificationBg;
    this.getuiNotificationDate = getuiNotificationDate;
    this.getuiNotificationDownloadContent = getuiNotificationDownloadContent;
    this.getuiNotificationDownloadProgressbar = getuiNotificationDownloadProgressbar;
    this.getuiNotificationHeadsup = getuiNotificationHeadsup;
    this.getuiNotificationIcon = getuiNotificationIcon;
    this.getuiNotificationIcon2 = getuiNotificationIcon2;
    this.getuiNotificationStyle1 = getuiNotificationStyle1;
    this.getuiNotificationStyle1Content = getuiNotificationStyle1Content;
    this.getuiNotificationStyle1Title = getuiNotificationStyle1Title;
    this.getuiNotificationStyle2 = getuiNotificationStyle2;
    this.getuiNotificationStyle2Title = getuiNotificationStyle2Title;
    this.getuiNotificationStyle3 = getuiNotificationStyle3;
    this.getuiNotificationStyle3Content = getuiNotificationStyle3Content;
    this.getuiNotificationStyle4 = getuiNotificationStyle4;
    this.getuiTimeHeadsup = getuiTimeHeadsup;
    this.getuiTitleHeadsup = getuiTitleHeadsup;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container to build LayoutParams from and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static GetuiNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetuiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching was requested. With true it would return
    // the parent instead of the inflated root. Here the parent only supplies LayoutParams, and the
    // explicit addView does the attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.getui_notification, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs. findViewById checks rootView and all its
   * descendants, so each child may sit at any depth below the root.
   */
  @NonNull
  public static GetuiNotificationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump past the return to the throw below. missingId
    // always holds the name of the view being sought, so the message names the first one not
    // found. For example, if getui_bigview_banner is absent, the first 14 lookups succeed and the
    // message ends with getuiBigviewBanner.
    missingId: {
      // Lookups run in field declaration order. A layout missing several IDs reports only the
      // earliest one in this sequence, so repeated runs surface the omissions one at a time.
      id = R.id.getui_big_bigtext_defaultView;
      missingId = "getuiBigBigtextDefaultView";
      // findViewById is generic, so its result is cast to the declared local type. An ID that
      // matches a view of another class fails with ClassCastException, not with the missing-view
      // error.
      TextView getuiBigBigtextDefaultView = rootView.findViewById(id);
      if (getuiBigBigtextDefaultView == null) {
        break missingId;
      }

      id = R.id.getui_big_bigview_defaultView;
      missingId = "getuiBigBigviewDefaultView";
      ImageView getuiBigBigviewDefaultView = rootView.findViewById(id);
      if (getuiBigBigviewDefaultView == null) {
        break missingId;
      }

      // getuiBigDefaultContent and getuiBigDefaultView share the RelativeLayout type but are
      // checked under separate IDs, so the layout needs two distinct views here.
      id = R.id.getui_big_default_Content;
      missingId = "getuiBigDefaultContent";
      RelativeLayout getuiBigDefaultContent = rootView.findViewById(id);
      if (getuiBigDefaultContent == null) {
        break missingId;
      }

      id = R.id.getui_big_defaultView;
      missingId = "getuiBigDefaultView";
      RelativeLayout getuiBigDefaultView = rootView.findViewById(id);
      if (getuiBigDefaultView == null) {
        break missingId;
      }

      id = R.id.getui_big_imageView_headsup;
      missingId = "getuiBigImageViewHeadsup";
      ImageView getuiBigImageViewHeadsup = rootView.findViewById(id);
      if (getuiBigImageViewHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_big_imageView_headsup2;
      missingId = "getuiBigImageViewHeadsup2";
      ImageView getuiBigImageViewHeadsup2 = rootView.findViewById(id);
      if (getuiBigImageViewHeadsup2 == null) {
        break missingId;
      }

      // Each container and each of its children is found from the root, not from the container.
      // bind therefore checks that each view is present somewhere in the tree, not how the views
      // are nested.
      id = R.id.getui_big_notification;
      missingId = "getuiBigNotification";
      LinearLayout getuiBigNotification = rootView.findViewById(id);
      if (getuiBigNotification == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_content;
      missingId = "getuiBigNotificationContent";
      TextView getuiBigNotificationContent = rootView.findViewById(id);
      if (getuiBigNotificationContent == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_date;
      missingId = "getuiBigNotificationDate";
      TextView getuiBigNotificationDate = rootView.findViewById(id);
      if (getuiBigNotificationDate == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_icon;
      missingId = "getuiBigNotificationIcon";
      ImageView getuiBigNotificationIcon = rootView.findViewById(id);
      if (getuiBigNotificationIcon == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_icon2;
      missingId = "getuiBigNotificationIcon2";
      ImageView getuiBigNotificationIcon2 = rootView.findViewById(id);
      if (getuiBigNotificationIcon2 == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_title;
      missingId = "getuiBigNotificationTitle";
      TextView getuiBigNotificationTitle = rootView.findViewById(id);
      if (getuiBigNotificationTitle == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_title_center;
      missingId = "getuiBigNotificationTitleCenter";
      TextView getuiBigNotificationTitleCenter = rootView.findViewById(id);
      if (getuiBigNotificationTitleCenter == null) {
        break missingId;
      }

      id = R.id.getui_big_text_headsup;
      missingId = "getuiBigTextHeadsup";
      TextView getuiBigTextHeadsup = rootView.findViewById(id);
      if (getuiBigTextHeadsup == null) {
        break missingId;
      }

      // If two views in the tree shared an ID, findViewById would return the first match in
      // traversal order, and only that one would be bound.
      id = R.id.getui_bigview_banner;
      missingId = "getuiBigviewBanner";
      ImageView getuiBigviewBanner = rootView.findViewById(id);
      if (getuiBigviewBanner == null) {
        break missingId;
      }

      id = R.id.getui_bigview_expanded;
      missingId = "getuiBigviewExpanded";
      ImageView getuiBigviewExpanded = rootView.findViewById(id);
      if (getuiBigviewExpanded == null) {
        break missingId;
      }

      id = R.id.getui_headsup_banner;
      missingId = "getuiHeadsupBanner";
      ImageView getuiHeadsupBanner = rootView.findViewById(id);
      if (getuiHeadsupBanner == null) {
        break missingId;
      }

      id = R.id.getui_icon_headsup;
      missingId = "getuiIconHeadsup";
      ImageView getuiIconHeadsup = rootView.findViewById(id);
      if (getuiIconHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_message_headsup;
      missingId = "getuiMessageHeadsup";
      TextView getuiMessageHeadsup = rootView.findViewById(id);
      if (getuiMessageHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_notification_bg;
      missingId = "getuiNotificationBg";
      ImageView getuiNotificationBg = rootView.findViewById(id);
      if (getuiNotificationBg == null) {
        break missingId;
      }

      id = R.id.getui_notification_date;
      missingId = "getuiNotificationDate";
      TextView getuiNotificationDate = rootView.findViewById(id);
      if (getuiNotificationDate == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_content;
      missingId = "getuiNotificationDownloadContent";
      TextView getuiNotificationDownloadContent = rootView.findViewById(id);
      if (getuiNotificationDownloadContent == null) {
        break missingId;
      }

      // Reaching this step means 22 views were already found. A miss here still discards them all,
      // and nothing is constructed.
      id = R.id.getui_notification_download_progressbar;
      missingId = "getuiNotificationDownloadProgressbar";
      ProgressBar getuiNotificationDownloadProgressbar = rootView.findViewById(id);
      if (getuiNotificationDownloadProgressbar == null) {
        break missingId;
      }

      id = R.id.getui_notification_headsup;
      missingId = "getuiNotificationHeadsup";
      RelativeLayout getuiNotificationHeadsup = rootView.findViewById(id);
      if (getuiNotificationHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_notification_icon;
      missingId = "getuiNotificationIcon";
      ImageView getuiNotificationIcon = rootView.findViewById(id);
      if (getuiNotificationIcon == null) {
        break missingId;
      }

      id = R.id.getui_notification_icon2;
      missingId = "getuiNotificationIcon2";
      ImageView getuiNotificationIcon2 = rootView.findViewById(id);
      if (getuiNotificationIcon2 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1;
      missingId = "getuiNotificationStyle1";
      LinearLayout getuiNotificationStyle1 = rootView.findViewById(id);
      if (getuiNotificationStyle1 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1_content;
      missingId = "getuiNotificationStyle1Content";
      TextView getuiNotificationStyle1Content = rootView.findViewById(id);
      if (getuiNotificationStyle1Content == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1_title;
      missingId = "getuiNotificationStyle1Title";
      TextView getuiNotificationStyle1Title = rootView.findViewById(id);
      if (getuiNotificationStyle1Title == null) {
        break missingId;
      }

      id = R.id.getui_notification_style2;
      missingId = "getuiNotificationStyle2";
      LinearLayout getuiNotificationStyle2 = rootView.findViewById(id);
      if (getuiNotificationStyle2 == null) {
        break missingId;
      }

      // The message reports missingId rather than the resource name. A failure here therefore
      // reads getuiNotificationStyle2Title, even though the ID constant is spelled
      // getui_notification__style2_title.
      id = R.id.getui_notification__style2_title;
      missingId = "getuiNotificationStyle2Title";
      TextView getuiNotificationStyle2Title = rootView.findViewById(id);
      if (getuiNotificationStyle2Title == null) {
        break missingId;
      }

      id = R.id.getui_notification_style3;
      missingId = "getuiNotificationStyle3";
      LinearLayout getuiNotificationStyle3 = rootView.findViewById(id);
      if (getuiNotificationStyle3 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style3_content;
      missingId = "getuiNotificationStyle3Content";
      TextView getuiNotificationStyle3Content = rootView.findViewById(id);
      if (getuiNotificationStyle3Content == null) {
        break missingId;
      }

      id = R.id.getui_notification_style4;
      missingId = "getuiNotificationStyle4";
      LinearLayout getuiNotificationStyle4 = rootView.findViewById(id);
      if (getuiNotificationStyle4 == null) {
        break missingId;
      }

      id = R.id.getui_time_headsup;
      missingId = "getuiTimeHeadsup";
      TextView getuiTimeHeadsup = rootView.findViewById(id);
      if (getuiTimeHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_title_headsup;
      missingId = "getuiTitleHeadsup";
      TextView getuiTitleHeadsup = rootView.findViewById(id);
      if (getuiTitleHeadsup == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null. The cast needs a RelativeLayout at the
      // top of the layout; any other root type throws ClassCastException.
      return new GetuiNotificationBinding((RelativeLayout) rootView, getuiBigBigtextDefaultView,
          getuiBigBigviewDefaultView, getuiBigDefaultContent, getuiBigDefaultView,
          getuiBigImageViewHeadsup, getuiBigImageViewHeadsup2, getuiBigNotification,
          getuiBigNotificationContent, getuiBigNotificationDate, getuiBigNotificationIcon,
          getuiBigNotificationIcon2, getuiBigNotificationTitle, getuiBigNotificationTitleCenter,
          getuiBigTextHeadsup, getuiBigviewBanner, getuiBigviewExpanded, getuiHeadsupBanner,
          getuiIconHeadsup, getuiMessageHeadsup, getuiNotificationBg, getuiNotificationDate,
          getuiNotificationDownloadContent, getuiNotificationDownloadProgressbar,
          getuiNotificationHeadsup, getuiNotificationIcon, getuiNotificationIcon2,
          getuiNotificationStyle1, getuiNotificationStyle1Content, getuiNotificationStyle1Title,
          getuiNotificationStyle2, getuiNotificationStyle2Title, getuiNotificationStyle3,
          getuiNotificationStyle3Content, getuiNotificationStyle4, getuiTimeHeadsup,
          getuiTitleHeadsup);
    }
    // Reached only through a break. concat appends the stored name, so the text is the fixed
    // prefix followed by a field name, for example getuiTitleHeadsup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
