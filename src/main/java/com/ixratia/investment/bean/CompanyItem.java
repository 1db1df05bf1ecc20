/*
 * Wraps any object with an int type and an int identity, so different kinds of rows can share one
 * list. The one-argument constructor leaves object null and identity 0, and the two-argument
 * constructor delegates with identity 0. setObject can attach or replace the payload later, and
 * readers must cast object back to the class its type implies.
 */
package com.ixratia.investment.bean;

public class CompanyItem {

    public int type;
    public Object object;
    public int identity;

    public CompanyItem(int type){
        this.type=type;
    }

    public CompanyItem(int type, Object object) {
        this(type,object,0);
    }

    public CompanyItem(int type, Object object,int identity) {
        this.type = type;
        this.object = object;
        this.identity=identity;
    }

    public void setObject(Object object){
        this.object=object;
    }
}
