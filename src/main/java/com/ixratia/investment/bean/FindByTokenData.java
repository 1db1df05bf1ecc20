/*
 * Public fields for a user id, a bound phone and three flags.
 */
package com.ixratia.investment.bean;

public class FindByTokenData {
    public String user_id;
    public String bind_phone;
    public boolean has_password;
    public boolean phone;
    public boolean reg;
}
