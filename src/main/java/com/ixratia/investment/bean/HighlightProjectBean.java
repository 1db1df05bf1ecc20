package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * 亮点 项目bean
 */

public class HighlightProjectBean implements Serializable{
	public int id;
	public String name;//name
	public String brief;//project brief
	public String logo;//logo
	public boolean isFinancing;//是否融资
	public String lightWord;//亮点内容
	public boolean selected;//是否选中
	/**
	 * A new instance holds 0, which is none of the three states listed.
	 */
	public int lightWordStatus;//1为待审核，2为审核通过，3为审核不通过
	public boolean isActive;//控制动画
	public String rejectReason;//审核原因
}
