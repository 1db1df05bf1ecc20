/*
 * Describes one chat addition entry by a type string, an int image resource and a name; the empty
 * constructor leaves all three unset.
 */
package com.ixratia.investment.bean;

public class ChatAdditionBean {

    public ChatAdditionBean(){}
    public ChatAdditionBean(String type, int imageResource, String name){
        this.type = type;
        this.imageResource = imageResource;
        this.name = name;
    }

    public String type;
    public int imageResource;
    public String name;
}
