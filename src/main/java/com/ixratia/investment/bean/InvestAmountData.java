/*
 * An amount in its own currency plus a valueUsd figure, both doubles.
 */
package com.ixratia.investment.bean;

public class InvestAmountData {

    public String currency;

    public double value;

    public double valueUsd;
}
