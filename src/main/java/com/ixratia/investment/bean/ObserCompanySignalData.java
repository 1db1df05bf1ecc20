package com.ixratia.investment.bean;

/**
 * type and signal.signalType are separate strings, and nothing here keeps them in step.
 */
public class ObserCompanySignalData {

    //    String  dateStr 创建日期
    //    ObserCompanySignal  signal  信号内容
    //    String  type    信号类型
    public String dateStr;
    public boolean haveBp;
    public ObserCompanySignal signal;
    public String type;

    //    int	    ccid	公司ccid
    //    String	cname	公司名称
    public int ccid;
    public String cname;

    //    String	logo	公司logo链接
    public String logo;
}
