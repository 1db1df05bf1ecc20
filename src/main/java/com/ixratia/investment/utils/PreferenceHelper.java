/*
 * Wraps one SharedPreferences file per name in a cached PreferenceHelper. Typed getters read the
 * file directly, while the put and remove calls stage changes on a single Editor per instance and
 * return the helper so calls can be chained. Staged changes reach storage only when commit or
 * commitSync runs; putString and clear write at once. Callers obtain instances from get(name),
 * which hands back the cached helper for that name while one is held, so those callers share one
 * editor and its pending changes.
 */
package com.ixratia.investment.utils;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.WeakHashMap;

public class PreferenceHelper {
    private SharedPreferences preferences;
    /**
     * Created once in the constructor and reused, so staged changes from every holder of this
     * instance build up here until a commit.
     */
    private SharedPreferences.Editor editor;
    /**
     * Keyed by preference file name and created lazily on the first get(String).
     */
    private static WeakHashMap<String,PreferenceHelper> instances;

    private PreferenceHelper(String name){
        preferences = ViewUtils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }


    /**
     * 获取默认名称的 PreferenceHelper
     */
    public static synchronized PreferenceHelper get() {
        return get("preference");
    }

    public void clear(){
        editor.clear();
        // Written synchronously, so the cleared state is on disk when this returns.
        commitSync();
    }

    public void commit(){
        if (editor != null) {
            try {
                // apply updates memory at once and writes to disk in the background.
                editor.apply();

            } catch (AbstractMethodError unused) {
                // Fallback for Editor implementations without apply, which fail with
                // AbstractMethodError; this write blocks.
                editor.commit();

            }
        }

    }

    public void commitSync(){
        try{
            // Blocking write; failures are only logged, never rethrown.
            editor.commit();
        } catch (Exception e){
            Logger.e(e.toString());
        }
    }

    public float getF(String key, float defValue){
        return preferences.getFloat(key, defValue);
    }


    public int getInt(String key, int defValue){
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue){
        return preferences.getLong(key, defValue);
    }

    public SharedPreferences getSettings() {
        return this.preferences;
    }

    public SharedPreferences getSharedPreferences() {
        return this.preferences;
    }


    /**
     * Only staged; nothing is stored until commit or commitSync.
     */
    public PreferenceHelper put(String key, String value){
        editor.putString(key, value);
        return this;
    }
    public PreferenceHelper putString(String key, String value){
        editor.putString(key, value);
        // Writes synchronously, including any other changes already staged on this shared editor.
        editor.commit();
        return this;
    }
    public PreferenceHelper remove(String key) {
        editor.remove(key);
        return this;
    }


    /*** 获取收集信息* @param name preference的名称* @return 根据不同的名称,创建不同的PreferenceHelper*/
    public static synchronized PreferenceHelper get(String name) {
        PreferenceHelper savePhone = null;
        if (instances == null) {
            instances = new WeakHashMap<String, PreferenceHelper>();
        }
        // Once more than 10 names are cached the whole map is dropped. Helpers already handed out
        // keep working, but a later get for their name builds a fresh helper with its own editor.
        if (instances.size() > 10) {
            instances.clear();
        }
        // A new helper is built when there is no entry for the name or its value is null.
        if (null == instances.get(name) || !instances.containsKey(name)) {
            savePhone = new PreferenceHelper(name);
            instances.put(name, savePhone);
        }
        return instances.get(name);
    }

    public PreferenceHelper put(String key, long value) {

        editor.putLong(key, value);
        return this;
    }
    public PreferenceHelper put(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }
    public PreferenceHelper put(String key, int value){
        editor.putInt(key,value);
        return this;
    }

    public PreferenceHelper put(String key, float value){
        editor.putFloat(key, value);
        return this;
    }


    public String get(String key, String defValue){
        return preferences.getString(key, defValue);
    }


    public long get(String key, long defValue){
        return preferences.getLong(key, defValue);
    }

    public int get(String key, int defValue){
        return preferences.getInt(key, defValue);
    }
    public boolean  get(String key, boolean defValue){
        return preferences.getBoolean(key, defValue);
    }



}
