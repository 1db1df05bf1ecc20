/*
 * A small translucent dialog that shows either a progress bar or a success icon. show(isReload)
 * does nothing while the dialog is already open. When it does open the dialog, true shows the
 * progress bar and hides the icon, and false does the reverse. The layout is inflated once and its
 * holder cached in the view's tag. dismiss and isShowing cope with a dialog that was never
 * created.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * 刷新数据条
 */
public class LoadDialog {
  private Context context;

  private Dialog dialog;
  private View contentView;

  public LoadDialog(Context context) {
    this.context = context;
  }

  public void show(boolean isReload) {
    if (context != null) {
      if (dialog == null) {
        dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
      }
      // Everything sits under this check, so calling show(false) while show(true) is on screen
      // leaves the progress bar showing.
      if (!dialog.isShowing()) {
        dialog.show();
        LoadViewHolder holder;
        if(contentView == null) {
          holder = new LoadViewHolder();
          contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
          holder.successIcon = (ImageView) contentView.findViewById(R.id.load_dialog_success);
          holder.progressBar = (MaterialProgressBar) contentView.findViewById(R.id.load_dialog_progress);
          contentView.setTag(holder);
        } else {
          holder = (LoadViewHolder) contentView.getTag();
        }
        Window win = dialog.getWindow();
        // If the window is null, the dialog is shown without this content and the visibility
        // changes are skipped.
        if (win != null) {
          win.setContentView(contentView);
          // The two flags always move opposite ways: exactly one of the icon and the progress bar
          // is visible.
          holder.successIcon.setVisibility(isReload ? View.GONE : View.VISIBLE);
          holder.progressBar.setVisibility(isReload ? View.VISIBLE : View.GONE);
        }
      }
    }
  }

  public boolean isShowing() {
    return dialog != null && dialog.isShowing();
  }

  public void dismiss() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  class LoadViewHolder {
    ImageView successIcon;
    MaterialProgressBar progressBar;
  }
}
