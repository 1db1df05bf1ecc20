/*
 * Holds a single public list of strings, named data.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class FollowedEntity {
    public List<String> data;
}
