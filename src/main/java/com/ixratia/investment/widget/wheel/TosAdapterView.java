/*
 * Defines the contract the wheel views share: an adapter of type T, one selected position, and a
 * listener for selection changes. Subclasses decide how the adapter is stored and how the
 * selection moves, while this class only holds the listener.
 */
package com.ixratia.investment.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Base of the wheel views: an adapter-backed ViewGroup with one selected position and a
 * listener told when the selection settles on an item.
 */
public abstract class TosAdapterView<T extends Adapter> extends ViewGroup {

    /**
     * TosGallery calls onItemSelected with the selected view, its position and its adapter id. It
     * calls onNothingSelected when the adapter is missing or empty.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(TosAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(TosAdapterView<?> parent);
    }

    /**
     * Protected so that subclasses can read it directly when they notify. When it is null, no one
     * is told of a selection.
     */
    protected OnItemSelectedListener onItemSelectedListener;

    public TosAdapterView(Context context) {
        super(context);
    }

    public TosAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract T getAdapter();

    public abstract void setAdapter(T adapter);

    public abstract int getSelectedItemPosition();

    public abstract void setSelection(int position);

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }
}
