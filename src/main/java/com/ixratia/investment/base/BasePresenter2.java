/*
 * BasePresenter variant that requires subclasses to implement an init method.
 */
package com.ixratia.investment.base;

public abstract class BasePresenter2 extends BasePresenter {
    public abstract void init();
}
