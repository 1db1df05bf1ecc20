/*
 * Holds the finance_phase field description with its options.
 */
package com.ixratia.investment.bean;

public class JTFields {
    public JTField finance_phase;
}
