/*
 * Serializable key and value string pair, with no logic.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class JsLocalStorageEntity implements Serializable{
    public String key;
    public String value;
}
