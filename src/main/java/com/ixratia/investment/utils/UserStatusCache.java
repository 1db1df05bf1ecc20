/*
 * Holds per-profile boolean flags in memory for the whole process: follow state, a speaker-tip
 * flag, club follow state and block state. Only true values are stored, because saving false
 * removes the key, so an unknown id and a false flag read the same and every getter returns false
 * for both. All reads and writes go through synchronized methods of the single lazily created
 * instance.
 */
package com.ixratia.investment.utils;

import java.util.HashMap;
import java.util.Map;

public class UserStatusCache {

  /**
   * volatile is needed for the double-checked locking below, so another thread never sees a
   * half-built instance.
   */
  private static volatile UserStatusCache instance;

  private UserStatusCache() {
    if (peopleFocusStatus == null) {
      peopleFocusStatus = new HashMap<>();
    }
    if (peopleFocusSpeakerTipStatus == null) {
      peopleFocusSpeakerTipStatus = new HashMap<>();
    }
    if (clubFocusStatus == null) {
      clubFocusStatus = new HashMap<>();
    }
    if (blocksStatus == null) {
      blocksStatus = new HashMap<>();
    }
  }

  public static UserStatusCache getInstance() {
    // The outer check avoids locking once the instance exists. The inner check, under the lock,
    // stops two threads that both passed the outer check from each constructing one.
    if (null == instance) {
      synchronized (UserStatusCache.class) {
        if (null == instance) {
          instance = new UserStatusCache();
        }
      }
    }
    return instance;
  }

  private Map<String, Boolean> peopleFocusStatus;         //用户关注状态
  private Map<String, Boolean> peopleFocusSpeakerTipStatus;
  private Map<String, Boolean> clubFocusStatus;
  private Map<String, Boolean> blocksStatus;              //用户内容屏蔽状态

  /**
   * All four maps are emptied under one lock, so a reader never sees some flags cleared and others
   * not.
   */
  public synchronized void clear() {
    peopleFocusStatus.clear();
    peopleFocusSpeakerTipStatus.clear();
    clubFocusStatus.clear();
    blocksStatus.clear();
  }

  public synchronized boolean getBlocksStatus(String progileId) {
    // Checking the key first means get never returns null, which would fail when unboxed to
    // boolean.
    if (!blocksStatus.containsKey(progileId)) {
      return false;
    }
    return blocksStatus.get(progileId);
  }

  public synchronized boolean getClubFocusStatus(String profileId) {
    if (!clubFocusStatus.containsKey(profileId)) {
      return false;
    }
    return clubFocusStatus.get(profileId);
  }

  public synchronized boolean getPeopleFocusSpeakerTipStatus(String profileId) {
    if (!peopleFocusSpeakerTipStatus.containsKey(profileId)) {
      return false;
    }
    return peopleFocusSpeakerTipStatus.get(profileId);
  }

  public synchronized boolean getPeopleFocusStatus(String profileId) {
    if (!peopleFocusStatus.containsKey(profileId)) {
      return false;
    }
    return peopleFocusStatus.get(profileId);
  }

  public synchronized void saveBlockStatus(String profileId, boolean status) {
    // Removing on false keeps each map holding only true entries, which the getters rely on.
    if (!status) {
      blocksStatus.remove(profileId);
    } else {
      blocksStatus.put(profileId, true);
    }
  }

  public synchronized void saveClubFocusStatus(String profileId, boolean status) {
    if (!status) {
      clubFocusStatus.remove(profileId);
    } else {
      clubFocusStatus.put(profileId, true);
    }
  }

  public synchronized void savePeopleFocusSpeakerTipStatus(String profileId, boolean status) {
    if (!status) {
      peopleFocusSpeakerTipStatus.remove(profileId);
    } else {
      peopleFocusSpeakerTipStatus.put(profileId, true);
    }
  }

  public synchronized void savePeopleFocusStatus(String profileId, boolean status) {
    if (!status) {
      peopleFocusStatus.remove(profileId);
    } else {
      peopleFocusStatus.put(profileId, true);
    }
  }
}
