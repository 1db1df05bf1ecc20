/*
 * Binds ClaimCertainCompanyFragment's five display fields and routes clicks on its four container
 * rows to its click method. unbind clears all of these and then calls the base unbinding.
 */
package com.ixratia.investment.module.project.startup.submit.claim;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.module.common.projectBase.BaseSubmitFragment_ViewBinding;

public class ClaimCertainCompanyFragment_ViewBinding extends BaseSubmitFragment_ViewBinding {
  private ClaimCertainCompanyFragment target;

  /**
   * Container views are kept so unbind can remove their click listeners.
   */
  private View contactNameContainer;

  private View positionContainer;

  private View contactWeixinContainer;

  private View cardUrlContainer;

  @UiThread
  public ClaimCertainCompanyFragment_ViewBinding(final ClaimCertainCompanyFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // All lookups are required; a missing id or wrong type throws, and the message names the field
    // or method.
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_contactWeixin = Utils.findRequiredViewAsType(source, R.id.tv_contactWeixin, "field 'tv_contactWeixin'", TextView.class);
    target.tv_cardUrl = Utils.findRequiredView(source, R.id.tv_cardUrl, "field 'tv_cardUrl'");
    target.iv_cardUrl = Utils.findRequiredViewAsType(source, R.id.iv_cardUrl, "field 'iv_cardUrl'", ImageView.class);
    target.tv_contact_name = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tv_contact_name'", TextView.class);
    // The same pattern repeats for each container: find it, keep it, and forward debounced clicks
    // to target.click. DebouncingOnClickListener ignores a second click that lands before the
    // first one has been handled.
    view = Utils.findRequiredView(source, R.id.tv_contact_name_container, "method 'click'");
    contactNameContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_container, "method 'click'");
    positionContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contactWeixin_container, "method 'click'");
    contactWeixinContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardUrl_container, "method 'click'");
    cardUrlContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClaimCertainCompanyFragment target = this.target;
    // Calling unbind twice throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_position = null;
    target.tv_contactWeixin = null;
    target.tv_cardUrl = null;
    target.iv_cardUrl = null;
    target.tv_contact_name = null;

    // Listeners are detached before the references are dropped, so no container keeps calling into
    // the released fragment.
    contactNameContainer.setOnClickListener(null);
    contactNameContainer = null;
    positionContainer.setOnClickListener(null);
    positionContainer = null;
    contactWeixinContainer.setOnClickListener(null);
    contactWeixinContainer = null;
    cardUrlContainer.setOnClickListener(null);
    cardUrlContainer = null;

    super.unbind();
  }
}
