/*
 * Pairs an int type code with an untyped object; readers cast object according to type.
 */
package com.ixratia.investment.bean;

public class VCItemData {
    public int type;
    public Object object;

    public VCItemData() {
    }

    public VCItemData(int type, Object object) {
        this.type = type;
        this.object = object;
    }
}
