// Stand-in for AndroidPdfViewer (not served by any registry here): page-change callback (zero-based page).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
