/*
 * Assigns each of five ranking categories a fixed integer code, 1 through 5, which getType
 * returns.
 */
package com.ixratia.investment.module.fieldanalysis;

public enum RankEnum {

    TYPE_INVEST_COUNT(1), // 投资事件最多
    TYPE_INVEST_SUM(2), //投资金额最大
    TYPE_QUIT_COMPANY(3), //退出企业最多
    TYPE_FINANCING_SPEED(4), //融资速度最快
    TYPE_FINANCING_AMOUNT(5) // 融资金额最多

    ;

    private int type;

    RankEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
