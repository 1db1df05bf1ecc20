/*
 * Generic mutable pair that holds a first value of type T and a second of type R.
 */
package com.ixratia.investment.bean;

public class DoubleBean<T,R> {

    private T firstBean;
    private R secondBean;

    /**
     * This no-argument form leaves both values null until the setters run.
     */
    public DoubleBean() {
    }

    /**
     * Stores both references as given: no copy is made and null is accepted.
     */
    public DoubleBean(T firstBean, R secondBean) {
        this.firstBean = firstBean;
        this.secondBean = secondBean;
    }

    public T getFirstBean() {
        return firstBean;
    }

    public R getSecondBean() {
        return secondBean;
    }

    public void setFirstBean(T firstBean) {
        this.firstBean = firstBean;
    }

    public void setSecondBean(R secondBean) {
        this.secondBean = secondBean;
    }
}
