/*
 * Groups PayInfo prices for five purchasable kinds: bp, contact, external fund, internal fund and
 * user contact.
 */
package com.ixratia.investment.bean;

public class PayInfoData {
    public PayInfo bp;
    public PayInfo contact;
    public PayInfo externalFund;
    public PayInfo internalFund;
    public PayInfo userContact;

}
