package com.ixratia.investment.module.pdf;

import java.io.File;

/**
 * Callbacks of the PDF screen.
 */
public interface PdfContractView {

    void openPDF();

    void showError(String error);

    void onThirdOpen(File file);
}
