/*
 * Displays a PDF named by a URL and an id carried in the launching Intent, either inside the app
 * with PDFView or by handing the downloaded file to another app. loadPDF builds that Intent, and
 * PdfPresenter, built from it, holds pdfUrl, pdfCid and the isInnerOpen choice. openPDF looks up a
 * cached file name in preferences and asks FileUtil to fetch or reuse the file, with this activity
 * as the callback. Download and render failures show a snackbar and an error panel whose text
 * depends on network availability.
 */
package com.ixratia.investment.module.pdf.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.module.pdf.PdfContractView;
import com.ixratia.investment.module.pdf.presenter.PdfPresenter;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * PDF阅览窗口View类
 */
public class PDFActivity extends BaseActivity implements PdfContractView, FileUtil.FileDownloadCallback,
        com.github.barteksc.pdfviewer.listener.OnDrawListener, OnErrorListener, OnLoadCompleteListener, OnPageChangeListener {

    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_third)
    TextView tvThird;

    @BindView(R.id.ll_open_select)
    LinearLayout llOpenSelect;
    @BindView(R.id.tv_open_text)
    TextView tvOpenText;

    private PdfPresenter presenter;
    /**
     * Intent extra keys under which loadPDF stores the URL and the id.
     */
    public static final String PDF_URL_KEY = "pdf_url";
    public static final String PDF_CID_KEY = "pdf_cid";

    @BindView(R.id.pdfView)
    PDFView mPDFView;
    @BindView(R.id.pb_load)
    MaterialProgressBar mPBLoad;
    @BindView(R.id.ll_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.toolbar_title)
    TextView mTitleTv;
    @BindView(R.id.toolbar_back)
    ImageView mBackTv;
    @BindView(R.id.tv_pages)
    TextView mPagesTv;
    @BindView(R.id.tv_error_no_net)
    TextView mNetErrorTv;
    @BindView(R.id.tv_error)
    TextView mReErrorTv;

    /**
     * Only builds the Intent; the presenter later receives the whole Intent through getIntent().
     */
    public static Intent loadPDF(Context context, String url, String freeCid) {
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra(PDF_URL_KEY, url);
        intent.putExtra(PDF_CID_KEY, freeCid);
        return intent;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        com.baiiu.tsnackbar.LUtils.paddingContainer(this, toolbar);
        presenter = new PdfPresenter(this, getIntent());
        presenter.init();
        mReErrorTv.setText("您当前访问的页面出错了");
    }

    @Override
    public void openPDF() {
        // Resets the screen to a loading state: the choice and error views are hidden and the
        // progress bar is shown.
        llOpenSelect.setVisibility(View.GONE);
        tvOpenText.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        mPBLoad.setVisibility(View.VISIBLE);
        // Cache name per document id, e.g. id 42 gives krTou_42.pdf; the PRE_PDF_NAME preferences
        // map each such name to the URL last stored for it.
        String pre_pdf_name = "krTou_" + presenter.pdfCid + ".pdf";
        // One-time migration: the first run without NEW_PDF_PATH wipes every stored name-to-URL
        // entry, then sets the flag so the wipe does not repeat.
        if (!PreferenceHelper.get().get("NEW_PDF_PATH", false)) {
            // 判断是否更换过新的保存路径
            PreferenceHelper.get("PRE_PDF_NAME").clear();
            PreferenceHelper.get().put("NEW_PDF_PATH", true).commit();
        }
        // A name with no stored entry yields the default, which does not match a URL, so a
        // download is forced.
        String localPath = PreferenceHelper.get("PRE_PDF_NAME").get(pre_pdf_name, "-1");
        boolean isForceDownLoad = true;
        try {
            // The local copy is reused only when the URL matches the one last stored; any other
            // URL, including a changed one for the same id, forces a new download.
            if (localPath.equals(presenter.pdfUrl)) {
                isForceDownLoad = false;
            } else {
                isForceDownLoad = true;
            }
        } catch (Exception e) {
            isForceDownLoad = false;
        }

        // The URL is stored only when downloading, so the entry tracks the latest URL fetched for
        // this name.
        if (isForceDownLoad)
            PreferenceHelper.get("PRE_PDF_NAME").put(pre_pdf_name, presenter.pdfUrl).commit();
        try {
            // This activity is passed as the FileDownloadCallback that receives the outcome.
            FileUtil.fileFromLocalStorage(presenter.pdfUrl, pre_pdf_name, this, isForceDownLoad);
        } catch (Exception E) {
            showError("文件下载失败");
        }
    }

    /**
     * Shows the message when there is one, hides the progress bar, and picks the no-network text
     * or the generic page-error text by NetworkUtils.hasInternet().
     */
    @Override
    public void showError(String error) {
        if (!TextUtils.isEmpty(error))
            TSnackbar.make(mPBLoad, error, Prompt.ERROR).show();
        mPBLoad.setVisibility(View.GONE);
        if (!NetworkUtils.hasInternet()) {
            mNetErrorTv.setVisibility(View.VISIBLE);
            mReErrorTv.setVisibility(View.GONE);
        } else {
            mNetErrorTv.setVisibility(View.GONE);
            mReErrorTv.setVisibility(View.VISIBLE);
        }
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * page is zero-based, so page 0 of 12 is shown as 1/12.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        // 页面改变的调用
        mPagesTv.setText((page + 1) + "/" + pageCount);
    }

    @Override
    public void loadComplete(int nbPages) {
        // PDF文件加载完成的回调
        // 显示页数
        mPagesTv.setVisibility(View.VISIBLE);
        mPBLoad.setVisibility(View.GONE);
    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    /**
     * tv_open and tv_third set the viewer choice before reopening; tv_retry reopens with whatever
     * choice is already set.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_open, R.id.tv_third, R.id.tv_open_text, R.id.tv_retry})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_open:
                // 使用内部打开
                presenter.isInnerOpen = true;
                openPDF();
                break;
            case R.id.tv_third:
                // 使用第三方打开
                presenter.isInnerOpen = false;
                openPDF();
                break;
            case R.id.tv_retry:
                openPDF();
                break;
            default:
                break;
        }

    }

    /**
     * Download failure callback; it goes to the same error panel as other failures.
     */
    @Override
    public void onError(String msg) {
        showError(msg);
    }

    /**
     * isInnerOpen, set by the open buttons, chooses between the in-app viewer and an external app.
     */
    @Override
    public void openFile(final File file) {
        if (presenter.isInnerOpen)
            mPDFView
                    .fromFile(file)
                    .enableSwipe(true) // 是否允许翻页
                    .swipeHorizontal(true)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .onDraw(this)
                    .onLoad(PDFActivity.this)
                    .onPageChange(this)
                    .onPageScroll(null)
                    .onError(this)
                    .enableAnnotationRendering(false) // 注释显示绘制
                    .password(null)
                    .scrollHandle(null)
                    .load();
        else
            onThirdOpen(file);
    }

    /**
     * The file is shared through the app's FileProvider authority with read permission granted,
     * because other apps cannot be given a plain file path.
     */
    @Override
    public void onThirdOpen(File file) {
        if (file != null && file.exists()) {
            // The choice buttons are shown again so the user can switch viewer after returning.
            llOpenSelect.setVisibility(View.VISIBLE);
            tvOpenText.setVisibility(View.VISIBLE);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(this, "com.ixratia.investment.provider", file), "application/pdf");
            // startActivity throws when no installed app handles application/pdf; that case is
            // reported instead of crashing.
            try {
                startActivity(intent);
            } catch (Exception e) {
                showError("没有找到可以打开PDF的应用，请先使用下载");
            }
        } else {
            showError("下载文件异常");
        }
    }

    /**
     * PDFView's render error callback: it hides the progress bar and shows the choice buttons so
     * the user can try an external app.
     */
    @Override
    public void onError(Throwable t) {
        TSnackbar.make(mPBLoad, "PDF文件加载失败，请尝试使用第三方应用打开", Prompt.ERROR).show();
        mPBLoad.setVisibility(View.GONE);
        llOpenSelect.setVisibility(View.VISIBLE);
        tvOpenText.setVisibility(View.VISIBLE);
    }
}
