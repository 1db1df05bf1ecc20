/*
 * Declares two integer result codes as constants for callers to compare against.
 */
package com.ixratia.investment.utils.result;

public interface ResultCodes {
    int CODE_TWO = 1001;
    int CODE_ONE = 1000;
}
