/*
 * Binds fragment_org_dynamic: a radio group, six radio buttons, a RecyclerView and a
 * SwipeRefreshLayout under a top-level LinearLayout. Both inflate overloads reach bind, which
 * looks up all nine views by ID in a fixed order. bind either builds the binding through the
 * private constructor or throws NullPointerException naming the first ID it could not find.
 * Instances exist only with every view present, and the fields never change after construction.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class OrgDynamicFragmentBinding implements ViewBinding {
    @NonNull
    public final RadioButton allDynamicButton;
    @NonNull
    public final RadioButton icChangeButton;
    @NonNull
    public final RadioButton managerChangeButton;
    @NonNull
    public final RecyclerView orgDynamicList;
    @NonNull
    public final RadioButton orgDynamicButton;
    @NonNull
    public final RadioButton riskChangeButton;
    @NonNull
    private final LinearLayout root;
    /**
     * The group is looked up by ID like each button; the binding itself does not check that the
     * buttons sit inside it.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RadioButton shareholderChangeButton;

    /**
     * Private and called only from bind. Its parameter order (group first, then the six buttons,
     * then list and refresh layout) must match the argument order in bind.
     */
    private OrgDynamicFragmentBinding(@NonNull LinearLayout root, @NonNull RadioGroup radioGroup,
        @NonNull RadioButton allDynamicButton, @NonNull RadioButton icChangeButton,
        @NonNull RadioButton managerChangeButton, @NonNull RadioButton orgDynamicButton,
        @NonNull RadioButton riskChangeButton, @NonNull RadioButton shareholderChangeButton,
        @NonNull RecyclerView orgDynamicList, @NonNull SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.allDynamicButton = allDynamicButton;
        this.icChangeButton = icChangeButton;
        this.managerChangeButton = managerChangeButton;
        this.orgDynamicButton = orgDynamicButton;
        this.riskChangeButton = riskChangeButton;
        this.shareholderChangeButton = shareholderChangeButton;
        this.orgDynamicList = orgDynamicList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrgDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the top element's layout attributes are not applied and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated with attachToRoot false so inflate returns this layout's top view; attaching,
        // if requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_org_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgDynamicFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception can report which one is missing.
        String missingId;
        // Checks run radioGroup, then the buttons rbAllDynamic through rbShareholderChange, then
        // rvOrgDynamic and swipeRefreshLayout. For example, if rb_risk_change is absent, the
        // message ends in rbRiskChange and the list and refresh layout are never looked up.
        missing: {
            missingId = "radioGroup";
            RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
            if (radioGroup == null) {
                break missing;
            }

            missingId = "rbAllDynamic";
            RadioButton allDynamicButton = rootView.findViewById(R.id.rb_all_dynamic);
            if (allDynamicButton == null) {
                break missing;
            }

            missingId = "rbIcChange";
            RadioButton icChangeButton = rootView.findViewById(R.id.rb_ic_change);
            if (icChangeButton == null) {
                break missing;
            }

            missingId = "rbManagerChange";
            RadioButton managerChangeButton = rootView.findViewById(R.id.rb_manager_change);
            if (managerChangeButton == null) {
                break missing;
            }

            missingId = "rbOrgDynamic";
            RadioButton orgDynamicButton = rootView.findViewById(R.id.rb_org_dynamic);
            if (orgDynamicButton == null) {
                break missing;
            }

            missingId = "rbRiskChange";
            RadioButton riskChangeButton = rootView.findViewById(R.id.rb_risk_change);
            if (riskChangeButton == null) {
                break missing;
            }

            missingId = "rbShareholderChange";
            RadioButton shareholderChangeButton = rootView.findViewById(R.id.rb_shareholder_change);
            if (shareholderChangeButton == null) {
                break missing;
            }

            missingId = "rvOrgDynamic";
            RecyclerView orgDynamicList = rootView.findViewById(R.id.rv_org_dynamic);
            if (orgDynamicList == null) {
                break missing;
            }

            missingId = "swipeRefreshLayout";
            // The view found under swipeRefreshLayout is taken as a SwipeRefreshLayout and must be
            // that type or a subclass, otherwise the assignment throws ClassCastException.
            SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (refreshLayout == null) {
                break missing;
            }

            // The cast requires the top view to be a LinearLayout, or ClassCastException follows
            // after every lookup has succeeded.
            return new OrgDynamicFragmentBinding((LinearLayout) rootView, radioGroup,
                    allDynamicButton, icChangeButton, managerChangeButton, orgDynamicButton,
                    riskChangeButton, shareholderChangeButton, orgDynamicList, refreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
