// Stand-in for AndroidPdfViewer (not served by any registry here): load-failure callback.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
