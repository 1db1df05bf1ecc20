/*
 * Serializable pair of a location string and an isShow flag.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class JsRedDotEntity implements Serializable{
    public String location;
    public boolean isShow;
}
