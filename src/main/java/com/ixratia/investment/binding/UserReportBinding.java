/*
 * Binds the user-report screen: a NestedScrollView holding a toolbar bar, a description input with
 * its list and counter, and submit and title labels. Every instance comes from bind: the inflate
 * overloads create the root and delegate to it. bind resolves eleven required ids beneath the root
 * in a fixed order. The found views reach the private constructor only once the whole set is
 * present; otherwise bind throws a NullPointerException naming the first missing one. getRoot
 * gives callers the scroll view root.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class UserReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText describeInput;

  /**
   * A RelativeLayout found under rl_toolbar. The back, close, my-report and title views are bound
   * as separate fields, not reached through it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RecyclerView describeList;

  /**
   * Bound to the toolbar_back_dark id. A failed lookup reports toolbarBackDark, the id-derived
   * name, not this field's name.
   */
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarMyReport;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView inputNum;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView reportTitle;

  private UserReportBinding(@NonNull NestedScrollView rootView, @NonNull EditText describeInput,
      @NonNull RelativeLayout toolbar, @NonNull RecyclerView describeList,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarClose,
      @NonNull TextView toolbarMyReport, @NonNull TextView toolbarTitle, @NonNull TextView inputNum,
      @NonNull TextView liveName, @NonNull TextView commit, @NonNull TextView reportTitle) {
    this.rootView = rootView;
    this.describeInput = describeInput;
    this.toolbar = toolbar;
    this.describeList = describeList;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarMyReport = toolbarMyReport;
    this.toolbarTitle = toolbarTitle;
    this.inputNum = inputNum;
    this.liveName = liveName;
    this.commit = commit;
    this.reportTitle = reportTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is returned detached, and its layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the scroll view itself. The addView below then needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReportBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    int id;
    String missingView;
    // Lookups run in this order and stop at the first null. For a layout lacking both tv_input_num
    // and tv_live_name, the message names only tvInputNum.
    missingId: {
      id = R.id.et_user_report_describe;
      missingView = "etUserReportDescribe";
      EditText describeInput = rootView.findViewById(id);
      if (describeInput == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      missingView = "rlToolbar";
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rv_report_describe;
      missingView = "rvReportDescribe";
      RecyclerView describeList = rootView.findViewById(id);
      if (describeList == null) {
        break missingId;
      }

      id = R.id.toolbar_back_dark;
      missingView = "toolbarBackDark";
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_close_dark;
      missingView = "toolbarCloseDark";
      ImageView toolbarClose = rootView.findViewById(id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbar_my_report;
      missingView = "toolbarMyReport";
      TextView toolbarMyReport = rootView.findViewById(id);
      if (toolbarMyReport == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingView = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      missingView = "tvInputNum";
      TextView inputNum = rootView.findViewById(id);
      if (inputNum == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      missingView = "tvLiveName";
      TextView liveName = rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.tv_user_report_commit;
      missingView = "tvUserReportCommit";
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.tv_user_report_title;
      missingView = "tvUserReportTitle";
      TextView reportTitle = rootView.findViewById(id);
      if (reportTitle == null) {
        break missingId;
      }

      // Reached once all eleven views are found. The cast requires the passed root to be a
      // NestedScrollView, or it throws ClassCastException.
      return new UserReportBinding((NestedScrollView) rootView, describeInput, toolbar,
          describeList, toolbarBack, toolbarClose, toolbarMyReport, toolbarTitle, inputNum,
          liveName, commit, reportTitle);
    }
    // Thrown with the text of missingView, which still holds the name set just before the lookup
    // that broke out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
