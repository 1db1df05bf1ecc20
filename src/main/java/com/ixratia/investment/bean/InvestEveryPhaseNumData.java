/*
 * Per-phase counts for one statDate; the float totleCount is stored as received, not summed here.
 */
package com.ixratia.investment.bean;

public class InvestEveryPhaseNumData {
    public int statDate;
    public int phaseA;
    public int phaseD; //D轮
    public int phaseE;
    public int phaseB;
    public int phaseC;
    public int phaseAngel;
    /**
     * 总案例数 分阶段案例数汇总
     */
    public float totleCount;
}
