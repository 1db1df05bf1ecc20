/*
 * Pairs an id with a watched flag.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class WorkflowStatus implements Serializable {

    public int id;
    public boolean watched;
}
