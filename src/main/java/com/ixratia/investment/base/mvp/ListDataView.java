package com.ixratia.investment.base.mvp;

/**
 * Marker for list screens; the list contract itself comes from base.list.ListContentView.
 */
public interface ListDataView extends MvpView {
}
