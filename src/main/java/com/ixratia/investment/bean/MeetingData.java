/*
 * Holds a meeting request's parties, phone, company, date, address and type, and formats them into
 * multi-line display text.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

public class MeetingData {

    public String senderId;
    public String receiverId;
    public String phone;
    public String companyName;
    public String date;
    public String address;
    public int type;

    /**
     * Builds lines for project, type and time, an address line only for type 1, and a final phone
     * line with no trailing newline. Type 1 therefore yields five lines and any other type four.
     */
    public String getInterviewApply() {
        StringBuffer sb = new StringBuffer();
        sb.append("项目：");
        sb.append(companyName);
        sb.append("\n");

        sb.append("类型：");
        // type 1 is an in-person meeting, anything else a phone call
        String meetingType = type == 1 ? "面谈\n" : "电话\n";
        sb.append(meetingType);
        sb.append("时间：");
        sb.append(date);
        sb.append("\n");
        if (type == 1) {
            sb.append("地址：");
            sb.append("" + address);
            sb.append("\n");
        }
        sb.append("电话：");
        // After its label, the phone is left blank when it is empty, null or the literal text
        // "null".
        if (!TextUtils.isEmpty(phone) && !"null".equals(phone)) {
            sb.append("" + phone);
        }
        return sb.toString();
    }
}
