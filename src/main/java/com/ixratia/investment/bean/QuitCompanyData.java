/*
 * One point in the exit trend series held by QuitAnalysisInfo.quitData. It holds an int stat date
 * with the total exit count and the ipo, neeq and acquired exit counts, all ints behind plain
 * getters and setters.
 */
package com.ixratia.investment.bean;

public class QuitCompanyData {

    /**
     * statDate is an int here, while QuitData keeps the same field as a String.
     */
    private int statDate;
    /**
     * The total is stored on its own and never recomputed from the three route counts. It can
     * therefore differ from their sum if it is set that way.
     */
    private int quitCount;
    private int ipoQuitCount;
    private int neeqQuitCount;
    private int acquiredQuitCount;
    public int getAcquiredQuitCount() {
        return this.acquiredQuitCount;
    }
    public int getIpoQuitCount() {
        return this.ipoQuitCount;
    }
    public int getNeeqQuitCount() {
        return this.neeqQuitCount;
    }
    public int getQuitCount() {
        return this.quitCount;
    }
    public int getStatDate() {
        return this.statDate;
    }
    public void setAcquiredQuitCount(int acquiredQuitCount) {
        this.acquiredQuitCount = acquiredQuitCount;
    }
    public void setIpoQuitCount(int ipoQuitCount) {
        this.ipoQuitCount = ipoQuitCount;
    }
    public void setNeeqQuitCount(int neeqQuitCount) {
        this.neeqQuitCount = neeqQuitCount;
    }
    public void setQuitCount(int quitCount) {
        this.quitCount = quitCount;
    }
    public void setStatDate(int statDate) {
        this.statDate = statDate;
    }
}
