/*
 * Binds the bridge web view screen's views into BridgeWebviewActivity fields and sends clicks on
 * the card, the more button and the toolbar back button to the activity's onClick. Clicked views
 * are kept in private fields so unbind() can detach their listeners, clear the activity's fields
 * and then call the superclass cleanup.
 */
package com.ixratia.investment.module.me.investor.speedFinancing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;

public class BridgeWebviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BridgeWebviewActivity target;

  private View viewCardView;

  private View viewWebMore;

  private View viewToolbarBack;

  @UiThread
  public BridgeWebviewActivity_ViewBinding(BridgeWebviewActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BridgeWebviewActivity_ViewBinding(final BridgeWebviewActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view not of the required class, throws IllegalStateException with the
    // quoted description.
    target.bridge_webview = Utils.findRequiredViewAsType(source, R.id.bridge_webview, "field 'bridge_webview'", LocalBridgeWebView.class);
    target.srl_bridge_webview = Utils.findRequiredViewAsType(source, R.id.srl_bridge_webview, "field 'srl_bridge_webview'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.card_view, "field 'card_view' and method 'onClick'");
    // card_view is stored as a plain View without a cast, so any view type under that id is
    // accepted.
    target.card_view = view;
    viewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share one onClick(View), which must tell them apart by id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_more, "field 'web_more' and method 'onClick'");
    target.web_more = Utils.castView(view, R.id.web_more, "field 'web_more'", ImageView.class);
    viewWebMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.content_rl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'content_rl'", RelativeLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
    target.card_person_tv = Utils.findRequiredViewAsType(source, R.id.card_person_tv, "field 'card_person_tv'", TextView.class);
    target.container_company_tags = Utils.findRequiredViewAsType(source, R.id.container_company_tags, "field 'container_company_tags'", NameTagsLinearViewGroup.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    // Unlike on the settings screen, the back button here goes to onClick rather than to a
    // separate method.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BridgeWebviewActivity target = this.target;
    // A second unbind() throws here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bridge_webview = null;
    target.srl_bridge_webview = null;
    target.card_view = null;
    target.web_more = null;
    target.content_rl = null;
    target.iv_avatar = null;
    target.card_person_tv = null;
    target.container_company_tags = null;
    target.tv_description = null;

    // Listeners are removed from the views stored by the constructor, which must have completed
    // for these fields to be set.
    viewCardView.setOnClickListener(null);
    viewCardView = null;
    viewWebMore.setOnClickListener(null);
    viewWebMore = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;

    // Superclass cleanup runs after this class's own fields are released.
    super.unbind();
  }
}
