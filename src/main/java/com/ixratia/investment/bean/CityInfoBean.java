/*
 * Holds one city's id, parentId and name as public fields, with no getters or setters.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A city.
 */
public class CityInfoBean implements Serializable {

    public int id;
    public int parentId;
    public String name;
}
