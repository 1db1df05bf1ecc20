/*
 * Holds one boolean flag, false by default, exposed through an is-prefixed getter and a matching
 * setter.
 */
package com.ixratia.investment.bean;

public class AuthorizeFundStatus {

    private boolean hasAuthorizeContactOrCreateClue;

    public boolean isHasAuthorizeContactOrCreateClue() {
        return hasAuthorizeContactOrCreateClue;
    }

    public void setHasAuthorizeContactOrCreateClue(boolean hasAuthorizeContactOrCreateClue) {
        this.hasAuthorizeContactOrCreateClue = hasAuthorizeContactOrCreateClue;
    }
}
