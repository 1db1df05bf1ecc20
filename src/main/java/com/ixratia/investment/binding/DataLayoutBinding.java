/*
 * Gives callers typed, non-null handles to the views of the fragment_data_layout screen: two
 * progress bars, five radio buttons, three text links plus another TextView, two RecyclerViews, a
 * scroll view and two web views. Both inflate overloads create the view tree and hand it to bind.
 * bind looks up every required child in a fixed order and only then calls the private constructor,
 * so an instance exists only when all sixteen views were found. The fields are final and set once,
 * so a changed or re-inflated layout needs a fresh call to bind.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;
import com.ixratia.investment.widget.UnTouchScrollview;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * View binding for R.layout.fragment_data_layout.
 */
public final class DataLayoutBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialProgressBar financeProgressBar;

    @NonNull
    public final TextView financingMore;

    @NonNull
    public final TextView hotIndustryMore;

    @NonNull
    public final TextView hotTrackMore;

    /**
     * Declared as UnTouchScrollview, so the view with id nscrollview_data must be of that class or
     * a subclass, or the assignment from findViewById in bind fails with a ClassCastException
     * rather than the missing-view message.
     */
    @NonNull
    public final UnTouchScrollview scrollview;

    @NonNull
    public final MaterialProgressBar progressBar;

    @NonNull
    public final RadioButton rbFinancingAmount;

    @NonNull
    public final RadioButton rbFinancingCount;

    @NonNull
    public final RadioButton rbFinancingFinance;

    @NonNull
    public final RadioButton rbFinancingInvest;

    @NonNull
    public final RadioButton rbIndustryHot;

    @NonNull
    public final RecyclerView recyclerViewTrack;

    @NonNull
    public final RecyclerView rvFunctionEntrys;

    @NonNull
    public final TextView tvIndustryHot;

    @NonNull
    public final LocalBridgeWebView wbFinancing;

    @NonNull
    public final LocalBridgeWebView wbIndustryHot;

    /**
     * Private, so only bind creates an instance, and only after every argument has been checked
     * non-null. Several parameters share a type, such as the five RadioButtons and the two web
     * views, so the argument order must match the call at the end of bind; a swap would compile
     * and silently put a view in the wrong field.
     */
    private DataLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialProgressBar financeProgressBar, @NonNull TextView financingMore,
            @NonNull TextView hotIndustryMore, @NonNull TextView hotTrackMore,
            @NonNull UnTouchScrollview scrollview, @NonNull MaterialProgressBar progressBar,
            @NonNull RadioButton rbFinancingAmount, @NonNull RadioButton rbFinancingCount,
            @NonNull RadioButton rbFinancingFinance, @NonNull RadioButton rbFinancingInvest,
            @NonNull RadioButton rbIndustryHot, @NonNull RecyclerView recyclerViewTrack,
            @NonNull RecyclerView rvFunctionEntrys, @NonNull TextView tvIndustryHot,
            @NonNull LocalBridgeWebView wbFinancing, @NonNull LocalBridgeWebView wbIndustryHot) {
        this.rootView = rootView;
        this.financeProgressBar = financeProgressBar;
        this.financingMore = financingMore;
        this.hotIndustryMore = hotIndustryMore;
        this.hotTrackMore = hotTrackMore;
        this.scrollview = scrollview;
        this.progressBar = progressBar;
        this.rbFinancingAmount = rbFinancingAmount;
        this.rbFinancingCount = rbFinancingCount;
        this.rbFinancingFinance = rbFinancingFinance;
        this.rbFinancingInvest = rbFinancingInvest;
        this.rbIndustryHot = rbIndustryHot;
        this.recyclerViewTrack = recyclerViewTrack;
        this.rvFunctionEntrys = rvFunctionEntrys;
        this.tvIndustryHot = tvIndustryHot;
        this.wbFinancing = wbFinancing;
        this.wbIndustryHot = wbIndustryHot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left to the explicit addView below, which requires a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingId;
        // missingId is set before each lookup, so a break leaves it holding the view that failed.
        // For example, if rb_financing_count is absent, the block exits right after
        // rbFinancingAmount succeeds and the exception reads "Missing required view with ID:
        // rbFinancingCount". Later views are never looked up, so a second missing view only shows
        // up once the first is restored.
        missingView: {
            missingId = "financeProgressBar";
            MaterialProgressBar financeProgressBar = rootView.findViewById(R.id.financeProgressBar);
            if (financeProgressBar == null) {
                break missingView;
            }

            missingId = "financingMore";
            TextView financingMore = rootView.findViewById(R.id.financing_more);
            if (financingMore == null) {
                break missingView;
            }

            missingId = "hotIndustryMore";
            TextView hotIndustryMore = rootView.findViewById(R.id.hot_industry_more);
            if (hotIndustryMore == null) {
                break missingView;
            }

            missingId = "hotTrackMore";
            TextView hotTrackMore = rootView.findViewById(R.id.hot_track_more);
            if (hotTrackMore == null) {
                break missingView;
            }

            // The reported name is built from the layout id nscrollview_data, not from the field
            // scrollview that the view is stored in, so a failure message naming nscrollviewData
            // refers to this lookup.
            missingId = "nscrollviewData";
            UnTouchScrollview scrollview = rootView.findViewById(R.id.nscrollview_data);
            if (scrollview == null) {
                break missingView;
            }

            missingId = "progressBar";
            MaterialProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missingView;
            }

            missingId = "rbFinancingAmount";
            RadioButton rbFinancingAmount = rootView.findViewById(R.id.rb_financing_amount);
            if (rbFinancingAmount == null) {
                break missingView;
            }

            missingId = "rbFinancingCount";
            RadioButton rbFinancingCount = rootView.findViewById(R.id.rb_financing_count);
            if (rbFinancingCount == null) {
                break missingView;
            }

            missingId = "rbFinancingFinance";
            RadioButton rbFinancingFinance = rootView.findViewById(R.id.rb_financing_finance);
            if (rbFinancingFinance == null) {
                break missingView;
            }

            missingId = "rbFinancingInvest";
            RadioButton rbFinancingInvest = rootView.findViewById(R.id.rb_financing_invest);
            if (rbFinancingInvest == null) {
                break missingView;
            }

            missingId = "rbIndustryHot";
            RadioButton rbIndustryHot = rootView.findViewById(R.id.rb_industry_hot);
            if (rbIndustryHot == null) {
                break missingView;
            }

            missingId = "recyclerViewTrack";
            RecyclerView recyclerViewTrack = rootView.findViewById(R.id.recyclerView_track);
            if (recyclerViewTrack == null) {
                break missingView;
            }

            missingId = "rvFunctionEntrys";
            RecyclerView rvFunctionEntrys = rootView.findViewById(R.id.rv_function_entrys);
            if (rvFunctionEntrys == null) {
                break missingView;
            }

            missingId = "tvIndustryHot";
            TextView tvIndustryHot = rootView.findViewById(R.id.tv_industry_hot);
            if (tvIndustryHot == null) {
                break missingView;
            }

            missingId = "wbFinancing";
            LocalBridgeWebView wbFinancing = rootView.findViewById(R.id.wb_financing);
            if (wbFinancing == null) {
                break missingView;
            }

            missingId = "wbIndustryHot";
            LocalBridgeWebView wbIndustryHot = rootView.findViewById(R.id.wb_industry_hot);
            if (wbIndustryHot == null) {
                break missingView;
            }

            // Reached only when no lookup broke out. The root is cast to LinearLayout, so a layout
            // whose top element is another class fails here with a ClassCastException instead of
            // the missing-view message.
            return new DataLayoutBinding((LinearLayout) rootView, financeProgressBar,
                    financingMore, hotIndustryMore, hotTrackMore, scrollview, progressBar,
                    rbFinancingAmount, rbFinancingCount, rbFinancingFinance, rbFinancingInvest,
                    rbIndustryHot, recyclerViewTrack, rvFunctionEntrys, tvIndustryHot, wbFinancing,
                    wbIndustryHot);
        }
        // Reachable only through a break, so missingId holds the name that was set just before the
        // failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
