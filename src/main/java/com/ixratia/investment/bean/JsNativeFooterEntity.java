/*
 * Serializable holder of a single ccid string, without methods.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class JsNativeFooterEntity implements Serializable{
    public String ccid;
}
