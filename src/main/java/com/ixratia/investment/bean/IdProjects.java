/*
 * Selectable id-and-name entry; the two-argument constructor leaves projectId at 0 and checked
 * false.
 */
package com.ixratia.investment.bean;

public class IdProjects {
    public int id;
    public int projectId;
    public boolean checked;
    public String name;

    public IdProjects() {

    }

    public IdProjects(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
