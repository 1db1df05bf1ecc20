/*
 * Describes a map region by a code, an integer level, a name and an enname, all set in one
 * constructor.
 */
package com.ixratia.investment.bean;

public class CurMapParams {

    public String code;
    public int level;
    public String name;
    public String enname;

    public CurMapParams(String code, int level, String name, String enname) {
        this.code = code;
        this.level = level;
        this.name = name;
        this.enname = enname;
    }
}
