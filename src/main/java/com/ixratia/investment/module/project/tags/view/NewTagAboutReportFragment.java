/*
 * Lists research reports for a tag label name taken from the arguments under "label_name". That
 * name builds TagAboutReportPresenter and is sent as the current_tag tracking property. After the
 * base view setup, the fragment adds bottom padding, shows the loading indicator and starts the
 * presenter, which onCreate has already given a blank JTRequest. Tapping a report link logs the
 * click and, when the report has a link with an image path, opens it in WebViewActivity behind the
 * PDF viewer URL.
 */
package com.ixratia.investment.module.project.tags.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.company.tag.presenter.TagAboutReportPresenter;
import com.ixratia.investment.module.project.adapter.NewTagAboutReportAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewTagAboutReportFragment extends
        BaseListFragment<List<JTTableData>, JTTableData, TagAboutReportPresenter> implements
        View.OnClickListener, ScreenAutoTracker {

  private String labelName;
  private static final String labelNameKey="label_name";

  public static NewTagAboutReportFragment getInstance(String reportName) {
    NewTagAboutReportFragment fragment = new NewTagAboutReportFragment();
    Bundle bundle = new Bundle();
    bundle.putString(labelNameKey, reportName);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initDataWithViews(Bundle savedInstanceState) {
    super.initDataWithViews(savedInstanceState);
    adapter.setBottomPadding();
    showLoadingIndicator(true);
    listPresenter.start();
    adapter.emptyDrawableId = R.drawable.img_no_data;
  }

  @Override
  protected BaseRefreshLoadMoreAdapter<JTTableData> createAdapter() {
    return new NewTagAboutReportAdapter(getContext(), this);
  }


  @Nullable
  @Override
  public String getScreenUrl() {
    return null;
  }

  @Nullable
  @Override
  public JSONObject getTrackProperties() throws JSONException {
    // Each call builds a fresh object holding only current_tag.
    JSONObject jb = new JSONObject();
    jb.put("current_tag",labelName);
    return jb;
  }


  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.report_link:
        if (view.getTag() instanceof JTTableData) {
          JTTableData data = (JTTableData) view.getTag();
          // The click is tracked even when nothing opens below.
          TrackHelper.trackClick("welrorix://tag_detail", "$element_id", "report", "tag_report_id",
              data.id);
          // Nothing opens when the link or its imagePath is missing. Otherwise the PDF viewer URL
          // and imagePath are joined by plain string concatenation.
          if (data != null && data.link != null
              && !TextUtils.isEmpty(data.link.imagePath)) {
            startActivity(WebViewActivity.getActivityIntent(
                getContext(), AppConstants.PDF_VIEWER_HTML_URL + data.link.imagePath));
          }
        }


        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Read before super.onCreate, so labelName is already set for whatever the base class runs
    // during creation.
    if (getArguments() != null) {
      labelName = getArguments().getString(labelNameKey);
    }
    super.onCreate(savedInstanceState);
    // listPresenter is used right after super.onCreate, so it must exist by then. It starts with a
    // blank request.
    listPresenter.setJtRequest(new JTRequest());
  }

  @Override
  public void showEmptyPage(String text) {
    // Ignores the given text and always shows the fixed no-data message.
    super.showEmptyPage("暂无数据");
  }

  @Override
  public TagAboutReportPresenter providePresenter() {
    return new TagAboutReportPresenter(labelName);
  }

  @Override
  public void showContent(List<JTTableData> data, boolean isRefresh) {
    super.showContent(data, isRefresh);
  }
}
