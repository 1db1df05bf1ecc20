package com.ixratia.investment.base.mvp;

/**
 * MVP View基类,用于标记
 */
public interface MvpView {

}
