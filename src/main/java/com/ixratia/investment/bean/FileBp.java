/*
 * Serializable file entry holding a url, an int type and a look flag.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class FileBp implements Serializable {

    public String url;
    public int type;
    public boolean look;// 标记已浏览
}
