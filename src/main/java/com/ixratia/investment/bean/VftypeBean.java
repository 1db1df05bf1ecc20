/*
 * Serializable pairing of a type code and description with a ValuationFinanceBean amount.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class VftypeBean implements Serializable {
    public int type;
    public ValuationFinanceBean financeBean;
    public String typeDesc;
}
