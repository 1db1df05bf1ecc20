// Stand-in for AndroidPdfViewer (not served by any registry here): load-success callback with the page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
