/*
 * Holds one company manager's id, uid, avatar, name, position, role type and founder flag. The
 * getters for name and position turn null into an empty string, and the other getters return the
 * stored value as is, null included.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyManagerBean implements Serializable {

    /**
     * 自己的id
     */
    private String id;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 昵称
     */
    private String name;

    /**
     * 职位
     */
    private String position;

    /**
     * 身份
     */
    private String inv_type;

    /**
     * 是否为创始人
     */
    public String is_entrepreneur;

    private String uid;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns "" instead of null so callers can use the result without a null check. The field
     * itself still holds null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Uses the same null-to-empty rule as getName.
     */
    public String getPosition() {
        return position == null ? "" : position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getInv_type() {
        return inv_type;
    }

    public String getIs_entrepreneur() {
        return is_entrepreneur;
    }

    /**
     * True only when the flag is exactly the string "1". Null, "0", "true" and " 1" all give
     * false, and calling equals on the literal avoids a NullPointerException when the flag is
     * unset.
     */
    public boolean IsEntrepreneur(){
        return "1".equals(is_entrepreneur);
    }

    public String getUid() {
        return uid;
    }

    public void setInv_type(String inv_type) {
        this.inv_type = inv_type;
    }

    public void setIs_entrepreneur(String is_entrepreneur) {
        this.is_entrepreneur = is_entrepreneur;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
