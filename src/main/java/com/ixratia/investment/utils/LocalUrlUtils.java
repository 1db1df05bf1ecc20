package com.ixratia.investment.utils;

import com.ixratia.investment.module.me.investor.speedFinancing.LocalHtmlZipUtil;

/**
 * URLs of the pages bundled in the unpacked local HTML package (see LocalHtmlZipUtil).
 */
public class LocalUrlUtils {

    /** The local pages, each with its file in the package. */
    public enum LocalUrlType {
        messageCenter("message-center.html"),
        feedback("feedback.html"),
        syatemMessage("system-message.html"),
        bpInbox("bp-inbox.html");

        final String page;

        LocalUrlType(String page) {
            this.page = page;
        }
    }

    /** file:// URL of the page in the unpacked package folder. */
    public static String getLocalUrl(LocalUrlType type) {
        String folder = LocalHtmlZipUtil.getLocalUrl(null);
        return type == null ? folder : folder + type.page;
    }
}
