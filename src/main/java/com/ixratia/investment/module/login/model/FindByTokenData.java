/*
 * Plain data holder for a user id, a bound phone and three boolean flags.
 */
package com.ixratia.investment.module.login.model;

public class FindByTokenData {
    public String user_id;
    public String bind_phone;
    public boolean reg;
    public boolean phone;
    public boolean has_password;

}
