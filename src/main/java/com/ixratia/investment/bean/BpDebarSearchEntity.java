/*
 * A Serializable BaseBean with name, id and imgUrl strings.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

import java.io.Serializable;

public class BpDebarSearchEntity extends BaseBean implements Serializable {
    public String name;
    public String id;
    public String imgUrl;
}
