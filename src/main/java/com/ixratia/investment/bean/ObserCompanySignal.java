package com.ixratia.investment.bean;

public class ObserCompanySignal {
    //ccid	int	公司ccid
    //data	obj	详情数据
    //desc	string	详情描述
    //signalType	string	信号类型

    public int ccid;
    /**
     * data is an untyped Object, so readers must check its runtime type before using it.
     */
    public Object data;
    public String desc;
    public String signalType;
}
