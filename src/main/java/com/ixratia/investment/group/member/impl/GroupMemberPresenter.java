/*
 * Loads a group's member list for one of several screen modes, turns it into a list grouped by
 * first pinyin letter with header rows, and passes the selected members on to the mode's action
 * (mention, add, delete, create, set manager or transfer). memberType is fixed in the constructor
 * and picks both the request made in getData and the action run in handleData. Every load goes
 * through memberListTransformer, which filters by mode, sorts, inserts headers and fills
 * groupMembers, pinYinFirstList and pinYinFirstPositions. The search, full-list and multi-select
 * methods then work from that cached state. The view adds and removes entries in checkedMembers,
 * and their uids are joined with commas for the server requests.
 */
package com.ixratia.investment.group.member.impl;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.GroupMemberInfo;
import com.ixratia.investment.bean.GroupUserInfo;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.group.member.GroupMemberView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.PinYinUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class GroupMemberPresenter extends ListBasePresenter<List<GroupMemberInfo>> {

  public static final int MODE_NORMAL = 0;//@群成员

  public static final int MODE_ADD = 1;//添加成员

  public static final int MODE_DELETE = 2;//删除成员

  public static final int MODE_CREATE = 3;//创建群聊

  public static final int MODE_SET_MANAGER = 4;//设置管理员

  public static final int MODE_TRANSFER = 5;//转让群

  public static final int MODE_USER_LIST = 6;//查看全部群成员

  /**
   * 列表模式，决定加载哪种成员列表以及点击按钮后的操作
   */
  private int memberType;

  /**
   * These share their values with MODE_DELETE, MODE_ADD and MODE_SET_MANAGER, so passing one
   * selects the same switch branches.
   */
  public static final int MODE_DELETE_ALT = 2;

  public static final int MODE_ADD_ALT = 1;

  public static final int MODE_SET_MANAGER_ALT = 4;

  public static final String KEY_GROUP_ID = "GROUP_ID";

  public static final String KEY_GROUP_NAME = "GROUP_NAME";

  public static final String KEY_GROUP_PARCELABLE = "GROUP_PARCELABLE";

  public static final String KEY_MEMBER_TYPE = "MEMBER_TYPE";

  /**
   * Header letters in list order, for the side index; each header's row position is kept in
   * pinYinFirstPositions.
   */
  private List<String> pinYinFirstList = new ArrayList<>();

  /**
   * Cache of the last loaded list, including header rows, and in MODE_NORMAL the leading "all"
   * entry; search, full-list and multi-select read it, and successful delete and add calls remove
   * the checked members from it.
   */
  private List<GroupMemberInfo> groupMembers = new ArrayList<>();

  /**
   * Members the view has ticked, in the order they were added; their uids become the
   * comma-separated id string of each action request.
   */
  private List<GroupMemberInfo> checkedMembers = new ArrayList<>();

  /**
   * Header letter mapped to that header's row index in the list last shown; a search rebuilds it
   * against the filtered list.
   */
  private Map<String, Integer> pinYinFirstPositions = new HashMap<>();

  private int groupId;

  public boolean isCheckable = true;

  /**
   * When true, atMembers mentions everyone and ignores checkedMembers.
   */
  public boolean isAtAll;

  /**
   * type should be one of the MODE_* values; any other value loads nothing and handleData does
   * nothing; id is passed to every API call.
   */
  public GroupMemberPresenter(int type, int id) {
    this.memberType = type;
    this.groupId = id;
  }

  /**
   * 新建群聊
   */
  private void createGroup(final GroupMemberView view) {
    addSubscription(ApiFactory.getMessageAPI()
        .createGroup(groupId, joinCheckedUids())
        .map(ResponseHandler.extractResponse())
        .compose(RxSchedulers.switchSchedulers())
        .subscribe(group -> {
          if (view != null) {
            view.createGroup(group);
          }
        }, throwable -> getMvpView().showErrorInfo(
            NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接")));
  }

  /**
   * 请求添加用户列表
   */
  private void loadAddableMembers() {
    addSubscription(ApiFactory.getMessageAPI()
        .adduserlistGroup(groupId)
        .map(ResponseHandler.extractResponse())
        .map(memberListTransformer())
        .compose(RxSchedulers.<List<GroupMemberInfo>>switchSchedulers())
        .subscribe(members -> getMvpView().showContent(members, true),
            throwable -> showNetworkError(true)));
  }

  /**
   * 获取已选中用户的uids
   */
  private String joinCheckedUids() {
    // With no selection the id string is empty rather than null; for checked uids 3 and 7 the
    // result is "3,7".
    if (checkedMembers.size() == 0) {
      return "";
    }
    StringBuilder sb = new StringBuilder();
    for (GroupMemberInfo checkGroupMember : checkedMembers) {
      if (sb.length() > 0) {
        sb.append(",");
      }
      sb.append(checkGroupMember.uid);
    }
    return sb.toString();
  }

  /**
   * 加载可删除的联系人列表
   */
  private void loadDeletableMembers() {
    addSubscription(ApiFactory.getMessageAPI()
        .deluserlist(groupId)
        .map(ResponseHandler.extractResponse())
        .map(memberListTransformer())
        .compose(RxSchedulers.<List<GroupMemberInfo>>switchSchedulers())
        .subscribe(data -> getMvpView().showContent(data, true),
            throwable -> showNetworkError(true)));
  }

  private void loadMembers() {
    addSubscription(ApiFactory.getMessageAPI()
        .userlist(groupId)
        .map(ResponseHandler.extractResponse())
        .map(memberListTransformer())
        .compose(RxSchedulers.<List<GroupMemberInfo>>switchSchedulers())
        .subscribe(data -> getMvpView().showContent(data, true),
            throwable -> showNetworkError(true)));
  }

  /**
   * MODE_USER_LIST and MODE_NORMAL share the full member list, and delete, set-manager and
   * transfer all start from the deletable list before memberListTransformer filters it further.
   */
  private void getData() {
    switch (memberType) {
      case MODE_USER_LIST:
      case MODE_NORMAL:
        loadMembers();
        break;
      case MODE_ADD:
        loadAddableMembers();
        break;
      case MODE_DELETE:
      case MODE_SET_MANAGER:
      case MODE_TRANSFER:
        loadDeletableMembers();
        break;
      case MODE_CREATE:
        loadCreatableMembers();
        break;
      default:
        break;
    }
  }

  /**
   * 重置ShowCheck标记
   */
  private void resetShowCheck(List<GroupMemberInfo> members) {
    if (members == null || members.size() == 0) {
      return;
    }
    for (GroupMemberInfo member : members) {
      member.showCheck = false;
    }
  }

  private void removeInGroupMembers(List<GroupMemberInfo> members) {
    if (members == null || members.size() == 0) {
      return;
    }
    // Matches are gathered first and removed afterwards, because removing from the list while the
    // for-each loop walks it would throw ConcurrentModificationException.
    List<GroupMemberInfo> inGroupMembers = null;
    for (GroupMemberInfo member : members) {
      //筛选出已在群内的成员
      if (member.inGroup) {
        if (inGroupMembers == null) {
          inGroupMembers = new ArrayList<>();
        }
        inGroupMembers.add(member);
      }
    }
    if (inGroupMembers != null && inGroupMembers.size() > 0) {
      //从原始数据中将已经在群内的成员过滤掉
      members.removeAll(inGroupMembers);
      inGroupMembers.clear();
    }
  }

  /**
   * 转让模式下只保留userRole为4的成员，其他模式下给userRole为2的成员显示管理员标识
   *
   * @param members 群成员list
   */
  private void filterGroupManagers(List<GroupMemberInfo> members) {
    // Only MODE_SET_MANAGER and MODE_TRANSFER reach here from memberListTransformer, so the
    // flagging branch runs for set-manager only.
    if (members == null || members.size() == 0) {
      return;
    }
    List<GroupMemberInfo> removes = null;
    for (GroupMemberInfo member : members) {
      if (memberType == MODE_TRANSFER) {
        if (member.userRole != 4) {
          if (removes == null) {
            removes = new ArrayList<>();
          }
          removes.add(member);
        }
      } else {
        if (member.userRole == 2) {
          member.showDeleteGroupManager = true;
        }
      }
    }
    if (removes != null && removes.size() > 0) {
      members.removeAll(removes);
      removes.clear();
    }
  }

  public void addCheckedView(GroupMemberInfo info) {
    checkedMembers.add(info);
  }

  public void changeGroupManager(final GroupMemberView view, GroupMemberInfo info) {
    StringBuilder memberIds = new StringBuilder();
    // A null info sends an empty id string instead of failing.
    if (info != null) {
      memberIds.append(info.uid);
    }
    addSubscription(ApiFactory.getMessageAPI()
        .changeGroupOwner(groupId, memberIds.toString())
        .map(ResponseHandler.filterResponse())
        .compose(RxSchedulers.switchSchedulers())
        .subscribe(response -> {
          // A response is treated as success only when code is 0 and a view was given; any other
          // case shows the server's msg.
          if (view != null && response.code == 0) {
            view.changeGroupManager();
          } else {
            getMvpView().showErrorInfo(response.msg);
          }
        }, throwable -> showNetworkError(false)));
  }

  public void changeMoreSelectView(final GroupMemberView view) {
    // Works on groupMembers in place, so the ticks and the removed "all" entry stay in the cache
    // for later searches and full-list reloads.
    addSubscription(Observable.just(groupMembers)
        .map(members -> {
          //多选时显示勾选框，并去掉uid为-1的“所有人”项
          if (members != null && members.size() != 0) {
            GroupMemberInfo allMember = null;
            for (GroupMemberInfo member : members) {
              member.showCheck = true;
              if (member.uid == -1) {
                allMember = member;
              }
            }
            if (allMember != null) {
              members.remove(allMember);
            }
          }
          return members;
        })
        .compose(RxSchedulers.<List<GroupMemberInfo>>switchSchedulers())
        .subscribe(data -> view.changeMoreSelect(data), throwable -> showNetworkError(true)));
  }

  public void clearCheckedViewInfos() {
    checkedMembers.clear();
  }

  public void delCheckedView(GroupMemberInfo info) {
    checkedMembers.remove(info);
  }

  public void deleteGroupMemer(final GroupMemberView view) {
    StringBuilder memberIds = new StringBuilder();
    if (checkedMembers.size() != 0) {
      for (GroupMemberInfo member : checkedMembers) {
        if (memberIds.length() > 0) {
          memberIds.append(",");
        }
        memberIds.append(member.uid);
      }
    }
    addSubscription(ApiFactory.getMessageAPI()
        .deluser(groupId, memberIds.toString())
        .map(ResponseHandler.filterResponse())
        .compose(RxSchedulers.switchSchedulers())
        .subscribe(response -> {
          if (view != null && response.code == 0) {
            // Keeps the cache in step with the server so that a later search or full-list reload
            // no longer shows the deleted members.
            groupMembers.removeAll(checkedMembers);
            view.delGroupMember();
          } else {
            getMvpView().showErrorInfo(response.msg);
          }
        }, throwable -> showNetworkError(false)));
  }

  /**
   * Rebuilds the letter index from the header rows of the full cache, undoing any search; each
   * header's stored pinYinFirstPosition is its own row index, so "B" at row 3 maps back to 3.
   */
  public void getAllGroupData() {
    addSubscription(Observable.just(groupMembers)
        .map(groupMemberInfos -> {
          pinYinFirstList.clear();
          pinYinFirstPositions.clear();
          for (GroupMemberInfo info : groupMemberInfos) {
            if (info.itemType == 1) {
              pinYinFirstList.add(info.pinYinFirst);
              pinYinFirstPositions.put(info.pinYinFirst, info.pinYinFirstPosition);
            }
          }
          return pinYinFirstPositions;
        })
        .compose(RxSchedulers.switchSchedulers())
        .subscribe(pinYinFirstPositions -> getMvpView().showContent(groupMembers, true),
            throwable -> showNetworkError(true)));
  }

  public List<GroupMemberInfo> getCheckedViewInfos() {
    return checkedMembers;
  }

  public int getCheckedViewPosition(GroupMemberInfo info) {
    return checkedMembers.indexOf(info);
  }

  public int getCheckedViewSize() {
    return checkedMembers.size();
  }

  public int getGroupMemberSize() {
    return groupMembers.size();
  }

  public List<String> getPinYinFirstList() {
    return pinYinFirstList;
  }

  public int getPinYinFirstPosition(String string) {
    // Returns -1 for a letter that has no header in the list currently shown.
    int result = -1;
    if (pinYinFirstPositions.containsKey(string)) {
      result = pinYinFirstPositions.get(string);
    }
    return result;
  }

  /**
   * Filters the cached list by substring match on getString() without changing groupMembers; the
   * letter index is rebuilt against the filtered list.
   */
  public void getSearchData(String s) {
    addSubscription(Observable.just(groupMembers)
        .map(groupMemberInfos -> {
          pinYinFirstList.clear();
          pinYinFirstPositions.clear();
          List<GroupMemberInfo> groupUserInfoList = new ArrayList<>();
          if (groupMemberInfos.size() == 0) {
            return groupUserInfoList;
          }
          for (GroupMemberInfo info : groupMemberInfos) {
            // Header rows are never matched on their own; a header is only pulled in by a matching
            // member.
            if (info.itemType == 1) {
              continue;
            }
            if (info.getString().contains(s)) {
              // The member's pinYinFirstPosition points into the full cache, not the filtered
              // list, so its header is fetched from there; e.g. if only the member under header
              // "B" matches, the result is [header B, member] and B maps to 0.
              GroupMemberInfo temp = groupMemberInfos.get(info.pinYinFirstPosition);
              // A header is added once, before the first match under it; later matches under the
              // same letter are appended after it.
              if (groupUserInfoList.indexOf(temp) == -1) {
                groupUserInfoList.add(temp);
                pinYinFirstList.add(temp.pinYinFirst);
                pinYinFirstPositions.put(temp.pinYinFirst, groupUserInfoList.size() - 1);
              }
              groupUserInfoList.add(info);
            }
          }
          return groupUserInfoList;
        })
        .compose(RxSchedulers.switchSchedulers())
        .subscribe(list -> getMvpView().showContent(list, true), throwable -> showNetworkError(true)));
  }

  /**
   * MODE_USER_LIST has no action, so the button does nothing in that mode.
   */
  public void handleData(final GroupMemberView view) {
    switch (memberType) {
      case MODE_NORMAL:
        //点击按钮后，选中列表中的用户@对话
        atMembers(view);
        break;
      case MODE_ADD:
        addGroupMember(view);
        break;
      case MODE_DELETE:
        deleteGroupMemer(view);
        break;
      case MODE_SET_MANAGER:
        setGroupManager(view);
        break;
      case MODE_CREATE:
        createGroup(view);
        break;
      case MODE_TRANSFER:
        transferGroupOwner(view);
        break;
    }
  }

  @Override
  public void onRefresh() {
    getData();
  }

  /**
   * 点击按钮后，取消设置群管理员
   */
  public void removeGroupManager(final GroupMemberView view, GroupMemberInfo info) {
    addSubscription(ApiFactory.getMessageAPI()
        .cancelGroupOwner(groupId, info.uid)
        .map(ResponseHandler.filterResponse())
        .compose(RxSchedulers.switchSchedulers())
        .subscribe(response -> {
          if (view != null && response.code == 0) {
            view.cancelGroupManager(info);
          } else {
            getMvpView().showErrorInfo(response.msg);
          }
        }, throwable -> showNetworkError(false)));
  }

  public void setGroupManager(final GroupMemberView view) {
    StringBuilder memberIds = new StringBuilder();
    if (checkedMembers.size() != 0) {
      for (GroupMemberInfo member : checkedMembers) {
        if (memberIds.length() > 0) {
          memberIds.append(",");
        }
        memberIds.append(member.uid);
      }
    }
    addSubscription(ApiFactory.getMessageAPI()
        .setGroupOwner(groupId, memberIds.toString())
        .map(ResponseHandler.filterResponse())
        .compose(RxSchedulers.switchSchedulers())
        .subscribe(response -> {
          if (view != null && response.code == 0) {
            view.setGroupManager();
          } else {
            getMvpView().showErrorInfo(response.msg);
          }
        }, throwable -> showNetworkError(false)));
  }

  @Override
  public void start() {
    getData();
  }

  /**
   * showErrorPage true replaces the content with an error page, which is used for failed loads;
   * actions pass false and keep the list on screen. The message comes 500 ms later and is skipped
   * if the view has detached by then.
   */
  private void showNetworkError(boolean showErrorPage) {
    if (showErrorPage) {
      getMvpView().showErrorPage("网络错误");
    }
    ViewUtils.postDelayed(() -> {
      if (isViewNotAttached()) {
        return;
      }
      // The text depends on connectivity: a request failure when online, a disconnected message
      // when offline.
      getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
    }, 500L);
  }

  private Func1<List<GroupMemberInfo>, List<GroupMemberInfo>> memberListTransformer() {
    return data -> {
      // The cache is cleared first, so an empty response leaves groupMembers empty and returns it
      // without touching the letter index.
      groupMembers.clear();
      if (data.size() > 0) {//按拼音排序
        switch (memberType) {
          case MODE_NORMAL:
            resetShowCheckFlags(data);
            removeSelfFromList(data);
            break;
          case MODE_ADD:
            removeInGroupMembers(data);
            break;
          case MODE_SET_MANAGER:
            filterGroupManagers(data);
            break;
          case MODE_TRANSFER:
            filterGroupManagers(data);
            resetShowCheck(data);
            break;
          case MODE_USER_LIST:
            resetShowCheck(data);
            break;
          default:
            break;
        }
        // Filtering runs before the index is rebuilt, so removed members never produce a header.
        pinYinFirstPositions.clear();
        pinYinFirstList.clear();
        for (GroupMemberInfo involveContact : data) {
          // Members must have pinYinFirst filled before sorting, since the comparator orders by
          // that field alone.
          fillPinYin(involveContact);
        }
        Collections.sort(data, new MemberComparator());
        // Inserting a header at i shifts the current member to i+1, and the next iteration then
        // sees it with an unchanged letter and skips it; e.g. sorted [A1, A2, B1] becomes [#A, A1,
        // A2, #B, B1] with A at 0 and B at 3.
        for (int i = 0; i < data.size(); i++) {
          GroupMemberInfo info = data.get(i);
          if (pinYinFirstList.size() == 0) {
            data.add(i, new GroupMemberInfo(AppUtils.isAtoZ(info.pinYinFirst) ? info.pinYinFirst : "#", 1));
            pinYinFirstList.add(AppUtils.isAtoZ(info.pinYinFirst) ? info.pinYinFirst : "#");
            pinYinFirstPositions.put(pinYinFirstList.get(pinYinFirstList.size() - 1), i);
          } else if (!pinYinFirstList.get(pinYinFirstList.size() - 1).equals(info.pinYinFirst)) {
            // Every first character outside A to Z falls under one "#" header: after a "#" header,
            // a following non-letter member gets no new header even if its character differs.
            if (!(pinYinFirstList.get(pinYinFirstList.size() - 1).equals("#") && !AppUtils.isAtoZ(info.pinYinFirst))) {
              data.add(i, new GroupMemberInfo(AppUtils.isAtoZ(info.pinYinFirst) ? info.pinYinFirst : "#", 1));
              pinYinFirstList.add(AppUtils.isAtoZ(info.pinYinFirst) ? info.pinYinFirst : "#");
              pinYinFirstPositions.put(pinYinFirstList.get(pinYinFirstList.size() - 1), i);
            }
          }
        }
        // Second pass: each entry still at -1 gets the index of the nearest header above it, which
        // getSearchData uses later to find that header.
        int currentTempFirstPosition = 0;
        int index = 0;
        for (GroupMemberInfo involveContact : data) {
          if (involveContact.itemType == 1) {
            currentTempFirstPosition = index;
          }
          if (involveContact.pinYinFirstPosition == -1) {
            involveContact.pinYinFirstPosition = currentTempFirstPosition;
          }
          index++;
        }
        //@对话界面，群成员列表里面添加“所有人@”的选项
        if (memberType == MODE_NORMAL) {
          // The uid -1 "all" entry is inserted after headers and positions have been assigned, so
          // those positions are shifted by one.
          for (GroupMemberInfo involveContact : data) {
            // Every stored index moves down one row because the "all" entry is inserted at row 0
            // afterwards; e.g. header B at 3 becomes 4.
            involveContact.pinYinFirstPosition++;
          }
          for (Map.Entry<String, Integer> entry : pinYinFirstPositions.entrySet()) {
            entry.setValue(entry.getValue() + 1);
          }
          data.add(0, new GroupMemberInfo(-1, "所有人", false));
        }
        groupMembers.addAll(data);
      }
      return groupMembers;
    };
  }

  private void resetShowCheckFlags(List<GroupMemberInfo> datas) {
    if (datas != null && datas.size() > 0) {
      for (GroupMemberInfo groupMemberInfo : datas) {
        groupMemberInfo.showCheck = false;
      }
    }
  }

  private void removeSelfFromList(List<GroupMemberInfo> datas) {
    if (datas == null || datas.size() == 0) {
      return;
    }
    List<GroupMemberInfo> selfs = null;
    for (GroupMemberInfo it : datas) {
      // Every entry whose uid equals the logged-in user's uid is dropped, so the user cannot
      // mention themselves.
      if (UserManager.getInstance().getUID() == it.uid) {
        if (selfs == null) {
          selfs = new ArrayList<>();
        }
        selfs.add(it);
      }
    }
    if (selfs != null && selfs.size() > 0) {
      datas.removeAll(selfs);
      selfs.clear();
    }
  }

  /**
   * 转让群主
   *
   * @param view 群成员界面
   */
  private void transferGroupOwner(final GroupMemberView view) {
    StringBuilder memberIds = new StringBuilder();
    if (checkedMembers.size() != 0) {
      // Ownership goes to exactly one member: a second selection shows an error and sends no
      // request, while an empty selection still sends an empty id string.
      if (checkedMembers.size() > 1) {
        getMvpView().showErrorInfo("只能将管理员转移给一名成员");
        return;
      } else {
        for (GroupMemberInfo member : checkedMembers) {
          if (memberIds.length() > 0) {
            memberIds.append(",");
          }
          memberIds.append(member.uid);
        }
      }
    }
    addSubscription(ApiFactory.getMessageAPI()
        .changeGroupOwner(groupId, memberIds.toString())
        .map(ResponseHandler.filterResponse())
        .compose(RxSchedulers.switchSchedulers())
        .subscribe(response -> {
          if (view != null && response.code == 0) {
            view.changeGroupManager();
          } else {
            getMvpView().showErrorInfo(response.msg);
          }
        }, throwable -> showNetworkError(false)));
  }

  /**
   * 请求创建群聊时可选的用户列表
   */
  private void loadCreatableMembers() {
    addSubscription(ApiFactory.getMessageAPI()
        .adduserlistCreate(groupId)
        .map(ResponseHandler.extractResponse())
        .map(memberListTransformer())
        .compose(RxSchedulers.<List<GroupMemberInfo>>switchSchedulers())
        .subscribe(members -> getMvpView().showContent(members, true),
            throwable -> showNetworkError(true)));
  }

  /**
   * 点击按钮后，选中列表中的用户@对话
   */
  private void atMembers(GroupMemberView view) {
    // Mentioning everyone goes straight to the view with a null list, with no selection check.
    if (isAtAll) {//@所有人
      view.atGroupMember(true, null);
    } else {
      if (checkedMembers.size() == 0) {
        getMvpView().showErrorInfo("请选择要提醒的用户");
        return;
      }
      // Each checked member becomes a GroupUserInfo holding its uid as a string and its name, in
      // selection order.
      addSubscription(Observable.just(checkedMembers)
          .map(groupMemberInfos -> {
            List<GroupUserInfo> groupUserInfoList = new ArrayList<>();
            for (GroupMemberInfo info : groupMemberInfos) {
              groupUserInfoList.add(new GroupUserInfo(String.valueOf(info.uid), info.name));
            }
            return groupUserInfoList;
          })
          .compose(RxSchedulers.<List<GroupUserInfo>>switchSchedulers())
          .subscribe(list -> view.atGroupMember(false, list),
              throwable -> showNetworkError(false)));
    }
  }

  private void fillPinYin(GroupMemberInfo groupMemberInfo) {
    // A member with an empty name keeps its pinyin fields unchanged; an empty pinyin result leaves
    // pinYinFirst unset, since substring(0, 1) needs at least one character.
    if (TextUtils.isEmpty(groupMemberInfo.name)) {
      return;
    }
    groupMemberInfo.pinYin = PinYinUtils.getFirstSpell(groupMemberInfo.name);
    groupMemberInfo.pinYinAbridge = PinYinUtils.getUpperChar(groupMemberInfo.pinYin);
    if (TextUtils.isEmpty(groupMemberInfo.pinYin)) {
      return;
    }
    // Only the first character is kept, upper-cased, so it matches the A to Z check used for
    // headers.
    groupMemberInfo.pinYinFirst = groupMemberInfo.pinYin.substring(0, 1).toUpperCase();
  }

  @Override
  public void onLoadingMore() {
  }

  private void addGroupMember(final GroupMemberView view) {
    StringBuilder memberIds = new StringBuilder();
    if (checkedMembers.size() != 0) {
      for (GroupMemberInfo member : checkedMembers) {
        if (memberIds.length() > 0) {
          memberIds.append(",");
        }
        memberIds.append(member.uid);
      }
    }
    addSubscription(ApiFactory.getMessageAPI()
        .adduser(groupId, memberIds.toString())
        .map(ResponseHandler.filterResponse())
        .compose(RxSchedulers.switchSchedulers())
        .subscribe(response -> {
          if (view != null && response.code == 0) {
            // On success the added members are taken out of the cached list before the view is
            // told.
            groupMembers.removeAll(checkedMembers);
            view.delGroupMember();
          } else {
            getMvpView().showErrorInfo(response.msg);
          }
        }, throwable -> showNetworkError(false)));
  }

}
