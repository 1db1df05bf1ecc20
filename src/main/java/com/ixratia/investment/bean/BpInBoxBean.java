package com.ixratia.investment.bean;

/**
 * Description   BP收件箱 item数据
 */
public class BpInBoxBean {
    public int id;
    public int applyStatus; //70,保密申请失败 69，保密中 68，完成  67 发送保密申请
    public String avatar;  //头像
    /**
     * Only the value 1 means expired. 0 and every other value mean not expired.
     */
    public int expiredFlag; //是否过期  1过期，其他不过期
    public int bpReadStatus;//BP是否已读
    public String bpName; //BP名
    public String bpRemark; //BP备注
    public String bpUrl; //BP链接
    public int userType; // 发BP人身份，用来展示职位
    public String username; //用户姓名
    public int readStatus; //是否读过
    public int type;
    public int uid;
    public String projectName;
    /**
     * Countdown to expiry, read together with expiredFlag.
     */
    public int expiredDay; //过期倒计时
    public int cid;
    public String position;
    public MessageProjectBean messageProjectVo; //关联项目
}
