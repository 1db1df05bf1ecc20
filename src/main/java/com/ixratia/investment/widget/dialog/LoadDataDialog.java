/*
 * Shows a modal loading indicator in a translucent AlertDialog, using a progress-bar layout that
 * is inflated once and reused. show creates the dialog on first use, closes it if it is already
 * open, opens it again and installs the cached content. isShowing and dismiss both cope with a
 * dialog that was never created.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * describe: 加载数据的页面框
 */
public class LoadDataDialog {
  private Context context;
  private Dialog dialog;
  private View contentView;
  private LoadDataViewHolder holder;

  public LoadDataDialog(Context context) {
    this.context = context;
  }

  public void show() {
    if (context != null) {
      if(dialog == null) {
        dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
      }
      // An open dialog is closed and reopened rather than left as is.
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
      dialog.show();
      if (contentView == null) {
        holder = new LoadDataViewHolder();
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading_data, null);
        holder.progressBar = (MaterialProgressBar) contentView.findViewById(R.id.load_dialog_progress);
        contentView.setTag(holder);
      } else {
        holder = (LoadDataViewHolder) contentView.getTag();
      }
      // Set after show, since AlertDialog installs its own content when first shown.
      dialog.getWindow().setContentView(contentView);
    }
  }

  // 等待是否显示
  public boolean isShowing() {
    // False until show has created the dialog.
    return dialog == null ? false : dialog.isShowing();
  }

  // 关闭加载页
  public void dismiss() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  class LoadDataViewHolder {
    MaterialProgressBar progressBar;
  }
}
