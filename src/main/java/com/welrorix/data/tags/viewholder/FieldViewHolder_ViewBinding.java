/*
 * Attaches FieldViewHolder's seven view fields by looking up each id in the row's view, and unbind
 * clears them again. The constructor has to run before bind touches any field. Each lookup is
 * required, so an id that is missing from the layout, or that has the wrong view type, fails with
 * the quoted field name in the message.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.github.mikephil.charting.charts.LineChart;

public class FieldViewHolder_ViewBinding implements Unbinder {
  private FieldViewHolder target;

  @UiThread
  public FieldViewHolder_ViewBinding(FieldViewHolder target, View source) {
    // The target is kept so that unbind knows which holder to clear.
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.hotValue = Utils.findRequiredViewAsType(source, R.id.tv_hot_value, "field 'hotValue'", TextView.class);
    target.tvHotPercent = Utils.findRequiredViewAsType(source, R.id.tv_hot_percent, "field 'tvHotPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.imageView = null;
    target.tvTitle = null;
    target.tvProjectNum = null;
    target.lineChart = null;
    target.hotValue = null;
    target.tvHotPercent = null;
  }
}
