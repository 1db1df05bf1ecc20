/*
 * Builds a read-only list of calling-code entries on the first call and hands that same list to
 * every later caller. Each entry pairs a numeric code with a Chinese name and an English name.
 * Building and publishing happen under the class lock.
 */
package com.ixratia.investment.utils;

import com.ixratia.investment.bean.ZoneNumberEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Country calling codes offered for phone numbers, mainland China first.
 */
public class ZoneNumberUtils {

    /**
     * Null until the first zoneNumberEntities call, then holds the list shared by all callers.
     */
    private static List<ZoneNumberEntity> entities;

    /**
     * Synchronized on the class so that two first callers cannot both build and assign the list;
     * every call takes the lock, even once the list exists.
     */
    public static synchronized List<ZoneNumberEntity> zoneNumberEntities() {
        if (entities == null) {
            // Filled in a local list and assigned to the field only when complete, so no caller
            // ever sees a half-built list.
            List<ZoneNumberEntity> list = new ArrayList<>();
            list.add(new ZoneNumberEntity(86, "中国大陆", "China"));
            list.add(new ZoneNumberEntity(852, "中国香港", "Hong Kong"));
            list.add(new ZoneNumberEntity(853, "中国澳门", "Macao"));
            list.add(new ZoneNumberEntity(886, "中国台湾", "Taiwan"));
            // Code 1 is not unique: it appears here and in the next entry, so a code alone does
            // not pick one entry.
            list.add(new ZoneNumberEntity(1, "美国", "United States"));
            list.add(new ZoneNumberEntity(1, "加拿大", "Canada"));
            list.add(new ZoneNumberEntity(44, "英国", "United Kingdom"));
            list.add(new ZoneNumberEntity(81, "日本", "Japan"));
            list.add(new ZoneNumberEntity(82, "韩国", "South Korea"));
            list.add(new ZoneNumberEntity(65, "新加坡", "Singapore"));
            list.add(new ZoneNumberEntity(60, "马来西亚", "Malaysia"));
            list.add(new ZoneNumberEntity(61, "澳大利亚", "Australia"));
            list.add(new ZoneNumberEntity(64, "新西兰", "New Zealand"));
            list.add(new ZoneNumberEntity(49, "德国", "Germany"));
            list.add(new ZoneNumberEntity(33, "法国", "France"));
            list.add(new ZoneNumberEntity(39, "意大利", "Italy"));
            list.add(new ZoneNumberEntity(34, "西班牙", "Spain"));
            list.add(new ZoneNumberEntity(31, "荷兰", "Netherlands"));
            list.add(new ZoneNumberEntity(41, "瑞士", "Switzerland"));
            list.add(new ZoneNumberEntity(7, "俄罗斯", "Russia"));
            list.add(new ZoneNumberEntity(91, "印度", "India"));
            list.add(new ZoneNumberEntity(66, "泰国", "Thailand"));
            list.add(new ZoneNumberEntity(84, "越南", "Vietnam"));
            list.add(new ZoneNumberEntity(62, "印度尼西亚", "Indonesia"));
            list.add(new ZoneNumberEntity(63, "菲律宾", "Philippines"));
            list.add(new ZoneNumberEntity(971, "阿联酋", "United Arab Emirates"));
            list.add(new ZoneNumberEntity(972, "以色列", "Israel"));
            list.add(new ZoneNumberEntity(55, "巴西", "Brazil"));
            // The wrapper keeps insertion order, with mainland China at index 0, and makes add or
            // remove on the returned list throw UnsupportedOperationException.
            entities = Collections.unmodifiableList(list);
        }
        return entities;
    }
}
