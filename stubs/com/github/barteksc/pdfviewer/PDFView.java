// Stand-in for AndroidPdfViewer (not served by any registry here): a PDF view over android.graphics.pdf.PdfRenderer. It holds
// its source; load() opens it, reports the page count (onLoad) or the failure (onError), and shows the default page as a
// bitmap. Swipe, zoom, annotations and password are accepted but not applied.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;

/**
 * Renders only the default page, once and synchronously inside load(), as one bitmap as wide as
 * the view; AndroidPdfViewer instead decodes in the background with its own PDF engine and lets
 * the user scroll and zoom through every page.
 */
public class PDFView extends RelativeLayout {
    private final ImageView pageView;
    private File source;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageView = new ImageView(context);
        pageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public File getSource() {
        return source;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    private void open(Configurator c) {
        source = c.file;
        pageCount = 0;
        currentPage = 0;
        pageView.setImageDrawable(null);
        ParcelFileDescriptor fd = null;
        PdfRenderer renderer = null;
        try {
            fd = ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fd);
            pageCount = renderer.getPageCount();
            currentPage = Math.max(0, Math.min(c.defaultPage, pageCount - 1));
            if (pageCount > 0) {
                showPage(renderer, currentPage);
            }
        } catch (Throwable t) {
            closeQuietly(renderer, fd);
            pageCount = 0;
            if (c.onErrorListener != null) {
                c.onErrorListener.onError(t);
            }
            return;
        }
        closeQuietly(renderer, fd);
        if (c.onLoadCompleteListener != null) {
            c.onLoadCompleteListener.loadComplete(pageCount);
        }
        if (c.onPageChangeListener != null && pageCount > 0) {
            c.onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    private void showPage(PdfRenderer renderer, int index) {
        PdfRenderer.Page page = renderer.openPage(index);
        try {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pageView.setImageBitmap(bitmap);
        } finally {
            page.close();
        }
    }

    private static void closeQuietly(PdfRenderer renderer, ParcelFileDescriptor fd) {
        try {
            if (renderer != null) {
                renderer.close();
            }
        } catch (Throwable ignored) {
        }
        try {
            if (fd != null) {
                fd.close();
            }
        } catch (Throwable ignored) {
        }
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnDrawListener onDrawListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageScrollListener onPageScrollListener;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * These six settings are ignored and only return this, while the library applies swipe,
         * double-tap, annotation rendering and the scroll handle, and opens encrypted files with
         * the password.
         */
        public Configurator enableSwipe(boolean enableSwipe) { return this; }
        public Configurator swipeHorizontal(boolean swipeHorizontal) { return this; }
        public Configurator enableDoubletap(boolean enableDoubletap) { return this; }
        public Configurator enableAnnotationRendering(boolean annotationRendering) { return this; }
        public Configurator password(String password) { return this; }
        public Configurator scrollHandle(ScrollHandle scrollHandle) { return this; }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * The draw and page-scroll listeners are stored but never called here; the library calls
         * them as it draws and scrolls.
         */
        public Configurator onDraw(OnDrawListener onDrawListener) {
            this.onDrawListener = onDrawListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScrollListener) {
            this.onPageScrollListener = onPageScrollListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public void load() {
            open(this);
        }
    }
}
