/*
 * Adds a height cap to a BottomSheetDialog. setMaxHeight only stores the value. onStart applies it
 * after the sheet has been laid out, and setPeekHeight is passed straight to the sheet's behavior.
 */
package com.ixratia.investment.module.live.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet whose height can be capped: setMaxHeight limits the sheet, setPeekHeight sets how
 * much shows when it opens.
 */
public class StrongBottomSheetDialog extends BottomSheetDialog {

    private int maxHeight;

    public StrongBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setPeekHeight(int peekHeight) {
        getBehavior().setPeekHeight(peekHeight);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A maxHeight of 0 (the default) or below leaves the sheet uncapped.
        if (maxHeight > 0) {
            View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                // The check is posted so it runs after layout, when getHeight returns the sheet's
                // real height instead of 0.
                sheet.post(() -> {
                    // The cap only shrinks the sheet. For example, with a cap of 800 px, a sheet
                    // laid out at 1200 px becomes 800 px, and one at 600 px stays 600 px.
                    if (sheet.getHeight() > maxHeight) {
                        ViewGroup.LayoutParams params = sheet.getLayoutParams();
                        params.height = maxHeight;
                        sheet.setLayoutParams(params);
                    }
                });
            }
        }
    }
}
