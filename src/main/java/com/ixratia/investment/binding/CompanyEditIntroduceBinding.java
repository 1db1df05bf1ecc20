/*
 * Binds the company-introduction editing layout, whose root is a LinearLayout, to fourteen typed
 * fields: seven EditText fields and seven TextView fields, each TextView sharing a prefix with one
 * EditText. Callers either inflate the layout or hand an existing root to bind. bind resolves
 * every child by resource ID before calling the private constructor, so a returned binding never
 * has a null field. A missing child ends the lookup with a NullPointerException instead of
 * yielding a partly filled object.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * 编辑公司 - 介绍
 */
public final class CompanyEditIntroduceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, it is final and set once in the constructor, so it refers to
     * the same view instance for the binding's whole life.
     */
    @NonNull
    public final EditText editBrief;

    @NonNull
    public final EditText editBusiness;

    @NonNull
    public final EditText editCompanyName;

    @NonNull
    public final EditText editCore;

    @NonNull
    public final EditText editMarket;

    @NonNull
    public final EditText editOperate;

    @NonNull
    public final EditText editProduct;

    /**
     * The seven TextView fields follow the seven EditText fields in the constructor's parameter
     * order, so a new view must be added to the field list, the constructor and the lookup
     * sequence together.
     */
    @NonNull
    public final TextView tvBriefTextNum;

    @NonNull
    public final TextView tvBusinessNum;

    @NonNull
    public final TextView tvCompanyNameNum;

    @NonNull
    public final TextView tvCoreNum;

    @NonNull
    public final TextView tvMarketNum;

    @NonNull
    public final TextView tvOperateNum;

    @NonNull
    public final TextView tvProductNum;

    private CompanyEditIntroduceBinding(@NonNull LinearLayout rootView, @NonNull EditText editBrief,
            @NonNull EditText editBusiness, @NonNull EditText editCompanyName, @NonNull EditText editCore,
            @NonNull EditText editMarket, @NonNull EditText editOperate, @NonNull EditText editProduct,
            @NonNull TextView tvBriefTextNum, @NonNull TextView tvBusinessNum,
            @NonNull TextView tvCompanyNameNum, @NonNull TextView tvCoreNum, @NonNull TextView tvMarketNum,
            @NonNull TextView tvOperateNum, @NonNull TextView tvProductNum) {
        this.rootView = rootView;
        this.editBrief = editBrief;
        this.editBusiness = editBusiness;
        this.editCompanyName = editCompanyName;
        this.editCore = editCore;
        this.editMarket = editMarket;
        this.editOperate = editOperate;
        this.editProduct = editProduct;
        this.tvBriefTextNum = tvBriefTextNum;
        this.tvBusinessNum = tvBusinessNum;
        this.tvCompanyNameNum = tvCompanyNameNum;
        this.tvCoreNum = tvCoreNum;
        this.tvMarketNum = tvMarketNum;
        this.tvOperateNum = tvOperateNum;
        this.tvProductNum = tvProductNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for callers with no container. The root's layout_ attributes are then
     * resolved by whoever adds the view later.
     */
    @NonNull
    public static CompanyEditIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyEditIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater create layout params suited to that
        // container without attaching the view. The attach happens only through the explicit
        // addView, which fails if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_company_edit_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyEditIntroduceBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception.
        String missingName;
        // Lookups run in field-declaration order and stop at the first null. If edit_brief through
        // edit_market resolve but edit_operate does not, the loop breaks with missingName set to
        // editOperate. The seven later checks are then skipped.
        missingId: {
            missingName = "editBrief";
            // findViewById searches the root and its descendants. The result is cast to the
            // declared type on assignment, so a view of another class under this ID throws
            // ClassCastException rather than ending up in the missing-view path.
            EditText editBrief = rootView.findViewById(R.id.edit_brief);
            if (editBrief == null) {
                break missingId;
            }

            missingName = "editBusiness";
            EditText editBusiness = rootView.findViewById(R.id.edit_business);
            if (editBusiness == null) {
                break missingId;
            }

            missingName = "editCompanyName";
            EditText editCompanyName = rootView.findViewById(R.id.edit_company_name);
            if (editCompanyName == null) {
                break missingId;
            }

            missingName = "editCore";
            EditText editCore = rootView.findViewById(R.id.edit_core);
            if (editCore == null) {
                break missingId;
            }

            missingName = "editMarket";
            EditText editMarket = rootView.findViewById(R.id.edit_market);
            if (editMarket == null) {
                break missingId;
            }

            missingName = "editOperate";
            EditText editOperate = rootView.findViewById(R.id.edit_operate);
            if (editOperate == null) {
                break missingId;
            }

            missingName = "editProduct";
            EditText editProduct = rootView.findViewById(R.id.edit_product);
            if (editProduct == null) {
                break missingId;
            }

            missingName = "tvBriefTextNum";
            TextView tvBriefTextNum = rootView.findViewById(R.id.tv_brief_text_num);
            if (tvBriefTextNum == null) {
                break missingId;
            }

            missingName = "tvBusinessNum";
            TextView tvBusinessNum = rootView.findViewById(R.id.tv_business_num);
            if (tvBusinessNum == null) {
                break missingId;
            }

            missingName = "tvCompanyNameNum";
            TextView tvCompanyNameNum = rootView.findViewById(R.id.tv_company_name_num);
            if (tvCompanyNameNum == null) {
                break missingId;
            }

            missingName = "tvCoreNum";
            TextView tvCoreNum = rootView.findViewById(R.id.tv_core_num);
            if (tvCoreNum == null) {
                break missingId;
            }

            missingName = "tvMarketNum";
            TextView tvMarketNum = rootView.findViewById(R.id.tv_market_num);
            if (tvMarketNum == null) {
                break missingId;
            }

            missingName = "tvOperateNum";
            TextView tvOperateNum = rootView.findViewById(R.id.tv_operate_num);
            if (tvOperateNum == null) {
                break missingId;
            }

            missingName = "tvProductNum";
            TextView tvProductNum = rootView.findViewById(R.id.tv_product_num);
            if (tvProductNum == null) {
                break missingId;
            }

            // Only reachable after all fourteen lookups returned non-null views. The cast requires
            // the root passed to bind to be a LinearLayout.
            return new CompanyEditIntroduceBinding((LinearLayout) rootView, editBrief, editBusiness,
                    editCompanyName, editCore, editMarket, editOperate, editProduct, tvBriefTextNum,
                    tvBusinessNum, tvCompanyNameNum, tvCoreNum, tvMarketNum, tvOperateNum,
                    tvProductNum);
        }
        // The message carries the Java field name, such as editCore, not the resource entry name
        // edit_core.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
