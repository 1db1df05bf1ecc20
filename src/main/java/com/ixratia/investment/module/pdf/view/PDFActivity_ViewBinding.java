/*
 * Binds PDFActivity's views for ButterKnife and routes clicks on the open, external-open,
 * open-text, back and retry views to target.onClick through debounced listeners. A view that both
 * fills a field and takes a click is found once with findRequiredView and then cast to its field
 * type, so a wrong type fails with a message naming that field. The five clickable views are kept
 * in fields so unbind can detach their listeners after nulling every bound field.
 */
package com.ixratia.investment.module.pdf.view;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.github.barteksc.pdfviewer.PDFView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class PDFActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PDFActivity target;

    /**
     * Held only so unbind can remove the click listeners.
     */
    private View openView;
    private View openTextView;
    private View thirdView;
    private View backView;
    private View retryView;

    @UiThread
    public PDFActivity_ViewBinding(PDFActivity target) {
        // The window's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PDFActivity_ViewBinding(final PDFActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onClick'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_third, "field 'tvThird' and method 'onClick'");
        target.tvThird = Utils.castView(view, R.id.tv_third, "field 'tvThird'", TextView.class);
        thirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llOpenSelect = Utils.findRequiredViewAsType(source, R.id.ll_open_select, "field 'llOpenSelect'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_open_text, "field 'tvOpenText' and method 'onClick'");
        target.tvOpenText = Utils.castView(view, R.id.tv_open_text, "field 'tvOpenText'", TextView.class);
        openTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Fields without click handlers use the single-step typed lookup.
        target.mPDFView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'mPDFView'", PDFView.class);
        target.mPBLoad = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'mPBLoad'", MaterialProgressBar.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mErrorLayout'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBackTv' and method 'onClick'");
        target.mBackTv = Utils.castView(view, R.id.toolbar_back, "field 'mBackTv'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mPagesTv = Utils.findRequiredViewAsType(source, R.id.tv_pages, "field 'mPagesTv'", TextView.class);
        target.mNetErrorTv = Utils.findRequiredViewAsType(source, R.id.tv_error_no_net, "field 'mNetErrorTv'", TextView.class);
        target.mReErrorTv = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mReErrorTv'", TextView.class);
        // tv_retry has no field on the activity; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PDFActivity target = this.target;
        // target is nulled just below, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOpen = null;
        target.tvThird = null;
        target.llOpenSelect = null;
        target.tvOpenText = null;
        target.mPDFView = null;
        target.mPBLoad = null;
        target.mErrorLayout = null;
        target.mTitleTv = null;
        target.mBackTv = null;
        target.mPagesTv = null;
        target.mNetErrorTv = null;
        target.mReErrorTv = null;

        // Removing the listeners stops the views from referencing the activity through the
        // anonymous classes.
        openView.setOnClickListener(null);
        openView = null;
        thirdView.setOnClickListener(null);
        thirdView = null;
        openTextView.setOnClickListener(null);
        openTextView = null;
        backView.setOnClickListener(null);
        backView = null;
        retryView.setOnClickListener(null);
        retryView = null;

        // The base class releases its own bindings last.
        super.unbind();
    }
}
