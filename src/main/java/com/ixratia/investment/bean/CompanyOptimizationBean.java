/*
 * Holds one optimization text. The only constructor requires it, but the field stays publicly
 * writable.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyOptimizationBean implements Serializable {

    public CompanyOptimizationBean(String optimizationDes){

        this.optimizationContent = optimizationDes;
    }

    public String optimizationContent;


}
