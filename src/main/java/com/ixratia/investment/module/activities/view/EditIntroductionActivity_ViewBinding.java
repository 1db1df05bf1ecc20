/*
 * Assigns EditIntroductionActivity's web view and back button from the inflated layout, and nulls
 * them again on unbind. Both lookups are required and type-checked, so the layout must have a
 * LocalBridgeWebView under R.id.webview and an ImageView under R.id.iv_back.
 */
package com.ixratia.investment.module.activities.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;

public class EditIntroductionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditIntroductionActivity target;

  @UiThread
  public EditIntroductionActivity_ViewBinding(EditIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditIntroductionActivity_ViewBinding(EditIntroductionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", LocalBridgeWebView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditIntroductionActivity target = this.target;
    // A second unbind throws here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.iv_back = null;

    super.unbind();
  }
}
