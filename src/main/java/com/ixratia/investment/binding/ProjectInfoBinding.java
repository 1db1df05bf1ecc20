/*
 * Binds the project-information layout to its LinearLayout root and fourteen children: a back
 * icon, a toolbar with its title, and labels with description texts for business, market,
 * operation, product and resource, plus an intro text. inflate creates the tree and, only when
 * asked, adds it to the parent, then hands it to bind. bind resolves each id in field order and
 * builds the binding only when every view is found; otherwise it throws a NullPointerException
 * naming the first missing view. The public fields are final and always non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ProjectInfoBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final TextView businessText;

  @NonNull
  public final TextView businessDescText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView marketText;

  @NonNull
  public final TextView marketDescText;

  @NonNull
  public final TextView operationText;

  @NonNull
  public final TextView operationDescText;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView productDescText;

  @NonNull
  public final TextView resourceText;

  @NonNull
  public final TextView resourceDescText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ProjectInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleText,
      @NonNull TextView businessText, @NonNull TextView businessDescText,
      @NonNull TextView introText, @NonNull TextView marketText,
      @NonNull TextView marketDescText, @NonNull TextView operationText,
      @NonNull TextView operationDescText, @NonNull TextView productText,
      @NonNull TextView productDescText, @NonNull TextView resourceText,
      @NonNull TextView resourceDescText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.toolbar = toolbar;
    this.toolbarTitleText = toolbarTitleText;
    this.businessText = businessText;
    this.businessDescText = businessDescText;
    this.introText = introText;
    this.marketText = marketText;
    this.marketDescText = marketDescText;
    this.operationText = operationText;
    this.operationDescText = operationDescText;
    this.productText = productText;
    this.productDescText = productDescText;
    this.resourceText = resourceText;
    this.resourceDescText = resourceDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved until a caller
   * adds the view to a container.
   */
  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters fitted to that parent without
    // adding it yet; the add happens just below only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_project_info, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its binding name.
    int id;
    String missingId;
    // Falling out of this block happens only through a break, which always sets missingId first,
    // so the throw after it always has a name to report.
    missingId: {
      id = R.id.back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        missingId = "back";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitleText = rootView.findViewById(id);
      if (toolbarTitleText == null) {
        missingId = "toolbarTitle";
        break missingId;
      }

      // Each section is found by two ids, such as tv_business and tv_business_text, and both must
      // be present; a missing description text fails the whole bind even when its label exists.
      id = R.id.tv_business;
      TextView businessText = rootView.findViewById(id);
      if (businessText == null) {
        missingId = "tvBusiness";
        break missingId;
      }

      id = R.id.tv_business_text;
      TextView businessDescText = rootView.findViewById(id);
      if (businessDescText == null) {
        missingId = "tvBusinessText";
        break missingId;
      }

      id = R.id.tv_intro_text;
      TextView introText = rootView.findViewById(id);
      if (introText == null) {
        missingId = "tvIntroText";
        break missingId;
      }

      id = R.id.tv_market;
      TextView marketText = rootView.findViewById(id);
      if (marketText == null) {
        missingId = "tvMarket";
        break missingId;
      }

      id = R.id.tv_market_text;
      TextView marketDescText = rootView.findViewById(id);
      if (marketDescText == null) {
        missingId = "tvMarketText";
        break missingId;
      }

      id = R.id.tv_operation;
      TextView operationText = rootView.findViewById(id);
      if (operationText == null) {
        missingId = "tvOperation";
        break missingId;
      }

      id = R.id.tv_operation_text;
      TextView operationDescText = rootView.findViewById(id);
      if (operationDescText == null) {
        missingId = "tvOperationText";
        break missingId;
      }

      id = R.id.tv_product;
      TextView productText = rootView.findViewById(id);
      if (productText == null) {
        missingId = "tvProduct";
        break missingId;
      }

      id = R.id.tv_product_text;
      TextView productDescText = rootView.findViewById(id);
      if (productDescText == null) {
        missingId = "tvProductText";
        break missingId;
      }

      id = R.id.tv_resource;
      TextView resourceText = rootView.findViewById(id);
      if (resourceText == null) {
        missingId = "tvResource";
        break missingId;
      }

      id = R.id.tv_resource_text;
      TextView resourceDescText = rootView.findViewById(id);
      if (resourceDescText == null) {
        missingId = "tvResourceText";
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it runs after all fourteen lookups have
      // succeeded.
      return new ProjectInfoBinding((LinearLayout) rootView, backIcon, toolbar, toolbarTitleText,
          businessText, businessDescText, introText, marketText, marketDescText, operationText,
          operationDescText, productText, productDescText, resourceText, resourceDescText);
    }
    // For example, a layout without tv_market_text but with every earlier view gives a message
    // ending in "tvMarketText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
