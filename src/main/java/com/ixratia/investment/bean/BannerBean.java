package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Banner item: image, title, target location (link) and action id.
 */
public class BannerBean implements Serializable {

    public String location;
    public String imgUrl;
    public String title;
    public String action;
    public int ccid;

    public BannerBean() {
    }

    public String getLocation() {
        return location;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /** The image URL resized by the image CDN to the given height (px). */
    public String getImgUrl(int height) {
        if (imgUrl == null || height <= 0 || imgUrl.contains("?")) {
            return imgUrl;
        }
        return imgUrl + "?imageView2/2/h/" + height;
    }
}
