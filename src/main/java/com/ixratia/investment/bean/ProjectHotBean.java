/*
 * Serializable hot or recommended project entry. It holds display fields, financing phase and
 * amount strings, a double score and a current Phase object. is_perfect is an int flag rather than
 * a boolean.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class ProjectHotBean implements Serializable{

    public boolean hasBP;
    public String brief;
    public String phase;
    public String industry;
    public int ccid;
    public String logo;
    public String name;
    public boolean bp;
    public String need;
    public String hot;

    public int position; //我发现的和热门推荐 关注的type

    // 热门项目中 新加的字段

    public int is_perfect;//  0 1
    public String amount;//  融资金额

    public String finance_phase;//  融资阶段

    public double score;//  评分

    public String currentEvaluate;//  当前评估

    public Phase currentPhase;

    public int financeAmountUnit; // 1 表示需要转换成强显货币单位

}
