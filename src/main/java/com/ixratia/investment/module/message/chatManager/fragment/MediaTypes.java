package com.ixratia.investment.module.message.chatManager.fragment;

public class MediaTypes {


    /**
     * Checks the groups in order and returns the first match; a null extension throws because
     * equals is called on it.
     */
    public static String getMediaType(String extension) {
        if (extension.equals("m4a") || extension.equals("mp3") || extension.equals("mid") ||
                extension.equals("xmf") || extension.equals("ogg") || extension.equals("wav")) {
            return MIME_AUDIO;

        } else if (extension.equals("3gp") || extension.equals("mp4")) {
            return MIME_VIDEO;

        } else if (extension.equals("jpg") || extension.equals("gif") || extension.equals("png") ||
                extension.equals("jpeg") || extension.equals("bmp")) {
            return MIME_IMAGE;

        } else if (extension.equals("apk")) {
            return MIME_APK;

        } else if (extension.equals("html") || extension.equals("htm")) {
            return MIME_HTML;

        } else if (extension.equals("ppt")) {
            return MIME_PPT;

        } else if (extension.equals("xls")) {
            return MIME_XLS;

        } else if (extension.equals("doc")) {
            return MIME_DOC;

        } else if (extension.equals("pdf")) {
            return MIME_PDF;

        } else if (extension.equals("chm")) {
            return MIME_CHM;

        } else if (extension.equals("txt")) {
            return MIME_TXT;

        } else {
            // Any unlisted extension, including an empty one, gets the catch-all type.
            return MIME_ANY;
        }
    }


    /**
     * The constants are private, so getMediaType is the only way to read them.
     */
    private static final String MIME_HTML = "text/html";
    private static final String MIME_IMAGE = "image/*";
    private static final String MIME_PPT = "application/vnd.ms-powerpoint";
    private static final String MIME_XLS = "application/vnd.ms-excel";
    private static final String MIME_DOC = "application/msword";
    private static final String MIME_PDF = "application/pdf";
    private static final String MIME_CHM = "application/x-chm";
    private static final String MIME_AUDIO = "audio/*";
    private static final String MIME_TXT = "text/plain";
    private static final String MIME_VIDEO = "video/*";
    private static final String MIME_APK = "application/vnd.android.package-archive";
    private static final String MIME_ANY = "*/*";
}
