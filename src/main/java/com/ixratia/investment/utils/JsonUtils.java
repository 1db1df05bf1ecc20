package com.ixratia.investment.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * Gson helpers. Parsing never throws: malformed or empty input gives null (or false / 0 / "" for
 * the single-value readers).
 */
public class JsonUtils {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Gson GSON_NO_NULLS = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Same as toJson but leaves out null fields. */
    public static String toJsonIgnoreNull(Object object) {
        return GSON_NO_NULLS.toJson(object);
    }

    public static <T> T parseJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> parseListJson(String json, Type type) {
        return parseJson(json, type);
    }

    public static <K, V> HashMap<K, V> parseMapJson(String json, Type type) {
        return parseJson(json, type);
    }

    public static List<String> parseStringArray(String json) {
        return parseJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public static List<String> parseArray(String json) {
        return parseStringArray(json);
    }

    public static String[] toStringArray(String json) {
        return parseJson(json, String[].class);
    }

    private static JsonElement member(String json, String key) {
        if (TextUtils.isEmpty(json) || key == null) {
            return null;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject object = root.getAsJsonObject();
            JsonElement value = object.get(key);
            return value == null || value.isJsonNull() ? null : value;
        } catch (Exception e) {
            return null;
        }
    }

    /** The value under key as a string; objects and arrays come back as their JSON. "" when absent. */
    public static String parseStrValue(String json, String key) {
        JsonElement value = member(json, key);
        if (value == null) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static int parseIntValue(String json, String key) {
        JsonElement value = member(json, key);
        try {
            return value == null ? 0 : value.getAsInt();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The boolean under key; false when absent or not a boolean ("true" strings count). */
    public static boolean parseValue(String json, String key) {
        JsonElement value = member(json, key);
        try {
            return value != null && value.getAsBoolean();
        } catch (Exception e) {
            return false;
        }
    }
}
