package com.ixratia.investment.geetest;

/**
 * des:极验触发接口
 */
public interface GeetestTrigger {

    /**
     * 触发验证
     */
    void gt();

    /**
     * 带参数触发验证
     */
    void gt(String customParam);

}
