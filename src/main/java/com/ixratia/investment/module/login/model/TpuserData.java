/*
 * Has the same fields as FindByTokenData, plus provider, thirdid, name and headimgurl strings.
 */
package com.ixratia.investment.module.login.model;

public class TpuserData {
    public String user_id;
    public String bind_phone;
    public boolean reg;
    public boolean phone;
    public boolean has_password;
    public String provider;
    public String thirdid;
    public String name;
    public String headimgurl;

}
