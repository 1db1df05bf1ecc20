/*
 * Holds exit analysis figures. These are investment counts and their split by exit route (new
 * third board, IPO and acquisition), the matching exit percentages, an exit company count, an
 * industry ranking list and an exit trend series. Every field is private and reached through a
 * getter and setter pair that only reads or assigns it, with no arithmetic, rounding or checks.
 * All counts and percentages are doubles apart from quitCompanyCount, so a whole count arrives as
 * a value such as 12.0.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class QuitAnalysisInfo {


    /**
     * investCycle            投资企业数
     * investCycleAll         投资总数
     * investCycleNewotc      1新三板
     * investCycleNewotcPercent 新三板百分比
     * investCycleIpo         IPO
     * investCycleIpoPercent  IPO百分比
     * investCycleAcquisitions始购
     * investCycleAcquisitionsPercent 始购百分比
     * quitPercent            退出企业数占比，单位% 退出企业数除以投资企业数 保留两位小数
     * quitPercentPercent     退出企业数占比百分比，单位% 退出企业数除以投资企业数 保留两位小数
     * quitPercentNewotc      1新三板
     * quitPercentNewotcPercent 新三板百分比，单位% 保留两位小数
     * quitPercentIpo         IPO
     * quitPercentIpoPercent  IPO百分比，单位% 保留两位小数
     * quitPercentAcquisitions始购
     * quitPercentAcquisitionsPercent始购百分比，单位% 保留两位小数
     * quitData               退出趋势
     * quitCompanyCount       退出企业数
     * <p>
     * quitRankData List<QuitCompanyAnaBean>
     * industry               行业名称
     * type                   数据类型，1退出项目数，2退出企业数
     * quitAmount             退出企业数
     */
    private double investCycle;
    /**
     * Each count and its Percent partner are separate fields. Nothing here keeps a percentage in
     * line with its count, so setting one leaves the other unchanged.
     */
    private double investCycleAcquisitions;
    private double investCycleAcquisitionsPercent;
    private double investCycleAll;
    private double investCycleIpo;
    private double investCycleIpoPercent;
    private double investCycleNewotc;
    private double investCycleNewotcPercent;
    /**
     * quitPercent and quitPercentPercent are stored exactly as given. A figure such as 25.0 for 3
     * exits out of 12 companies is never derived here from quitCompanyCount and investCycle.
     */
    private double quitPercent;
    private double quitPercentAcquisitions;
    private double quitPercentAcquisitionsPercent;
    private double quitPercentIpo;
    private double quitPercentIpoPercent;
    private double quitPercentNewotc;
    private double quitPercentNewotcPercent;
    private double quitPercentPercent;

    /**
     * The only int among the figures, and it has no Percent partner.
     */
    private int quitCompanyCount;

    /**
     * Per-industry ranking rows, each a QuitCompanyAnaBean with an industry, a type code and a
     * quitAmount.
     */
    private List<QuitCompanyAnaBean> quitRankData;

    /**
     * Exit trend series, where each QuitCompanyData holds an int statDate with the total and
     * per-route exit counts.
     */
    private List<QuitCompanyData> quitData;

    /**
     * Getters return the field as it is. A double that was never set reads 0.0, which a caller
     * cannot tell apart from a real zero.
     */
    public double getInvestCycle() {
        return this.investCycle;
    }

    public double getInvestCycleAcquisitions() {
        return this.investCycleAcquisitions;
    }

    public double getInvestCycleAcquisitionsPercent() {
        return this.investCycleAcquisitionsPercent;
    }

    public double getInvestCycleAll() {
        return this.investCycleAll;
    }

    public double getInvestCycleIpo() {
        return this.investCycleIpo;
    }

    public double getInvestCycleIpoPercent() {
        return this.investCycleIpoPercent;
    }

    public double getInvestCycleNewotc() {
        return this.investCycleNewotc;
    }

    public double getInvestCycleNewotcPercent() {
        return this.investCycleNewotcPercent;
    }

    public double getQuitPercent() {
        return this.quitPercent;
    }

    public double getQuitPercentAcquisitions() {
        return this.quitPercentAcquisitions;
    }

    public double getQuitPercentAcquisitionsPercent() {
        return this.quitPercentAcquisitionsPercent;
    }

    public double getQuitPercentIpo() {
        return this.quitPercentIpo;
    }

    public double getQuitPercentIpoPercent() {
        return this.quitPercentIpoPercent;
    }

    public double getQuitPercentNewotc() {
        return this.quitPercentNewotc;
    }

    public double getQuitPercentNewotcPercent() {
        return this.quitPercentNewotcPercent;
    }

    public double getQuitPercentPercent() {
        return this.quitPercentPercent;
    }

    public int getQuitCompanyCount() {
        return this.quitCompanyCount;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so a caller's changes to it
     * show in this object.
     */
    public List<QuitCompanyAnaBean> getQuitRankData() {
        return this.quitRankData;
    }

    public List<QuitCompanyData> getQuitData() {
        return quitData;
    }

    /**
     * Setters replace the field with no validation, so a negative or NaN value is kept.
     */
    public void setInvestCycle(double investCycle) {
        this.investCycle = investCycle;
    }

    public void setInvestCycleAcquisitions(double investCycleAcquisitions) {
        this.investCycleAcquisitions = investCycleAcquisitions;
    }

    public void setInvestCycleAcquisitionsPercent(double investCycleAcquisitionsPercent) {
        this.investCycleAcquisitionsPercent = investCycleAcquisitionsPercent;
    }

    public void setInvestCycleAll(double investCycleAll) {
        this.investCycleAll = investCycleAll;
    }

    public void setInvestCycleIpo(double investCycleIpo) {
        this.investCycleIpo = investCycleIpo;
    }

    public void setInvestCycleIpoPercent(double investCycleIpoPercent) {
        this.investCycleIpoPercent = investCycleIpoPercent;
    }

    public void setInvestCycleNewotc(double investCycleNewotc) {
        this.investCycleNewotc = investCycleNewotc;
    }

    public void setInvestCycleNewotcPercent(double investCycleNewotcPercent) {
        this.investCycleNewotcPercent = investCycleNewotcPercent;
    }

    public void setQuitCompanyCount(int quitCompanyCount) {
        this.quitCompanyCount = quitCompanyCount;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setQuitData(List<QuitCompanyData> quitData) {
        this.quitData = quitData;
    }

    public void setQuitPercent(double quitPercent) {
        this.quitPercent = quitPercent;
    }

    public void setQuitPercentAcquisitions(double quitPercentAcquisitions) {
        this.quitPercentAcquisitions = quitPercentAcquisitions;
    }

    public void setQuitPercentAcquisitionsPercent(double quitPercentAcquisitionsPercent) {
        this.quitPercentAcquisitionsPercent = quitPercentAcquisitionsPercent;
    }

    public void setQuitPercentIpo(double quitPercentIpo) {
        this.quitPercentIpo = quitPercentIpo;
    }

    public void setQuitPercentIpoPercent(double quitPercentIpoPercent) {
        this.quitPercentIpoPercent = quitPercentIpoPercent;
    }

    public void setQuitPercentNewotc(double quitPercentNewotc) {
        this.quitPercentNewotc = quitPercentNewotc;
    }

    public void setQuitPercentNewotcPercent(double quitPercentNewotcPercent) {
        this.quitPercentNewotcPercent = quitPercentNewotcPercent;
    }

    public void setQuitPercentPercent(double quitPercentPercent) {
        this.quitPercentPercent = quitPercentPercent;
    }

    /**
     * Like setQuitData, this stores the given list by reference and accepts null.
     */
    public void setQuitRankData(List<QuitCompanyAnaBean> quitRankData) {
        this.quitRankData = quitRankData;
    }
}
