package com.ixratia.investment.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The user's coin balance (a decimal string).
 */
public class UserJingMoneyInfoBean implements Serializable {

    public BigDecimal balance;

    /** The balance as plain text ("0" when unknown). */
    public String getBalance() {
        return balance == null ? "0" : balance.toPlainString();
    }
}
