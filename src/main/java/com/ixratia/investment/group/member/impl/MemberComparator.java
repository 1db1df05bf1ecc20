/*
 * Orders group members by their first pinyin letter only, comparing them as strings.
 */
package com.ixratia.investment.group.member.impl;

import com.ixratia.investment.bean.GroupMemberInfo;

import java.util.Comparator;

public class MemberComparator implements Comparator<GroupMemberInfo> {
  @Override
  public int compare(GroupMemberInfo o1, GroupMemberInfo o2) {
    return o1.pinYinFirst.compareTo(o2.pinYinFirst);
  }
}
