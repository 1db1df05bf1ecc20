package com.ixratia.investment.base.mvp;

/**
 * Marker for MVP views.
 */
public interface BaseView extends MvpView {
}
