/*
 * Shows a small dialog with read and cancel buttons. A tap on read is passed to the listener set
 * through setOnClickListener, and any tap then dismisses the dialog. showDialog adds it with its
 * class name as tag and allows state loss.
 */
package com.ixratia.investment.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ReadViewDialog extends BaseDialogFragment implements View.OnClickListener {

  private View.OnClickListener listener;

  public static ReadViewDialog instance() {
    return new ReadViewDialog();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_read_view, container, false);
    ViewUtils.findById(view, R.id.tv_read).setOnClickListener(this);
    ViewUtils.findById(view, R.id.tv_cancel).setOnClickListener(this);
    return view;
  }

  /**
   * Returns this for chaining with instance() and showDialog. A listener must be set before read
   * is tapped, because onClick calls it directly.
   */
  public ReadViewDialog setOnClickListener(View.OnClickListener listener) {
    this.listener = listener;
    return this;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // Only tv_read and tv_cancel use this listener, so this branch handles the read button.
    if (v.getId() != R.id.tv_cancel) {
      listener.onClick(v);
    }
    dismissAllowingStateLoss();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public void showDialog(FragmentManager fm) {
    fm.beginTransaction().add(this, ReadViewDialog.class.getName()).commitAllowingStateLoss();
  }
}
