/*
 * Appends image-resize parameters to URLs on two storage hosts and leaves every other URL as it
 * was. The Aliyun methods add an x-oss-process resize by width or by height, the Upyun method adds
 * a height suffix, and sizes in dp are first converted to pixels through ResourceUtils.dip2px.
 */
package com.ixratia.investment.utils;

import android.text.TextUtils;

import com.ixratia.investment.app.KrApplication;

public class ImageUrlUtils {

    public static final String PX_UNIT = "px";
    public static final String DP_UNIT = "dp";

    public static String compressAliyunByWidth(String url, int size,String unit) {
        // An empty URL, a size of 0 or a host that does not start with mediabucket.oss-cn and end
        // with aliyuncs.com returns the URL unchanged. Example: size 300 with unit "px" appends
        // "?x-oss-process=image/resize,w_300,m_lfit".
        if (!TextUtils.isEmpty(url) && size != 0) {
            String host = AppUtils.getUrlHost(url);
            if (!TextUtils.isEmpty(host) && host.startsWith("mediabucket.oss-cn") && host.endsWith("aliyuncs.com")) {
                StringBuilder newUrl = new StringBuilder();
                newUrl.append(url);
                newUrl.append("?x-oss-process=image/resize,w_");
                int sizePx = size;
                // Any unit other than "dp", null included, is taken as pixels.
                if (!TextUtils.isEmpty(unit) && DP_UNIT.equals(unit)) {
                    sizePx = ResourceUtils.dip2px(KrApplication.getBaseApplication(), size);
                }
                newUrl.append(sizePx);
                newUrl.append(",m_lfit");
                url = newUrl.toString();
            }
        }
        return url;
    }

    /**
     * 按高度压缩阿里云图片
     * @param url
     * @param size
     * @return
     */
    public static String compressAliyunPoster(String url, int size,String unit) {
        // Same checks as compressAliyunByWidth, but resizes by height with h_.
        if (!TextUtils.isEmpty(url) && size != 0) {
            String host = AppUtils.getUrlHost(url);
            if (!TextUtils.isEmpty(host) && host.startsWith("mediabucket.oss-cn") && host.endsWith("aliyuncs.com")) {
                StringBuilder newUrl = new StringBuilder();
                newUrl.append(url);
                newUrl.append("?x-oss-process=image/resize,h_");
                int sizePx = size;
                if (!TextUtils.isEmpty(unit) && DP_UNIT.equals(unit)) {
                    sizePx = ResourceUtils.dip2px(KrApplication.getBaseApplication(), size);
                }
                newUrl.append(sizePx);
                newUrl.append(",m_lfit");
                url = newUrl.toString();
            }
        }
        return url;
    }

    /**
     * 按高度压缩又拍云图片
     * @param url  Url
     * @param size 尺寸
     * @return
     */
    public static String compressUpyunImageByHeight(String url, int size,String unit) {
        if (!TextUtils.isEmpty(url) && size != 0) {
            String host = AppUtils.getUrlHost(url);
            // Only the exact host pic.example matches, and the suffix goes straight after the URL.
            // Example: size 120 with unit "px" adds "!/fh/120".
            if (!TextUtils.isEmpty(host) && "pic.example".equals(host)) {
                StringBuilder sb = new StringBuilder();
                long sizePx = size;
                if (!TextUtils.isEmpty(unit) && DP_UNIT.equals(unit)) {
                    sizePx = ResourceUtils.dip2px(KrApplication.getBaseApplication(), size);
                }
                sb.append("!/fh/").append(sizePx);
                url += sb.toString();
            }
        }
        return url;
    }
    /**
     * The two-argument forms treat size as dp.
     */
    public static String compressAliyunPoster(String url, int size) {
        return compressAliyunPoster(url, size,DP_UNIT);
    }

    public static String compressUpyunImageByHeight(String url, int size) {
        return compressUpyunImageByHeight(url, size,DP_UNIT);
    }

}
