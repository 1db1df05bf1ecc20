/*
 * Holds the content for one share action: a title, link, text, an optional image given as a Bitmap
 * or a local file path, and a share type that defaults to 2. Callers fill it through one of the
 * overloaded constructors or the chained setters, and the fields are public so they can also be
 * read or written directly.
 */
package com.ixratia.investment.utils.share.model;

import android.graphics.Bitmap;

public class ShareInfo {
    /**
     * Default share type; only the two constructors that take an int type overwrite it.
     */
    public int share_type = 2;
    public String title;
    public String url;
    public String text;
    public String bitmapLocalPath;
    public Bitmap bitmap;
    public String logoUrl;
    public String userName;
    public String path;
    public int bitmapW;
    public int bitmapH;

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * Keeps the image as a file path; bitmap stays null.
     */
    public ShareInfo(String title, String url, String text, String bitmappath) {
        this.title = title;
        this.url = url;
        this.text = text;
        this.bitmapLocalPath = bitmappath;
    }

    public ShareInfo(String title, String url, String text) {
        this.title = title;
        this.url = url;
        this.text = text;

    }

    /**
     * Keeps the image as an in-memory Bitmap; bitmapLocalPath stays null.
     */
    public ShareInfo(String title, String url, String text, Bitmap bitmap) {
        this.title = title;
        this.url = url;
        this.text = text;
        this.bitmap = bitmap;
    }

    /**
     * Argument order differs from the four-String-like constructor above: text comes second, and
     * the third argument is stored in bitmapLocalPath, not in url, so url stays null.
     */
    public ShareInfo(String title, String text, String url, int type) {
        this.title = title;
        this.text = text;
        this.bitmapLocalPath = url;
        this.share_type = type;
    }

    public ShareInfo(String title, String text, Bitmap bitmap, int type) {
        this.title = title;
        this.text = text;
        this.bitmap = bitmap;
        this.share_type = type;
    }

    public ShareInfo() {

    }

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * ShareInfo().setTitle(t).setUrl(u).
     */
    public ShareInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareInfo setText(String text) {
        this.text = text;
        return this;
    }

    public ShareInfo setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public ShareInfo setBitmapLocalPath(String bitmapLocalPath) {
        this.bitmapLocalPath = bitmapLocalPath;
        return this;
    }

    public ShareInfo setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
    }

    /**
     * Lists only title, url, text, bitmap, bitmapLocalPath and logoUrl; share_type, userName, path
     * and the bitmap size fields are left out.
     */
    @Override
    public String toString() {
        return "ShareInfo{" +
                "title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", text='" + text + '\'' +
                ", bitmap=" + bitmap +
                ", bitmapLocalPath='" + bitmapLocalPath + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                '}';
    }
}
