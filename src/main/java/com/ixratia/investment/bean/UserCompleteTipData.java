/*
 * Profile hint whose setters return this, so id, name and reason can be set in one chained
 * expression.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A profile-completion hint.
 */
public class UserCompleteTipData implements Serializable {

    public int id;
    public String name;
    public String reason;

    public UserCompleteTipData() {
    }

    /**
     * Example: new UserCompleteTipData().setId(1).setName(n) sets both fields and leaves reason
     * null.
     */
    public UserCompleteTipData setId(int id) {
        this.id = id;
        return this;
    }

    public UserCompleteTipData setName(String name) {
        this.name = name;
        return this;
    }

    public UserCompleteTipData setReason(String reason) {
        this.reason = reason;
        return this;
    }
}
