/*
 * Connects ProjectInfosActivity's annotated fields to the views in its layout, wires the back icon
 * to click(), and undoes all of this in unbind(). The constructor looks up each id in the source
 * view and fails when a view is missing or has the wrong type. unbind() clears the fields and the
 * listener, and it can run only once.
 */
package com.ixratia.investment.module.project.profile.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class ProjectInfosActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectInfosActivity target;

  private View backView;

  @UiThread
  public ProjectInfosActivity_ViewBinding(ProjectInfosActivity target) {
    // With no explicit root, the activity window's decor view is searched. The activity's layout
    // must therefore already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectInfosActivity_ViewBinding(final ProjectInfosActivity target, View source) {
    // super binds the base class's views first; unbind() calls super last, mirroring that order.
    super(target, source);

    this.target = target;

    target.tvIntroText = Utils.findRequiredViewAsType(source, R.id.tv_intro_text, "field 'tvIntroText'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvProductText = Utils.findRequiredViewAsType(source, R.id.tv_product_text, "field 'tvProductText'", TextView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.tvMarketText = Utils.findRequiredViewAsType(source, R.id.tv_market_text, "field 'tvMarketText'", TextView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.tvBusinessText = Utils.findRequiredViewAsType(source, R.id.tv_business_text, "field 'tvBusinessText'", TextView.class);
    target.tvResource = Utils.findRequiredViewAsType(source, R.id.tv_resource, "field 'tvResource'", TextView.class);
    target.tvResourceText = Utils.findRequiredViewAsType(source, R.id.tv_resource_text, "field 'tvResourceText'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    target.tvOperationText = Utils.findRequiredViewAsType(source, R.id.tv_operation_text, "field 'tvOperationText'", TextView.class);
    View view;
    // back is looked up once as a plain View and kept in backView so unbind() can later remove its
    // listener. castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding to click(), which
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectInfosActivity target = this.target;
    // A second unbind() throws instead of clearing again. Nulling target marks the binding as
    // spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroText = null;
    target.tvProduct = null;
    target.tvProductText = null;
    target.tvMarket = null;
    target.tvMarketText = null;
    target.tvBusiness = null;
    target.tvBusinessText = null;
    target.tvResource = null;
    target.tvResourceText = null;
    target.tvOperation = null;
    target.tvOperationText = null;
    target.back = null;

    // Removing the listener drops the anonymous listener's reference to the activity held through
    // the view.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
