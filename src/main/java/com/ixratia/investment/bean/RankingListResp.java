/*
 * Declares an empty type with no fields or methods.
 */
package com.ixratia.investment.bean;

public class RankingListResp {
}
