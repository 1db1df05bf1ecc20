/*
 * Serializable school entry with id, name and logo strings. All three are set by the class's only
 * constructor, so there is no no-argument constructor.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class SchoolBean implements Serializable{
    public String id;
    public String name;
    public String schoolLogo;

    public SchoolBean(String id, String name, String schoolLogo) {
        this.id = id;
        this.name = name;
        this.schoolLogo = schoolLogo;
    }
}
