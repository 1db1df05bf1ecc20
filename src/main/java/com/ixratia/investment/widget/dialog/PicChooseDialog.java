/*
 * Offers camera, gallery and cancel choices in a translucent AlertDialog and passes the choice to
 * an ImagePickerListener. show() creates the dialog and inflates the layout only once, keeps the
 * view holder in the view's tag, and reattaches the view on each showing. Every tappable view
 * routes to this class's onClick, where the backdrop and cancel close the dialog and the two
 * options call the listener.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.c.ImagePickerListener;

public class PicChooseDialog implements View.OnClickListener {
    public Context context;
    private View view;
    private PicChooseViews views;
    private Dialog dialog;
    private ImagePickerListener callback;

    public PicChooseDialog(Context context, ImagePickerListener callback) {
        this.context = context;
        this.callback = callback;
    }

    public void show() {
        if (context != null) {
            if (dialog == null) {
                dialog = new AlertDialog.Builder(context, R.style.Translucent).create();
            }
            // Shown before the content is set so that the AlertDialog's own layout does not
            // replace it.
            dialog.show();
            if (view == null) {
                views = new PicChooseViews();
                view = LayoutInflater.from(context).inflate(R.layout.dialog_pic_choose, null);
                views.rootLayout = (LinearLayout) view.findViewById(R.id.pic_choose_ll);
                views.cameraText = (TextView) view.findViewById(R.id.pic_camera);
                views.galleryText = (TextView) view.findViewById(R.id.pic_gallery);
                views.cancelText = (TextView) view.findViewById(R.id.pic_cancel);

                views.rootLayout.setOnClickListener(this);
                views.cameraText.setOnClickListener(this);
                views.galleryText.setOnClickListener(this);
                views.cancelText.setOnClickListener(this);
                view.setTag(views);
            } else {
                views = (PicChooseViews) view.getTag();
            }
            dialog.getWindow().setContentView(view);
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so it can be called
     * before show().
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pic_choose_ll:
            case R.id.pic_cancel:
                dismiss();
                break;
            // Camera and gallery only notify the listener; the dialog stays open unless the
            // listener closes it.
            case R.id.pic_camera:
                callback.getCamera();
                break;
            case R.id.pic_gallery:
                callback.getGallery();
                break;
            default:
                break;
        }
    }

    class PicChooseViews {
        LinearLayout rootLayout; // 根布局
        TextView cameraText; // 拍照
        TextView galleryText; // 图库
        TextView cancelText; // 取消
    }
}
