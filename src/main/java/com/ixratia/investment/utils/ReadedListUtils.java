package com.ixratia.investment.utils;

import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Ids of items the user has opened, kept in preferences under a key as a comma-separated list
 * (at most 500, oldest dropped first).
 */
public class ReadedListUtils {

    private static final int MAX = 500;

    public static void saveToReadedList(String key, String id) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(id)) {
            return;
        }
        Set<String> ids = getReadedList(key);
        ids.remove(id);
        ids.add(id);
        while (ids.size() > MAX) {
            ids.remove(ids.iterator().next());
        }
        PreferenceHelper.get().put(key, TextUtils.join(",", ids)).commit();
    }

    public static void saveToReadedList(String key, int id) {
        saveToReadedList(key, String.valueOf(id));
    }

    public static Set<String> getReadedList(String key) {
        Set<String> ids = new LinkedHashSet<>();
        String stored = PreferenceHelper.get().get(key, "");
        if (!TextUtils.isEmpty(stored)) {
            for (String id : stored.split(",")) {
                if (!id.isEmpty()) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    public static boolean isReaded(String key, String id) {
        return getReadedList(key).contains(id);
    }
}
