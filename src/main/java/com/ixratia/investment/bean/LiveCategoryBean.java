/*
 * Holds one live category as an English key (en) and a Chinese name (zh). Both are public and have
 * getters and setters, so an object can be created empty and filled in later.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A live category: English key and Chinese name.
 */
public class LiveCategoryBean implements Serializable {

    public String en;
    public String zh;

    public LiveCategoryBean() {
    }

    public String getEn() {
        return en;
    }

    public String getZh() {
        return zh;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }
}
