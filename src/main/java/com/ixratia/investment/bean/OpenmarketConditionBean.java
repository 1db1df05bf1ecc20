/*
 * A key and value option with a selection flag and two ints, position and no. The constructors set
 * different subsets of these. Any field a constructor does not take stays at its default, so
 * position is 0 after every constructor and must be assigned directly. The no field is 0 unless
 * one of the two int-taking constructors is used.
 */
package com.ixratia.investment.bean;

public class OpenmarketConditionBean {

    public String key;
    public String value;
    public int position;
    public int no;
    public boolean isSelected;

    public OpenmarketConditionBean() {
    }

    public OpenmarketConditionBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public OpenmarketConditionBean(String key, String value, boolean isSelected){
        this.key = key;
        this.value = value;
        this.isSelected = isSelected;
    }

    public OpenmarketConditionBean(String key, String value, int no){
        this.key = key;
        this.value = value;
        this.no = no;
    }

    public OpenmarketConditionBean(String key, String value, boolean isSelected,int no){
        this.key = key;
        this.value = value;
        this.isSelected = isSelected;
        this.no = no;
    }


}
