/*
 * Keeps app-wide lists of open BaseActivity instances in opening order, with the newest at the
 * end, and finishes groups of them on request. The main stack grows through add and shrinks
 * through remove. Login screens are also kept in a second list so they can be closed together.
 * When limitEnabled is set, the stack size at the next add becomes a base position: later adds can
 * evict an activity above it, clearClose finishes everything from the base upward, and remove
 * switches the limit off once the stack shrinks back to the base. Tag and single-instance lists
 * are exposed for callers to fill and read.
 */
package com.ixratia.investment.utils;

import android.app.Activity;

import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.module.main.view.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityStackManager {
    private static ActivityStackManager instance = null;
    private List<BaseActivity> activityStack;
    private List<BaseActivity> loginActivityStack;
    public List<BaseActivity> tagActivityList;
    public List<String> tagList;
    public List<BaseActivity> singleInstanceActivities;
    /**
     * Read by add: while true, the stack size at the next add is stored as baseIndex and growth
     * above it is capped; remove turns it back off.
     */
    public boolean limitEnabled;
    /**
     * True once at least two activities sit above baseIndex, as computed on each add while
     * limitEnabled is set.
     */
    public boolean exceedsLimit;
    /** Set when a company profile page opens. */
    public boolean companyPageOpened;
    /**
     * Stack size at the moment the limit took effect, or -1 when no base is set; clearClose
     * finishes positions at or above it.
     */
    private int baseIndex = -1;

    private ActivityStackManager() {
        activityStack = new ArrayList<>();
        loginActivityStack = new ArrayList<>();
        tagActivityList = new ArrayList<>();
        tagList = new ArrayList<>();
        singleInstanceActivities = new ArrayList<>();
    }

    private int getActivityCount() {
        return activityStack.size();
    }

    /**
     * Lazily creates the shared manager on first call, with a second null check under the class
     * lock.
     */
    public static ActivityStackManager get() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    public void add(BaseActivity activity) {
        if (limitEnabled) {
            if (baseIndex == -1) {
                baseIndex = getActivityCount();
            }
            // Example: baseIndex 3 with 5 entries gives 5 - 3 = 2, so the limit counts as
            // exceeded.
            exceedsLimit = (getActivityCount() - baseIndex) >= 2;
            // This eviction runs before the duplicate check below, so re-adding an activity
            // already listed can still finish another one. Example: baseIndex 3 with 11 entries
            // finishes and removes the entry at index 4.
            if (activityStack.size() > 10 && exceedsLimit) { // 栈超限时结束基准位置之后的第一个Activity
                BaseActivity firstAfterBase = activityStack.get(baseIndex + 1);
                firstAfterBase.finish();
                remove(firstAfterBase);
            }
        }
        // add never inserts the same activity twice.
        if (activityStack.contains(activity)) {
            return;
        }
        activityStack.add(activity);
    }

    /**
     * Adds to the login list only, with no duplicate check; add must be called separately for the
     * activity to be in the main stack.
     */
    public void addLogin(BaseActivity activity) {
        loginActivityStack.add(activity);
    }


    /**
     * Finishes activities from the top down to and including index baseIndex. Example: baseIndex 3
     * with 6 entries finishes indices 5, 4 and 3; removing index 3 drops the count to 3, so remove
     * resets baseIndex to -1 and the next check ends the loop. With no base set nothing is
     * finished.
     */
    public void clearClose() {
        for (int i = getActivityCount(); i > 0; i--) {
            if (i == baseIndex || baseIndex == -1) {
                break;
            }
            BaseActivity activity = activityStack.get(i - 1);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
            remove(activity);
        }
        baseIndex = -1;
    }

    public void clearTagActivityList() {
        tagActivityList.clear();
    }

    public void clearTagList() {
        tagList.clear();
    }

    public void closeLoginActivity() {
        if (loginActivityStack.size() == 0) {
            return;
        }
        // Walks from the newest login screen, finishing any not already finishing and dropping it
        // from both lists; going downward keeps each removal from shifting entries not yet
        // visited.
        for (int i = loginActivityStack.size() - 1; i >= 0; i--) {
            BaseActivity activity = loginActivityStack.get(i);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
            loginActivityStack.remove(activity);
            activityStack.remove(activity);
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishActs(boolean finishMainActivity) {
        // An empty main stack returns at once, so login screens are not closed then either.
        // Otherwise login screens go first, then the main stack is walked top down; MainActivity
        // instances stay open and listed when finishMainActivity is false.
        if (getActivityCount() == 0) {
            return;
        }
        closeLoginActivity();
        loginActivityStack.clear();
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            BaseActivity activity = activityStack.get(i);
            if (!finishMainActivity && activity instanceof MainActivity) { // 不结束MainActivity
                continue;
            }
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
            activityStack.remove(activity);
        }
    }

    /**
     * 获取TagActivityList
     */
    public List<BaseActivity> getActivityTag() {
        return tagActivityList;
    }

    /**
     * Same result as getTopActivity: the newest entry, or null when the stack is empty.
     */
    public Activity getLastActivity() {
        Activity lastActivity = null;
        if (!isNull()) {
            lastActivity = activityStack.get(activityStack.size() - 1);
        }
        return lastActivity;
    }

    /**
     * Returns the entry just below the top, or null when fewer than two are listed.
     */
    public BaseActivity getSecondActivity() {
        if (activityStack != null && activityStack.size() > 1) {
            return activityStack.get(activityStack.size() - 2);
        }
        return null;
    }

    public List<BaseActivity> getSingleInstanceActivityList() {
        return singleInstanceActivities;
    }

    /**
     * 获取tagList
     */
    public List<String> getTagList() {
        return tagList;
    }

    public BaseActivity getTopActivity() {
        if (activityStack != null && activityStack.size() > 0) {
            return activityStack.get(activityStack.size() - 1);
        }
        return null;
    }

    public boolean hasMain() {
        if (getActivityCount() == 0) {
            return false;
        }
        boolean has = false;
        for (BaseActivity baseActivity : activityStack) {
            if (baseActivity instanceof MainActivity) {
                has = true;
                break;
            }
        }
        return has;
    }

    public boolean isNull() {
        if (activityStack.size() == 0) {
            return true;
        }
        return false;
    }

    public boolean loginIsNull() {
        if (loginActivityStack.size() == 0) {
            return true;
        }
        return false;
    }

    public void putSingleInstanceActivity(BaseActivity activity) {
        // Adds only if this exact instance, compared by reference, is not already in the list.
        boolean hasPut = false;
        Iterator<BaseActivity> iterator = singleInstanceActivities.iterator();
        while (iterator.hasNext()) {
            if (activity == iterator.next()) {
                hasPut = true;
            }
        }
        if (!hasPut) {
            singleInstanceActivities.add(activity);
        }
    }

    /**
     * 删除指定的Activity
     */
    public void remove(BaseActivity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (loginActivityStack.size() > 0) {
            loginActivityStack.remove(activity);
        }
        // 栈回到基准位置时重置限制状态
        if (baseIndex == getActivityCount()) {
            limitEnabled = false;
            exceedsLimit = false;
            baseIndex = -1;
        }
    }

    public void removeSingleInstanceActivity(BaseActivity activity) {
        singleInstanceActivities.remove(activity);
    }

    /**
     * 结束tag之后的所有activity
     * @param tag
     */
    public void removeTagActivity(int tag) {
        // Finishes entries whose index is greater than tag but leaves them in tagActivityList.
        // Example: tag 1 with four entries finishes indices 2 and 3; a negative tag finishes all.
        for (int i = 0; i < tagActivityList.size(); i++) {
            if (i > tag) { // 索引大于tag的就结束
                tagActivityList.get(i).finish();
            }
        }
    }
}
