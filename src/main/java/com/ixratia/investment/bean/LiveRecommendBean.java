package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Recommended lives and activities.
 */
public class LiveRecommendBean implements Serializable {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A recommended live or activity, shown like a banner (image, title, link). */
    public static class DataBean extends BannerBean {
    }
}
