package com.ixratia.investment.module.pdf.presenter;

import android.content.Intent;

import com.ixratia.investment.module.pdf.PdfContractView;
import com.ixratia.investment.module.pdf.view.PDFActivity;

/**
 * Holds what the PDF screen opens: the file URL and company id from the launch intent, and whether
 * the user chose the built-in viewer.
 */
public class PdfPresenter {

    private final PdfContractView view;
    private final Intent intent;
    public String pdfUrl;
    public String pdfCid;
    public boolean isInnerOpen;

    public PdfPresenter(PdfContractView view, Intent intent) {
        this.view = view;
        this.intent = intent;
    }

    /** Reads the extras set by PDFActivity.loadPDF. */
    public void init() {
        if (intent == null) return;
        pdfUrl = intent.getStringExtra(PDFActivity.PDF_URL_KEY);
        pdfCid = intent.getStringExtra(PDFActivity.PDF_CID_KEY);
    }
}
