/*
 * Public-field record of one table row, grouped by where each part is shown. The left side takes
 * identity text and tags, the right side takes financing and rank text, and chart data and a
 * dynamics section follow. Three static nested types hold list items: LastReceivers with an id,
 * type, name and value; NewsList with a title and link; and Industry with an id and name.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class HotTrackTableBean {

	
	public String id;
	/**
	 * A plain int code; the comment lists 1 to 4, and nothing here checks the range.
	 */
	public int loadType; //1.最左侧模块 2.数据详情 3. 动静态结合 4.右侧标签名云
	public String tenant_id;
	public String object_describe_api_name;
	public String record_type;
	
	//左侧从此部分获取
	public String name;
	public JTLogoBean logo;//logo
	public String short_description; //简介
	public List<JTInfoBean> brand_name; //标签详情
	
	public List<Industry> industry_tag;
	public String industry_name;
	
	//右侧从此部分获取
	public String finance_count;
	public String finance_phase;
	/**
	 * Unlike the neighboring financing values, this one is held as a long.
	 */
	public long finance_date;
	public List<JTInfoBean> investor;
	public List<JTInfoBean> cid;
	
	public String hot_value;
	public String rank;
	public String diff;
	public String differ_range;
	//有投资机构的图标展示数据
	public JTFundBean finance_amount;
	
	//有近期投资规模的图标展示数据
	public List<CompanyReportData> source;
	
	//没有投资机构的榜单展示数据
	public List<LastReceivers> track_name; //近期投资标签
	public String rose_company;            //新秀公司
	public String fall_company;            //快退公司
	public String flat_company;            //新上公司
	public String tag_hot;                 //热度排名
	public String tag_remark;                 //标签评论
	
	public List<LastReceivers> last_receivers_app;
	
	
	//动态模块
	public List<LastReceivers> cid_name; //最新动态
	/**
	 * A number kept apart from cid_name; nothing ties it to that list's size.
	 */
	public int cid_num; //公司数量
	
	public String comment1;//关于本领域内的动态
	
	public String industry_v2;                 //一级行业标签
	public List<NewsList> news_out_link;                 //新闻链接
	
	/**
	 * Item type shared by track_name, last_receivers_app and cid_name; type is a string code, not
	 * an int.
	 */
	public static class LastReceivers {
		public String id;
		public String type; // 1 article 2 video 3 brand
		public String name;
		public String value;
		
	}
	public static class NewsList {
		public String title;
		public String link;
	}
	
	public static class Industry {
		public String id;
		public String name;
	}
}
