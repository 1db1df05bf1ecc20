/*
 * Holds a login result: token and id strings, a nested User, a long expired_time, and the
 * challenge, gt and success strings.
 */
package com.ixratia.investment.module.login.model;

public class UloginData {
    public String kr_plus_token;

    public String kr_plus_id;

    public User user;

    public long expired_time;
    public String krid_user_version;

    public String phone;
    public String name;
    //驗證碼
    public String challenge;
    public String gt;
    public String success;
}
