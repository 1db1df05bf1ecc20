// Stand-in for AndroidPdfViewer (not served by any registry here): scroll-handle type (the app passes null).
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
