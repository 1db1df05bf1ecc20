/*
 * Wraps a list of CardListInfo items under a single data field.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * card list
 *
 */
public class CardList {

    public List<CardListInfo> data;

}
