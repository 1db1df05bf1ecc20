/*
 * Receives a chosen filter value with its position, and dismissal notices.
 */
package com.ixratia.investment.widget.dialog.adapter;

import android.content.DialogInterface;

public interface FilterCallback<T> {

    void filterSelected(T t, int position);

    void onDismiss(DialogInterface dialog);
}
