/*
 * Looks up each view that DataFragment needs in an inflated view tree and stores it in the
 * fragment's fields, then clears the same fields again on unbind. The constructor runs on the UI
 * thread once the fragment's layout has been inflated. Every lookup is required, so a layout that
 * lacks one of these ids, or holds a view of a different class under it, fails at bind time rather
 * than later in the fragment. unbind() may be called only once; a second call throws
 * IllegalStateException.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;
import com.ixratia.investment.widget.UnTouchScrollview;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Instances are created per inflated view and hold the fragment only between construction and
 * unbind().
 */
public class DataFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind() sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private DataFragment target;

  @UiThread
  public DataFragment_ViewBinding(DataFragment target, View source) {
    this.target = target;

    // The quoted string names the target field and is used only in the exception message when the
    // id is missing or has the wrong type.
    target.rvFunctionEntrys = Utils.findRequiredViewAsType(source, R.id.rv_function_entrys, "field 'rvFunctionEntrys'", RecyclerView.class);
    target.moreHotIndustry = Utils.findRequiredViewAsType(source, R.id.hot_industry_more, "field 'moreHotIndustry'", TextView.class);
    target.hotTrackMore = Utils.findRequiredViewAsType(source, R.id.hot_track_more, "field 'hotTrackMore'", TextView.class);
    target.tvStockNumber = Utils.findRequiredViewAsType(source, R.id.tv_stock_number, "field 'tvStockNumber'", TextView.class);
    target.tvStockProportion = Utils.findRequiredViewAsType(source, R.id.tv_stock_proportion, "field 'tvStockProportion'", TextView.class);
    target.tvStockCompany = Utils.findRequiredViewAsType(source, R.id.tv_stock_company, "field 'tvStockCompany'", TextView.class);
    target.tvPurchaseCompany = Utils.findRequiredViewAsType(source, R.id.tv_purchase_company, "field 'tvPurchaseCompany'", TextView.class);
    target.tvListCompany = Utils.findRequiredViewAsType(source, R.id.tv_list_company, "field 'tvListCompany'", TextView.class);
    target.tvPurchaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_purchase_number, "field 'tvPurchaseNumber'", TextView.class);
    target.tvPurchaseProportion = Utils.findRequiredViewAsType(source, R.id.tv_purchase_proportion, "field 'tvPurchaseProportion'", TextView.class);
    target.tvListNumber = Utils.findRequiredViewAsType(source, R.id.tv_list_number, "field 'tvListNumber'", TextView.class);
    target.tvListProportion = Utils.findRequiredViewAsType(source, R.id.tv_list_proportion, "field 'tvListProportion'", TextView.class);
    target.rbTransactionEvent = Utils.findRequiredViewAsType(source, R.id.rb_transaction_event, "field 'rbTransactionEvent'", RadioButton.class);
    target.rbTransactionAmount = Utils.findRequiredViewAsType(source, R.id.rb_transaction_amount, "field 'rbTransactionAmount'", RadioButton.class);
    target.rb_industry_hot = Utils.findRequiredViewAsType(source, R.id.rb_industry_hot, "field 'rb_industry_hot'", RadioButton.class);
    target.rb_financing_count = Utils.findRequiredViewAsType(source, R.id.rb_financing_count, "field 'rb_financing_count'", RadioButton.class);
    target.rb_financing_amount = Utils.findRequiredViewAsType(source, R.id.rb_financing_amount, "field 'rb_financing_amount'", RadioButton.class);
    // The field name does not follow the id here: webView is the view with id wb_industry_hot, so
    // renaming either side means editing this line.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_industry_hot, "field 'webView'", LocalBridgeWebView.class);
    target.financingMore = Utils.findRequiredViewAsType(source, R.id.financing_more, "field 'financingMore'", TextView.class);
    target.rb_financing_invest = Utils.findRequiredViewAsType(source, R.id.rb_financing_invest, "field 'rb_financing_invest'", RadioButton.class);
    target.rb_financing_finance = Utils.findRequiredViewAsType(source, R.id.rb_financing_finance, "field 'rb_financing_finance'", RadioButton.class);
    // The financing web view comes from wb_financing, separate from the industry web view above,
    // and both are LocalBridgeWebView instances.
    target.financeWebView = Utils.findRequiredViewAsType(source, R.id.wb_financing, "field 'financeWebView'", LocalBridgeWebView.class);
    // finance_loading is taken from R.id.financeProgressBar, which does not match the field name.
    target.finance_loading = Utils.findRequiredViewAsType(source, R.id.financeProgressBar, "field 'finance_loading'", MaterialProgressBar.class);
    target.li_stock = Utils.findRequiredViewAsType(source, R.id.li_stock, "field 'li_stock'", LinearLayout.class);
    target.li_purchase = Utils.findRequiredViewAsType(source, R.id.li_purchase, "field 'li_purchase'", LinearLayout.class);
    target.li_list = Utils.findRequiredViewAsType(source, R.id.li_list, "field 'li_list'", LinearLayout.class);
    // wb_industry_loading is bound to the generic id progressBar, not to an id derived from its
    // own name.
    target.wb_industry_loading = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'wb_industry_loading'", MaterialProgressBar.class);
    target.recyclerView_track = Utils.findRequiredViewAsType(source, R.id.recyclerView_track, "field 'recyclerView_track'", RecyclerView.class);
    target.rbTopOne = Utils.findRequiredViewAsType(source, R.id.rb_top_one, "field 'rbTopOne'", RadioButton.class);
    target.rbTopTwo = Utils.findRequiredViewAsType(source, R.id.rb_top_two, "field 'rbTopTwo'", RadioButton.class);
    // The scroll view is typed as UnTouchScrollview, so the view under nscrollview_data in the
    // layout must be that class.
    target.unTouchScrollview = Utils.findRequiredViewAsType(source, R.id.nscrollview_data, "field 'unTouchScrollview'", UnTouchScrollview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so that the fields can still be cleared after this.target is set to
    // null.
    DataFragment target = this.target;
    // Rejects a repeated unbind; without this check a second call would throw NullPointerException
    // on the first field write.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is reset to null, so the fragment keeps no references into a
    // view tree it no longer shows. A field added to the constructor needs a matching line here.
    target.rvFunctionEntrys = null;
    target.moreHotIndustry = null;
    target.hotTrackMore = null;
    target.tvStockNumber = null;
    target.tvStockProportion = null;
    target.tvStockCompany = null;
    target.tvPurchaseCompany = null;
    target.tvListCompany = null;
    target.tvPurchaseNumber = null;
    target.tvPurchaseProportion = null;
    target.tvListNumber = null;
    target.tvListProportion = null;
    target.rbTransactionEvent = null;
    target.rbTransactionAmount = null;
    target.rb_industry_hot = null;
    target.rb_financing_count = null;
    target.rb_financing_amount = null;
    target.webView = null;
    target.financingMore = null;
    target.rb_financing_invest = null;
    target.rb_financing_finance = null;
    target.financeWebView = null;
    target.finance_loading = null;
    target.li_stock = null;
    target.li_purchase = null;
    target.li_list = null;
    target.wb_industry_loading = null;
    target.recyclerView_track = null;
    target.rbTopOne = null;
    target.rbTopTwo = null;
    target.unTouchScrollview = null;
  }
}
