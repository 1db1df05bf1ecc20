// Stand-in for AndroidPdfViewer (not served by any registry here): page-scroll callback (the app passes null).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
